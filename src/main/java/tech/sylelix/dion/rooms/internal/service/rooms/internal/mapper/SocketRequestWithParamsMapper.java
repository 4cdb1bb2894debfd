package tech.sylelix.dion.rooms.internal.service.rooms.internal.mapper;

import json.Json;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import tech.sylelix.dion.rooms.internal.service.rooms.api.model.SocketSend;
import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages.SocketRequestParams;
import tech.sylelix.dion.rooms.internal.service.socket.api.model.DefaultRequest;

public final class SocketRequestWithParamsMapper {

    public final Json json;

    public SocketRequestWithParamsMapper(Json json) {
        this.json = json;
    }

    /**
     * Builds the request from the domain message. Keys from the message's own params override
     * same-named keys in defaultRequestParams, and the defaults map's insertion order is kept
     * first.
     */
    public final DefaultRequest toRequest(SocketSend socketSend, Map<String, String> defaultRequestParams) {
        SocketRequestParams requestParams = SocketRequestParams.Companion.fromDomain(socketSend);

        // The params object goes through a JSON round trip, so the resulting map keys use the
        // SerializedName names, e.g. "event_access_code" rather than the field name.
        String paramsJson = json.toJson(requestParams);
        Map<String, Object> params = null;
        if (paramsJson != null) {
            Type type = new TypeToken<Map<String, ?>>() {
            }.getType();
            params = (Map<String, Object>) json.fromJson(paramsJson, TypeToken.get(type));
        }

        final String method = socketSend.getMethod();
        final long id = socketSend.getId();
        if (params != null) {
            // request params take precedence over the default ones
            Map<String, Object> allParams = new LinkedHashMap<>(defaultRequestParams);
            allParams.putAll(params);
            return new RequestWithParams(method, id, allParams);
        }
        // With no parsed params, the caller's defaults map is passed through as is, not copied.
        return new RequestWithParams(method, id, defaultRequestParams);
    }
}
