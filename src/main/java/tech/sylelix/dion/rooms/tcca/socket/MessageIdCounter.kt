package tech.sylelix.dion.rooms.tcca.socket

import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Gives each JSON-RPC request its id; safe to read from several threads.
 */
class MessageIdCounter @Inject constructor() {
    private val counter = AtomicInteger()

    /**
     * Every read changes the counter: ids start at 1 and rise by one.
     */
    val nextValue: Int
        get() = counter.incrementAndGet()
}
