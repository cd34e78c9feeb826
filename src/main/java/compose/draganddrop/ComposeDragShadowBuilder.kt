/*
 * Supplies an Android drag shadow whose picture comes from a drawing block run on an a_2 scope,
 * with the shadow size worked out from offset and density. onDrawShadow swaps four values of the
 * scope's D() object for this builder's density, Ltr direction, a wrapper of the shadow canvas and
 * offset. It runs the block and then puts the saved values back. onProvideShadowMetrics reports
 * the size and touch point the platform uses to place that picture.
 */
package compose.draganddrop

import Y0.d_2
import Y0.t_2
import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import n0.m_2
import o0.H_2
import q0.a_2

class ComposeDragShadowBuilder(
    private val density: d_2,
    private val offset: Long,
    private val block: a_2.() -> Unit,
) : View.DragShadowBuilder() {
    override fun onDrawShadow(canvas: Canvas) {
        val drawScope = a_2()
        val canvasWrapper = H_2.b(canvas)
        with(drawScope.D()) {
            // The current values are saved first so the scope is left exactly as found once the
            // block has drawn.
            val previousDensity = a()
            val previousLayoutDirection = b()
            val previousCanvas = c()
            val previousSize = d()

            j(density)
            k(t_2.Ltr)
            i(canvasWrapper)
            l(offset)

            canvasWrapper.m()
            block.invoke(drawScope)
            canvasWrapper.t()

            j(previousDensity)
            k(previousLayoutDirection)
            i(previousCanvas)
            l(previousSize)
        }
    }

    override fun onProvideShadowMetrics(shadowSize: Point, touchPoint: Point) {
        shadowSize.set(
            density.f1(density.y0(m_2.i(offset))),
            density.f1(density.y0(m_2.g(offset)))
        )
        // The finger is held at the shadow's center using integer division; for example, a 201x101
        // shadow gives a touch point of (100, 50).
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }
}
