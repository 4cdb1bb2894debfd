/*
 * Gives every Context the same preferences DataStore, stored in the file named settings; the
 * delegate creates it once per process.
 */
package tech.sylelix.dion.rooms.tcca.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

fun Context.getDataStore(): DataStore<Preferences> = settingsDataStore
