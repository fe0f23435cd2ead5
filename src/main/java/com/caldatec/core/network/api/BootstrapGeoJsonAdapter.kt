/*
 * Reads and writes BootstrapGeo as a JSON object holding two required lists. fromJson collects
 * each list into a nullable local and skips unknown keys. After endObject it throws if either key
 * was absent. It hands element parsing to the list adapters Moshi builds for BootstrapCountry and
 * BootstrapCurrencyRef. toJson writes both keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class BootstrapGeoJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapGeo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countries", "currencies")

  /**
   * The parameterized List type lets Moshi supply a list adapter that parses each element with
   * that element type's adapter.
   */
  private val listOfBootstrapCountryAdapter: JsonAdapter<List<BootstrapCountry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BootstrapCountry::class.java),
      emptySet(), "countries")

  private val listOfBootstrapCurrencyRefAdapter: JsonAdapter<List<BootstrapCurrencyRef>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BootstrapCurrencyRef::class.java), emptySet(), "currencies")

  /**
   * The capacity 34 matches the length of the produced text: 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BootstrapGeo").append(')') }

  public override fun fromJson(reader: JsonReader): BootstrapGeo {
    var countries: List<BootstrapCountry>? = null
    var currencies: List<BootstrapCurrencyRef>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null list is rejected, while an empty array is accepted as an empty list.
          val value_ = listOfBootstrapCountryAdapter.fromJson(reader) ?: throw unexpectedNull(
              "countries", "countries", reader)
        
          countries = value_
        }
        1 -> {
          val value_ = listOfBootstrapCurrencyRefAdapter.fromJson(reader) ?: throw unexpectedNull(
              "currencies", "currencies", reader)
        
          currencies = value_
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BootstrapGeo(
        countries = countries ?: throw missingProperty("countries", "countries", reader),
        currencies = currencies ?: throw missingProperty("currencies", "currencies", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BootstrapGeo?): Unit {
    // Null is rejected here; callers that need null must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    listOfBootstrapCountryAdapter.toJson(writer, value.countries)
    writer.name("currencies")
    listOfBootstrapCurrencyRefAdapter.toJson(writer, value.currencies)
    writer.endObject()
  }
}
