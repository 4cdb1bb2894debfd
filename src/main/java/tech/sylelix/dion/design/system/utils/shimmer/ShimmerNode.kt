/*
 * Draws a linear gradient of the model's colors across the node and shifts it by an animated
 * float. Without a model scope, each node animates its own Animatable in its own coroutine scope.
 * With a scope, nodes that share a model share one sharedAnimatable, counted through attachCount.
 * The first node to attach starts that shared animation and the last one to detach cancels it.
 */
package tech.sylelix.dion.design.system.utils.shimmer

import C4.e_2

import P0.f_2

import Q0.u0_2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.Modifier

import i1.F_2
import i1.Q_2
import i1.r_2

import kotlinx.coroutines.launch

import shimmer.ShimmerModel

internal class ShimmerNode(val model: ShimmerModel) : Modifier.Node(), r_2 {

    class Element(val model: ShimmerModel) : Q_2<ShimmerNode>() {
        override fun c(): ShimmerNode = ShimmerNode(model)

        override fun d(node: ShimmerNode) {}

        override fun hashCode(): Int = model.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Element) return false

            return model == other.model
        }

        override fun toString(): String = "Element(model=$model)"
    }

    var animatable: Animatable<Float, AnimationVector1D>? = null

    override fun onAttach() {
        val cScope = model.scope
        if (cScope == null) {
            animatable =
                Animatable(f_2.d(model.size)).apply {
                    coroutineScope.launch { animateTo(f_2.b(model.size), model.animationSpec) }
                }

            return
        }

        // getAndIncrement returns the old count, so only the node that moves it from 0 to 1
        // restarts the shared animation; later nodes reuse model.sharedAnimatable.
        if (model.attachCount.getAndIncrement() != 0) return

        val csa = model.sharedAnimatable
        val sa = Animatable(f_2.d(model.size))
        model.sharedAnimatable = sa
        val last = model.job
        last?.cancel()
        model.job =
            cScope.launch {
                // The previous shared animatable is stopped inside the new job, after the old job
                // was cancelled.
                csa?.stop()
                sa.animateTo(f_2.b(model.size), model.animationSpec)
            }
    }

    override fun onDetach() {
        val cScope = model.scope
        if (cScope == null) return

        // Earlier detaches leave the shared animation running for the nodes still attached.
        if (model.attachCount.decrementAndGet() == 0) {
            model.job?.cancel()
            animatable?.let { cScope.launch { it.stop() } }
            animatable = null
        }
    }

    override fun F_2.p() {
        // The shared animatable wins over the local one; if neither exists, this method draws
        // nothing.
        val floatValue = (model.sharedAnimatable ?: animatable ?: return).value
        // For example, if f_2.d of the size is 200 and the value is 0.5, the translation is 100,
        // so the gradient runs from (100, 0) to (300, f_2.b of the size).
        val translation = f_2.d(n.i()) * floatValue
        S0.e_2.y0(
            this,
            u0_2(
                model.colors,
                e_2.c(translation, 0f),
                e_2.c(f_2.d(n.i()) + translation, f_2.b(n.i())),
            ),
            0L,
            0L,
            0f,
            null,
            126,
        )
    }
}
