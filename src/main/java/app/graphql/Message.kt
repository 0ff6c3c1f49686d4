/*
 * A plain record for a message in which every field, including read, is a non-null string.
 */
package app.graphql

data class Message(
    val id: String,
    val appLanguageCode: String,
    val roomId: String,
    val userId: String,
    val content: String,
    val messageType: String,
    val timestamp: String,
    val read: String
)
