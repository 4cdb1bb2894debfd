/*
 * Subclassing TypeToken captures the parameterized type Map<String, ? extends Object> so Gson can
 * see the full generic type at runtime.
 */
package tech.sylelix.dion.rooms.internal.service.socket.internal.mapper;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringObjectMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
