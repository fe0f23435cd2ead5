/*
 * Value type for one attachment; data-class equality also compares the Base64 payload.
 */
package assistant

data class AssistantAttachment(
    val name: String,
    val mediaType: String,
    val base64Data: String,
    val sizeBytes: Long,
    val localUri: String?
)
