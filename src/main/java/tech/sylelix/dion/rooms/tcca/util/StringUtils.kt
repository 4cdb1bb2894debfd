package tech.sylelix.dion.rooms.tcca.util

import android.net.Uri
import com.google.gson.Gson
import kotlin.math.roundToInt

// Strips the scheme and everything up to "/join/" or "/event/", leaving the slug
fun String.getSlug(): String {
    // The join and event regexes are greedy, so only text after the last match survives.
    return this.replaceFirst("https://", "")
        .replaceFirst("http://", "")
        .replace(".+/join/".toRegex(), "")
        .replace(".+/event/".toRegex(), "")
}

fun String.removeSlashInTheEnd(): String {
    return if (this.last() == '/')
        // Empty input throws here, since last() needs a character.
        this.replaceFirst(".$".toRegex(), "")
    else this
}

fun String.addSlashInTheEnd(): String {
    return if (this.last() != '/')
        "$this/"
    else this
}

/**
 * Encoding lets the JSON travel inside a URI; decode before parsing.
 */
fun Gson.toEncodedJson(src: Any): String = Uri.encode(toJson(src))

fun <T> Gson.fromEncodedJson(json: String, classOfT: Class<T>): T =
    fromJson(Uri.decode(json), classOfT)

// Converts a fractional value (e.g. "0.5") to the 0..100 integer scale, rounded to the nearest
fun String.toControllerRepresent(): Int = (this.toDouble() * 100).roundToInt()

// Converts a 0..100 integer value back to its fractional string form
fun Int.toVisionRepresent(): String {
    return when (this) {
        // Whole values print without ".0" for 100 and 0; 50 gives "0.5".
        100 -> "1"
        0 -> "0"
        else -> (this.toDouble() / 100).toString()
    }
}
