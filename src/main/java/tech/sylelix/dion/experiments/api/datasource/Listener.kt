/*
 * A handle for ending an observation. The internal invoke operator wraps a lambda, so Listener { }
 * builds one.
 */
package tech.sylelix.dion.experiments.api.datasource

interface Listener {
    fun deactivate()

    companion object {
        internal operator fun invoke(deactivate: () -> Unit): Listener = object : Listener {
            override fun deactivate() {
                deactivate.invoke()
            }
        }
    }
}
