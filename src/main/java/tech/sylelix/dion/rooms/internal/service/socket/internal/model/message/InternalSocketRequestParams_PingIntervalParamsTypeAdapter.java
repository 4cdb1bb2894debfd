/*
 * Provides a write-only Gson adapter for InternalSocketRequestParams.PingIntervalParams. The
 * Factory, attached through @JsonAdapter, returns an adapter only when the requested type is
 * exactly PingIntervalParams, and returns null otherwise so Gson goes on to other factories. write
 * emits an object with a single "interval" field using Gson's built-in LONG adapter, or a JSON
 * null for a null value. read always throws, so this type can be serialized but never parsed.
 */
package tech.sylelix.dion.rooms.internal.service.socket.internal.model.message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import tech.sylelix.dion.rooms.internal.service.socket.internal.model.message.InternalSocketRequestParams.PingIntervalParams;

/**
 * Adapter to json
 */
public final class InternalSocketRequestParams_PingIntervalParamsTypeAdapter extends TypeAdapter<PingIntervalParams> {
  /**
   * The raw cast reuses Gson's shared LONG adapter for the interval number.
   */
  private final TypeAdapter<Long> longAdapter = (TypeAdapter<Long>) (TypeAdapter) TypeAdapters.LONG;

  public InternalSocketRequestParams_PingIntervalParamsTypeAdapter(Gson gson) {
  }

  @Override
  public void write(JsonWriter jsonWriter, InternalSocketRequestParams.PingIntervalParams pingIntervalParams) throws IOException {
    if (pingIntervalParams == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    jsonWriter.name("interval");
    // The long is boxed and written as a plain number, so interval 5000 produces
    // {"interval":5000}.
    longAdapter.write(jsonWriter, pingIntervalParams.getInterval());
    jsonWriter.endObject();
  }

  @Override
  public PingIntervalParams read(final JsonReader jsonReader) {
    // Throws for every input, so any attempt to deserialize PingIntervalParams fails.
    throw new IllegalStateException("This adapter is writeOnly");
  }

  public final static class Factory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
      // Intrinsics.areEqual tolerates null and compares the exact Type, so only PingIntervalParams
      // itself matches.
      if (Intrinsics.areEqual(type.getType(), PingIntervalParams.class)) {
        return (TypeAdapter<T>) new InternalSocketRequestParams_PingIntervalParamsTypeAdapter(gson);
      }
      return null;
    }
  }

}
