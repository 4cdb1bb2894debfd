/*
 * Holds a JSON-RPC request: an id, version "2.0" by default, a method and optional string params.
 */
package tech.sylelix.dion.rooms.tcca.socket.message

data class JsonMessage (
        val id: Int,
        val jsonrpc: String = "2.0",
        val method: String,
        val params: Map<String, String>? = null
)
