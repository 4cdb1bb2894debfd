/*
 * A Compose modifier element that hands a DraggableAnchorsState and its Anchors to a
 * DraggableAnchorsNode. create builds the node on first use, and update copies both values into
 * the reused node.
 */
package tech.sylelix.dion.core.navigation.ui.compose

import draggable.Anchors
import draggable.DraggableAnchorsNode

import androidx.compose.ui.node.ModifierNodeElement

import anchored.DraggableAnchorsState

private class DraggableAnchorsElement<T>(
    val state: DraggableAnchorsState<T>,
    val anchors: Anchors,
) : ModifierNodeElement<DraggableAnchorsNode<T>>() {

    override fun create(): DraggableAnchorsNode<T> {
        val node = DraggableAnchorsNode<T>(0)
        node.state = state
        node.anchors = anchors
        return node
    }

    override fun update(node: DraggableAnchorsNode<T>) {
        node.state = state
        node.anchors = anchors
    }

    /**
     * Compose compares the new element with the previous one and skips update when they are equal,
     * so equality covers exactly the two fields update copies; hashCode combines the same pair.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableAnchorsElement<*>) return false
        if (state != other.state) return false
        if (anchors != other.anchors) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + anchors.hashCode()
        return result
    }

    override fun toString(): String {
        return "DraggableAnchorsElement(state=$state, anchors=$anchors)"
    }
}
