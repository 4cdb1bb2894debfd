/*
 * Holds the pin lock expiry sent by the server and computes readableExpireTime once, at
 * construction, as an HH:mm string in the device's default time zone.
 */
package tech.sylelix.dion.core.network.model

import C7.a_2

import L3.b_2

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

data class PinLockAdditionalData(
    @field:b_2("lock_expires_at")
    private val lockExpiresAt: String
) {
    val readableExpireTime: String

    init {
        val time: LocalDateTime = try {
            LocalDateTime.ofInstant(
                Instant.from(DateTimeFormatter.ISO_INSTANT.parse(lockExpiresAt)), ZoneId.systemDefault()
            )
        } catch (e: DateTimeParseException) {
            a_2.a.c(e)
            // Unparsable date: assume the lock lasts 30 more minutes
            LocalDateTime.now().plusMinutes(30)
        }
        // Only hours and minutes are kept, so the date of the expiry is dropped.
        readableExpireTime = DateTimeFormatter.ofPattern("HH:mm").format(time)
    }
}
