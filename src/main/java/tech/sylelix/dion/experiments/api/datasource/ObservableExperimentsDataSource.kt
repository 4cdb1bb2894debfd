/*
 * Adds change observation. Each call registers a callback for one key's toggle and returns a
 * Listener whose deactivate ends that observation, as the flow extensions do when collection
 * stops.
 */
package tech.sylelix.dion.experiments.api.datasource

import callback.ToggleCallback

import tech.sylelix.dion.experiments.api.toggle.BoolToggle
import tech.sylelix.dion.experiments.api.toggle.StringToggle

interface ObservableExperimentsDataSource : ExperimentsDataSource {

    fun observeBoolToggle(key: String, callBack: ToggleCallback<BoolToggle>): Listener

    fun observeStringToggle(key: String, callback: ToggleCallback<StringToggle>): Listener
}
