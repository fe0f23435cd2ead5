/*
 * Converts NotificationResponse to and from JSON with Moshi, mapping snake_case keys such as
 * "is_read" onto the class's properties. fromJson accepts keys in any order, keeps each value in a
 * local variable and records in mask0 which defaulted properties it saw. When every one of them
 * was seen, it calls the constructor directly. Otherwise it uses a cached, reflectively found
 * constructor that fills in the defaults. toJson writes every property in a fixed order, and both
 * directions share the three delegate adapters.
 */
package com.caldatec.core.network.api

import c8.e_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class NotificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationResponse>() {
  /**
   * The order of the keys fixes the index that selectName returns in fromJson: 0 for "id" through
   * 13 for "created_at". Inserting or reordering a key means renumbering the when branches and
   * their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "notification_type",
      "notification_type_display", "title", "message", "channel", "status", "priority",
      "is_read", "read_at", "image_url", "action_url", "action_text", "created_at")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * This single nullable String adapter reads and writes all twelve String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notificationType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isRead")

  @Volatile
  private var constructorRef: Constructor<NotificationResponse>? = null

  override fun fromJson(reader: JsonReader): NotificationResponse {
    var id: Int? = null
    var notificationType: String? = null
    var notificationTypeDisplay: String? = null
    var title: String? = null
    var message: String? = null
    var channel: String? = null
    var status: String? = null
    var priority: String? = null
    var isRead: Boolean? = false
    var readAt: String? = null
    var imageUrl: String? = null
    var actionUrl: String? = null
    var actionText: String? = null
    var createdAt: String? = null
    // Each read property clears its bit; set bits select the constructor's default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id has no mask bit, so bit 0 is never cleared. A JSON null here throws at once.
        0 -> id = intAdapter.fromJson(reader) ?: throw e_2.m("id", "id", reader)
        1 -> {
          notificationType = nullableStringAdapter.fromJson(reader)
          // Each cleared bit matches its option index, from bit 1 for index 1 to bit 13 for
          // created_at. An explicit JSON null still clears the bit, so the property becomes null
          // instead of taking its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          notificationTypeDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          priority = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // Unlike the String properties, is_read rejects a JSON null, because isRead is a
          // non-null Boolean.
          isRead = booleanAdapter.fromJson(reader) ?: throw e_2.m("isRead",
              "is_read", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          readAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          actionUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          actionText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc001 has bits 1 through 13 clear, so this branch runs only when all thirteen optional
    // keys appeared. For example, a payload missing only "title" leaves bit 3 set, giving
    // 0xffffc009, and falls through to the else branch.
    if (mask0 == 0xffffc001.toInt()) {
      return NotificationResponse(
          id = id ?: throw e_2.g("id", "id", reader),
          notificationType = notificationType,
          notificationTypeDisplay = notificationTypeDisplay,
          title = title,
          message = message,
          channel = channel,
          status = status,
          priority = priority,
          isRead = isRead ?: false,
          readAt = readAt,
          imageUrl = imageUrl,
          actionUrl = actionUrl,
          actionText = actionText,
          createdAt = createdAt
      )
    } else {
      // The parameters are the fourteen property types, then an Int mask, then e_2.c. Kotlin gives
      // each parameter whose mask bit is set its declared default.
      val localConstructor: Constructor<NotificationResponse> = this.constructorRef
          ?: NotificationResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }
      // Placeholder values for unread properties are ignored because their bits are set. A missing
      // "id" still throws here.
      return localConstructor.newInstance(
          id ?: throw e_2.g("id", "id", reader),
          notificationType,
          notificationTypeDisplay,
          title,
          message,
          channel,
          status,
          priority,
          isRead,
          readAt,
          imageUrl,
          actionUrl,
          actionText,
          createdAt,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the keys in the same order as options. Null properties are still named, and the
   * writer's serializeNulls setting decides whether the null itself is emitted.
   */
  override fun toJson(writer: JsonWriter, value: NotificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("notification_type")
    nullableStringAdapter.toJson(writer, value.notificationType)
    writer.name("notification_type_display")
    nullableStringAdapter.toJson(writer, value.notificationTypeDisplay)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value.channel)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, value.priority)
    writer.name("is_read")
    booleanAdapter.toJson(writer, value.isRead)
    writer.name("read_at")
    nullableStringAdapter.toJson(writer, value.readAt)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("action_url")
    nullableStringAdapter.toJson(writer, value.actionUrl)
    writer.name("action_text")
    nullableStringAdapter.toJson(writer, value.actionText)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for
   * "NotificationResponse" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NotificationResponse").append(')') }
}
