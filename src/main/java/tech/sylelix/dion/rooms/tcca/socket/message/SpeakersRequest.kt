/*
 * Holds a JSON-RPC request like JsonMessage, except that params may hold values of any type.
 */
package tech.sylelix.dion.rooms.tcca.socket.message

data class SpeakersRequest(
        val id: Int,
        val jsonrpc: String = "2.0",
        val method: String,
        val params: Map<String, Any>? = null
)
