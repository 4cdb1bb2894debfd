/*
 * Holds a JSON-RPC reply whose result, which may be null, wraps a single string value.
 */
package tech.sylelix.dion.rooms.tcca.socket.message

data class JsonResultMessage(
    val id: Int,
    val jsonrpc: String = "2.0",
    val result: Result?
){
    data class Result(val value: String)
}
