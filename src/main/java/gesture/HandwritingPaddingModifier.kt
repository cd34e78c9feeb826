/*
 * Layout node on GestureModifierNode that reports its placeable's size minus twice the side
 * padding from a_2.a() and twice the top padding from a_2.b().
 */
package gesture

import D0.E_2
import D0.G_2
import D0.H_2
import F0.w_2
import Y0.c_2
import androidx.compose.foundation.text.handwriting.a_2

internal class HandwritingPaddingModifier(
    condition: () -> Boolean,
) :
    GestureModifierNode(condition = condition),
    w_2 {
    override fun j(
        measureScope: H_2,
        measurable: E_2,
        constraints: Long
    ): G_2 {
        val topPadding = measureScope.f1(a_2.b())
        val horizontalPadding = measureScope.f1(a_2.a()).toInt()
        // For example, side 8 and top 4 make vertical 8, so a 116 by 58 placeable reports 100 by
        // 50 and is placed at (-8, -4).
        val verticalPadding = topPadding.toInt() * 2
        val placeable = measurable.W(c_2.o(constraints, horizontalPadding * 2, verticalPadding))

        val paddedHeight = placeable.D0() - verticalPadding

        return measureScope.T(
            width = placeable.Q0() - horizontalPadding * 2,
            height = paddedHeight,
            placementBlock = {
                // Shift the content back by the paddings so it reaches past the reported bounds on every side.
                placeable.h(
                    x = -horizontalPadding,
                    y = -topPadding
                )
            }
        )
    }

    override fun n1() = true
}
