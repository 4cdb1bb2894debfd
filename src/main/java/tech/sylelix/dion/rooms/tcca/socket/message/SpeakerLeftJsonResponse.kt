/*
 * Holds one sessionId string; two instances are equal when their ids match.
 */
package tech.sylelix.dion.rooms.tcca.socket.message

data class SpeakerLeftJsonResponse(val sessionId: String)
