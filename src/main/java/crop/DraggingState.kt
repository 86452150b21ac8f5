/*
 * States of a crop drag: idle, dragging a given corner or edge, or settled.
 */
package crop

import com.elvalia.croppylib.util.model.Corner
import com.elvalia.croppylib.util.model.Edge

sealed class DraggingState {
    object Idle : DraggingState()

    data class DraggingCorner(var corner: Corner) : DraggingState()

    data class DraggingEdge(var edge: Edge) : DraggingState()

    object Settled : DraggingState()
}
