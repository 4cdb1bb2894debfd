/*
 * An experiments source that also lets toggles be set by key and cleared.
 */
package tech.sylelix.dion.experiments.api.datasource

import tech.sylelix.dion.experiments.api.toggle.Toggle

interface DebugDataSource : ObservableExperimentsDataSource {

    fun <T : Toggle> setToggle(toggle: T, key: String)

    fun clear()
}
