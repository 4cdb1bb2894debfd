/*
 * Holds the event link prefix, both bare and with the HTTPS scheme.
 */
package tech.sylelix.dion.rooms.tcca.util

const val DION_URL_PREFIX = "dion.vc/event/"
/**
 * Built from the bare prefix, so the two change together.
 */
const val DION_URL_PREFIX_WITH_HTTPS = "https://${DION_URL_PREFIX}"
