/*
 * Serves toggles from two fixed maps given at construction, with priority 1. A key missing from
 * its map yields null.
 */
package tech.sylelix.dion.experiments.api.datasource

import callback.ToggleCallback

import tech.sylelix.dion.experiments.api.toggle.BoolToggle
import tech.sylelix.dion.experiments.api.toggle.StringToggle

class HardcodedExperimentsDataSource(
    private val boolExperiments: Map<String, BoolToggle>,
    private val stringExperiments: Map<String, StringToggle>,
) : ObservableExperimentsDataSource {

    override val priority: Int = 1

    override fun getBoolToggle(key: String): BoolToggle? =
        boolExperiments[key]

    override fun getStringToggle(key: String): StringToggle? =
        stringExperiments[key]

    // Hardcoded values never change, so there is nothing to stop observing
    override fun observeBoolToggle(key: String, callBack: ToggleCallback<BoolToggle>): Listener =
        Listener {}

    /**
     * The callback is never invoked, so a flow built on this source emits nothing and stays open
     * until it is cancelled.
     */
    override fun observeStringToggle(key: String, callback: ToggleCallback<StringToggle>): Listener =
        Listener {}
}
