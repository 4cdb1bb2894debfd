package tech.sylelix.dion.rooms.tcca.socket

import com.google.gson.Gson

/** Reads and writes the socket's JSON frames. */
internal val gson = Gson()
