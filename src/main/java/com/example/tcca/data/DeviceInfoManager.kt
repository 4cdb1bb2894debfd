package com.example.tcca.data

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * What the device reports about itself to the DRCS server: its id and its total memory.
 */
class DeviceInfoManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Settings.Secure.getString returns null when ANDROID_ID has no value, so the id is then an
     * empty string. The lint check flags reading this hardware id.
     */
    @get:SuppressLint("HardwareIds")
    val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** Total memory in bytes. */
    val ramInfo: String
        get() = ActivityManager.MemoryInfo()
            .also { (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it) }
            .totalMem.toString()
}
