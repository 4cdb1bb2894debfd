/*
 * Maps both connection responses to DomainConnection by keeping only url; the schema, host, path
 * and params of DefaultConnectionResponse are dropped.
 */
package tech.sylelix.dion.socket.service.internal.rest.model.response

import domain.DomainConnection

internal fun DefaultConnectionResponse.toDomain(): DomainConnection = DomainConnection(url)

internal fun ChatConnectionResponse.toDomain(): DomainConnection = DomainConnection(url)
