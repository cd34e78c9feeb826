/*
 * Moves the caret one line up or down by probing the text layout, and builds edit lists from the
 * current selection. The field value's text, selection and layout, with the offset mapping, go to
 * BaseTextPreparedSelection, which supplies setOffset and selectionRange. Moves return the same
 * instance so calls can chain, and copyState reads the result back as a TextFieldValue.
 */
package app.compose.selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.text.TextLayoutResultProxy

class TextPreparedSelection(
    private val layoutInput: TextFieldValue,
    offsetMapping: OffsetMapping,
    private val selection: TextLayoutResultProxy?,
    selectionState: TextPreparedSelectionState,

    ) : BaseTextPreparedSelection(
    layoutInput.annotatedString,
    layoutInput.selection,
    selection?.layoutResult,
    offsetMapping,
    selectionState
) {

    /**
     * Takes the bounding box of the character at the selection start in transformed text. It moves
     * the box's top by the decoration box height times direction (1 down, -1 up), then maps the
     * character at that point back to an original offset. Without both coordinates the shift is
     * zero and the caret stays on its own line.
     */
    private fun computeOffset(line: TextLayoutResultProxy, direction: Int): Int {
        val decorationBoxRect = line.innerTextFieldCoordinates?.let { innerCoordinates ->
            line.decorationBoxCoordinates?.localBoundingBoxOf(innerCoordinates)
        } ?: Rect.Zero

        val offset = offsetMapping.originalToTransformed(layoutInput.selection.start)
        val lineBoundingBox = line.layoutResult.getBoundingBox(offset)
        val lineOffsetLeft = lineBoundingBox.left
        val lineOffsetTop = lineBoundingBox.top + decorationBoxRect.size.height * direction
        return offsetMapping.transformedToOriginal(
            line.layoutResult.getOffsetForPosition(
                Offset(
                    x = lineOffsetLeft, y = lineOffsetTop
                )
            )
        )
    }


    /**
     * A collapsed range yields the constructor's single item, or null when it returns null. A
     * non-collapsed range ignores the constructor and returns two fixed items built from the range
     * end.
     */
    fun selectionsOf(selectionConstructor: TextPreparedSelection.() -> S0.i_2?): List<S0.i_2>? {
        return if (selectionRange.collapsed) {
            val selection = selectionConstructor(this)
            if (selection == null) null else listOf(selection)
        } else {
            listOf(
                S0.a_2("", 0),
                S0.P_2(selectionRange.end, selectionRange.end)
            )
        }
    }


    fun copyState(): TextFieldValue {
        return layoutInput.copy(annotatedString = annotatedString, selection = selectionRange)
    }

    fun moveForward(): TextPreparedSelection {
        // Skipped for empty text or when no layout proxy is attached.
        if (text.isNotEmpty() && selection != null) {
            setOffset(computeOffset(selection, 1))
        }
        return this
    }

    fun moveBackward(): TextPreparedSelection {
        if (text.isNotEmpty() && selection != null) {
            setOffset(computeOffset(selection, -1))
        }
        return this
    }
}
