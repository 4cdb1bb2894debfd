/*
 * Base for outgoing requests: an omitted id is random in [-512000000, 512000000), and jsonrpc
 * defaults to "2.0".
 */
package tech.sylelix.dion.socket.service.api.model

import kotlin.random.Random

abstract class DefaultRequest(
    open val method: String,
    open val id: Long = Random.nextLong(-512_000_000L, 512_000_000L),
    open val jsonrpc: String = "2.0"
)
