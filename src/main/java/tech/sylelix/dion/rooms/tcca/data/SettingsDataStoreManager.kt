/*
 * Exposes app settings kept in a Preferences DataStore as a Settings value. getSettings maps each
 * DataStore emission to a Settings, putting empty strings and false in place of absent keys. A hot
 * StateFlow, started eagerly on an IO scope, caches the latest mapping so getSettingsData can read
 * it without suspending. Writes through putPreference or setBackgroundIndex edit the same store,
 * so each one triggers a new emission that updates the cache.
 */
package tech.sylelix.dion.rooms.tcca.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Singleton
class SettingsDataStoreManager @Inject constructor(
    @ApplicationContext context: Context
) {
    companion object {
        val tokenKey = stringPreferencesKey("token")
        val drcsUrlKey = stringPreferencesKey("drcsUrl")
        val roomNameKey = stringPreferencesKey("roomName")
        val mailAccountKey = stringPreferencesKey("mailAccount")
        val dionAccountKey = stringPreferencesKey("dionAccount")
        val isChiefRoomEnabledKey = booleanPreferencesKey("isChiefRoomEnabled")
        val wifiKey = stringPreferencesKey("wifi")
        val wifiPwdKey = stringPreferencesKey("wifiPwd")
        /**
         * Not read by getSettings; this key is only served through getBackgroundIndex and
         * setBackgroundIndex.
         */
        val backgroundIndex = intPreferencesKey("backgroundIndex")
        val isReadyToUse = booleanPreferencesKey("isReadyToUse")
        val ownerIdKey = stringPreferencesKey("ownerId")
        val orgIdKey = stringPreferencesKey("orgId")
    }

    private val dataSource = context.getDataStore()

    /**
     * Until DataStore's first emission is mapped, value is the default Settings(), so a caller of
     * getSettingsData right after construction can see defaults instead of stored data.
     */
    private val settings = getSettings()
        .stateIn(
            CoroutineScope(Dispatchers.IO + SupervisorJob()),
            SharingStarted.Eagerly,
            Settings()
        )

    fun getSettings() =
        dataSource.data.map {
            Settings(
                token = it[tokenKey].orEmpty(),
                drcsUrl = it[drcsUrlKey].orEmpty(),
                roomName = it[roomNameKey].orEmpty(),
                mailAccount = it[mailAccountKey].orEmpty(),
                dionAccount = it[dionAccountKey].orEmpty(),
                isChiefRoomEnabled = it[isChiefRoomEnabledKey] ?: false,
                wifi = it[wifiKey].orEmpty(),
                wifiPwd = it[wifiPwdKey].orEmpty(),
                ownerId = it[ownerIdKey].orEmpty(),
                orgId = it[orgIdKey].orEmpty(),
                isReadyToUse = it[isReadyToUse] ?: false,
            )
        }

    /**
     * The type parameter ties value to the key's type, e.g. putPreference(isChiefRoomEnabledKey,
     * true) compiles but passing a String for that key does not.
     */
    suspend fun <T> putPreference(
        key: Preferences.Key<T>,
        value: T
    ) {
        dataSource.edit { prefs -> prefs[key] = value }
    }

    fun getSettingsData(): Settings = settings.value

    fun getBackgroundIndex(): Flow<Int?> {
        // Emits null when no index has been stored, unlike getSettings, which puts defaults in
        // place of missing keys.
        return dataSource.data.map { preferences -> preferences[backgroundIndex] }
    }

    suspend fun setBackgroundIndex(index: Int) {
        dataSource.edit { preferences -> preferences[backgroundIndex] = index }
    }
}
