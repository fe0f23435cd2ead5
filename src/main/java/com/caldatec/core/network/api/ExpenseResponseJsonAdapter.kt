/*
 * Converts between JSON objects and ExpenseResponse for Moshi. fromJson matches each key against a
 * fixed name table and reads its value through one of three shared delegate adapters. It records
 * which of the twelve defaulted parameters arrived in a bit mask, then builds the object directly
 * if all twelve arrived, or otherwise through the defaults constructor, which is looked up once
 * and cached. toJson writes all thirteen keys in a fixed order. id must be present and non-null,
 * and amount must be non-null whenever it appears.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpenseResponse>() {
  /**
   * selectName returns a matched key's position in this list, so this order must match the
   * numbered branches in fromJson; the JSON keys are snake_case while the parameters are
   * camelCase.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "claim_number", "status",
      "amount", "total_amount", "description", "expense_date", "payment_method", "currency_code",
      "category", "category_name", "notes", "created_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "claimNumber")

  /**
   * The boxed Int type lets a JSON null for category read as null instead of failing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "category")

  /**
   * Filled on the first fromJson call that needs the defaults constructor; Volatile publishes the
   * cached reference to other threads, and a race only repeats the lookup, which resolves the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ExpenseResponse>? = null

  /**
   * The capacity 37 is the exact label length: 21 for the prefix, 15 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ExpenseResponse").append(')') }

  override fun fromJson(reader: JsonReader): ExpenseResponse {
    // Every parameter starts as null so that absence can be detected; id has no mask bit, so null
    // alone marks it missing.
    var id: String? = null
    var claimNumber: String? = null
    var status: String? = null
    var amount: String? = null
    var totalAmount: String? = null
    var description: String? = null
    var expenseDate: String? = null
    var paymentMethod: String? = null
    var currencyCode: String? = null
    var category: Int? = null
    var categoryName: String? = null
    var notes: String? = null
    var createdAt: String? = null
    // Bit n is cleared once constructor parameter n has been read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; its bit is already cleared, so the mask does
      // not change.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          claimNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // A JSON null for amount fails here, yet amount still clears bit 3, so leaving the key
          // out is accepted while sending null is not.
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          totalAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          expenseDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          paymentMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          category = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName leaves the name unread, so both the name and its value must be
          // consumed before hasNext runs again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 through 12 of -1 gives -1 minus 0x1FFE, which is -8191. At this point amount
    // cannot be null, because a JSON null was already rejected. Any missing defaulted key leaves
    // its bit set and goes to the reflective path.
    if (mask0 == -8191) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpenseResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          claimNumber = claimNumber,
          status = status,
          amount = amount as String,
          totalAmount = totalAmount,
          description = description,
          expenseDate = expenseDate,
          paymentMethod = paymentMethod,
          currencyCode = currencyCode,
          category = category,
          categoryName = categoryName,
          notes = notes,
          createdAt = createdAt
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ExpenseResponse> = this.constructorRef ?:
        ExpenseResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each still-set bit makes the constructor ignore the passed argument and use the default. For
    // example, with notes absent, bit 11 stays set and the null passed for notes is replaced.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        claimNumber,
        status,
        amount,
        totalAmount,
        description,
        expenseDate,
        paymentMethod,
        currencyCode,
        category,
        categoryName,
        notes,
        createdAt,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: ExpenseResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order whatever order they were read in; whether a null field
    // appears as null or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("claim_number")
    nullableStringAdapter.toJson(writer, value.claimNumber)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("total_amount")
    nullableStringAdapter.toJson(writer, value.totalAmount)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("expense_date")
    nullableStringAdapter.toJson(writer, value.expenseDate)
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value.paymentMethod)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.name("category")
    integerAdapter.toJson(writer, value.category)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }
}
