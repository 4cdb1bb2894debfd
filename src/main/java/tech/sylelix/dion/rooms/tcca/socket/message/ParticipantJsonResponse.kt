package tech.sylelix.dion.rooms.tcca.socket.message

data class ParticipantJsonResponse(
    val speakers: List<SpeakerJsonResponse>
)
