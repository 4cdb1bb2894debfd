package tech.sylelix.dion.rooms.tcca.socket.message

/**
 * Every field is non-null, so each must be present when deserialized.
 */
data class SpeakerJsonResponse(
    val userId: String,
    val sessionId: String,
    val initials: String,
    val name: String,
    val email: String,
    val position: String,
    val avatarHttpPath: String,
    val role: String
)
