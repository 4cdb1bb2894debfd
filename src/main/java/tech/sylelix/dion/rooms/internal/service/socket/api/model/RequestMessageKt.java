/*
 * idRand returns any random long from RandomSource.defaultRandom, used for DefaultRequest ids.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

import random.RandomSource;

public final class RequestMessageKt {
    public static final long idRand() {
        return RandomSource.defaultRandom.nextLong();
    }
}
