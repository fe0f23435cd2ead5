/*
 * Converts CreateExpenseRequest to and from JSON through Moshi, using the same nine snake_case
 * keys as the data class. fromJson collects values into nullable locals and tracks, in an int
 * bitmask, which of the six defaulted parameters were present. When all six were seen, it calls
 * the constructor directly. Otherwise it reflectively calls Kotlin's default-argument constructor
 * with that mask, so the missing defaults get filled in. The constructor is cached in a volatile
 * field shared across calls, and toJson always writes all nine keys.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

public class CreateExpenseRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateExpenseRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("amount", "description", "expense_date", "payment_method",
      "currency_code", "base_currency_code", "category", "notes", "reference_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notes")

  @Volatile
  private var constructorRef: Constructor<CreateExpenseRequest>? = null

  public override fun fromJson(reader: JsonReader): CreateExpenseRequest {
    var amount: String? = null
    var description: String? = null
    var expenseDate: String? = null
    var paymentMethod: String? = null
    var currencyCode: String? = null
    var baseCurrencyCode: String? = null
    var category: Int? = null
    var notes: String? = null
    var referenceNumber: String? = null
    // Every bit starts set, and bit n matches constructor parameter n; a set bit tells the
    // default-argument constructor to use that parameter's default. Bits 0 to 2 (amount,
    // description, expense_date) are never cleared, because those parameters have no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> amount = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("amount", "amount",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("description",
            "description", reader)
        2 -> expenseDate = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("expenseDate",
            "expense_date", reader)
        3 -> {
          paymentMethod = stringAdapter.fromJson(reader) ?: throw
              JsonExceptions.unexpectedNull("paymentMethod", "payment_method", reader)
          // Clears bit 3 for paymentMethod, parameter index 3, since 0xfffffff7 is all ones except
          // 0x8. Each later branch clears the next bit, up to 0x100 for reference_number.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw
              JsonExceptions.unexpectedNull("currencyCode", "currency_code", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          baseCurrencyCode = stringAdapter.fromJson(reader) ?: throw
              JsonExceptions.unexpectedNull("baseCurrencyCode", "base_currency_code", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // Unlike the string fields, an explicit JSON null is accepted here and still counts as
          // provided, so the bit is cleared.
          category = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          referenceNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe07 equals -1 with bits 3 through 8 cleared, so all six defaulted keys were seen. The
    // three string ones were then assigned non-null values, which is why the casts below succeed.
    if (mask == 0xfffffe07.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return CreateExpenseRequest(
          amount = amount ?: throw JsonExceptions.missingProperty("amount", "amount", reader),
          description = description ?: throw JsonExceptions.missingProperty("description", "description", reader),
          expenseDate = expenseDate ?: throw JsonExceptions.missingProperty("expenseDate", "expense_date", reader),
          paymentMethod = paymentMethod as String,
          currencyCode = currencyCode as String,
          baseCurrencyCode = baseCurrencyCode as String,
          category = category,
          notes = notes,
          referenceNumber = referenceNumber
      )
    }
    // Reflectively invoke the synthetic defaults constructor (cached after first use)
    var localConstructor: Constructor<CreateExpenseRequest>? = this.constructorRef
    if (localConstructor == null) {
      @Suppress("UNCHECKED_CAST")
      localConstructor = CreateExpenseRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
    }
    // Example: input with only amount, description, expense_date and currency_code leaves mask
    // 0xffffffef. paymentMethod is then passed as null with bit 3 set, and the constructor
    // substitutes CASH. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        amount ?: throw JsonExceptions.missingProperty("amount", "amount", reader),
        description ?: throw JsonExceptions.missingProperty("description", "description", reader),
        expenseDate ?: throw JsonExceptions.missingProperty("expenseDate", "expense_date", reader),
        paymentMethod,
        currencyCode,
        baseCurrencyCode,
        category,
        notes,
        referenceNumber,
        mask,
        null
    )
  }

  /**
   * Null category, notes or reference_number values go to their adapters unchanged. Whether those
   * keys then appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, `value`: CreateExpenseRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, `value`.amount)
    writer.name("description")
    stringAdapter.toJson(writer, `value`.description)
    writer.name("expense_date")
    stringAdapter.toJson(writer, `value`.expenseDate)
    writer.name("payment_method")
    stringAdapter.toJson(writer, `value`.paymentMethod)
    writer.name("currency_code")
    stringAdapter.toJson(writer, `value`.currencyCode)
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, `value`.baseCurrencyCode)
    writer.name("category")
    nullableIntAdapter.toJson(writer, `value`.category)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, `value`.notes)
    writer.name("reference_number")
    nullableStringAdapter.toJson(writer, `value`.referenceNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateExpenseRequest").append(')') }
}
