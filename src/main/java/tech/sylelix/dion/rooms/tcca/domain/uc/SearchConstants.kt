/*
 * Count threshold the pagination searches compare their cached results against.
 */
package tech.sylelix.dion.rooms.tcca.domain.uc

internal const val LIMIT = 50
