package tech.sylelix.dion.rooms.tcca.socket

import android.os.Build

private const val WSS_POSTFIX_PATH = "/wss/jsonrpc"
private const val LOG_TAG = "web-socket-service"
private const val WS_ERROR_NOT_INITIALIZED = "Socket service not initialized!"
private const val WS_ERROR_NOT_AVAILABLE = "Socket service not available!"

private const val DEVICE_ID = "android-kotlin-dev"
/**
 * These device values are read from Build once, when this file's constants are first initialized.
 */
private val VERSION_OS = Build.VERSION.RELEASE
private val DEVICE_BRAND = Build.BRAND
private val DEVICE_MODEL = Build.MODEL
private const val DEVICE_OS = "Android"
private const val DEVICE_TYPE = "Controller"
private const val VERSION_APP = "release-2024-08-20.607"
