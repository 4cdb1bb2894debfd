/*
 * Captures the generic type of a string-keyed map for Gson deserialization.
 */
package tech.sylelix.dion.rooms.internal.di.modules;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class GsonMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
