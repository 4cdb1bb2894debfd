/*
 * Read access to bool and string toggles by key, with null when this source has no value for the
 * key.
 */
package tech.sylelix.dion.experiments.api.datasource

import tech.sylelix.dion.experiments.api.toggle.BoolToggle
import tech.sylelix.dion.experiments.api.toggle.StringToggle

interface ExperimentsDataSource {

    val priority: Int

    fun getBoolToggle(key: String): BoolToggle?

    fun getStringToggle(key: String): StringToggle?
}
