/*
 * Lays out every child with the parent's constraints and stacks them all at the top-left corner.
 * The layout's size is the largest child width and the largest child height.
 */
package app.compose.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

@Composable
fun SimpleLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = MaxSizeMeasurePolicy
    )
}

internal object MaxSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each child gets the incoming constraints unchanged, so any child may grow as large as
        // the parent allows.
        val placeables = measurables.map { it.measure(constraints) }
        // Width and height are maximised separately, so children of 100x20 and 40x80 give a 100x80
        // layout. With no children both folds stay at 0.
        val width = placeables.fold(0) { acc, placeable -> max(acc, placeable.width) }
        val height = placeables.fold(0) { acc, placeable -> max(acc, placeable.height) }
        return layout(width, height) {
            placeables.forEach {
                it.placeRelative(0, 0)
            }
        }
    }
}
