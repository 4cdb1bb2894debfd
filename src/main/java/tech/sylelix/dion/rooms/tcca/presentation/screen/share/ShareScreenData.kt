/*
 * Pairs a slug with a connection flag and is Serializable, so it can be stored and restored as
 * bytes.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.share

import java.io.Serializable

data class ShareScreenData(
    val slug: String,
    val connectedToConference: Boolean = false
) : Serializable
