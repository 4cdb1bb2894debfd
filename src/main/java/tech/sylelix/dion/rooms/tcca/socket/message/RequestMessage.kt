/*
 * Names a method plus its string parameters, which default to an empty map.
 */
package tech.sylelix.dion.rooms.tcca.socket.message

data class RequestMessage(val methodName: String, val params: Map<String, String> = mutableMapOf()) {
    /**
     * If the same key appears in several pairs, the last pair's value is kept.
     */
    constructor(methodName: String,vararg params: Pair<String, String>)
        : this(methodName, mapOf(*params))
}
