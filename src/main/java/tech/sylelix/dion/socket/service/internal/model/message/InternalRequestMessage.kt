/*
 * A heartbeat request whose method string is fixed and passed up to DefaultRequest, so instances
 * hold no data of their own.
 */
package tech.sylelix.dion.socket.service.internal.model.message

import tech.sylelix.dion.socket.service.api.model.DefaultRequest

internal sealed class InternalRequestMessage(method: String) : DefaultRequest(method) {

    class Heartbeat : InternalRequestMessage("client:notify:main:heartbeat")
}
