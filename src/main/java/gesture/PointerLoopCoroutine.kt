/*
 * Runs one pointer sequence for a GestureModifierNode: it stops unless k.n() matches one of two
 * values, then reads events on a pass chosen from pointerActive and k's position until a timeout
 * or a slop overrun. Only an overrun leaves change non-null, and only then, if condition() holds,
 * is a() called on it and on each later matching change.
 */
package gesture

import B.A_2
import Y0.r_2
import n0.g_2
import z0.L_2
import z0.b_2
import z0.p_2
import z0.y_2

internal class PointerLoopCoroutine(
    private val outer: GestureModifierNode,
) {
    suspend operator fun invoke(n: b_2) {
        val k = A_2.d(n, true, p_2.Initial)
        var change: y_2?

        // Only the two accepted pointer types go on.
        when (k.n()) {
            L_2.a.c(), L_2.a.a() -> Unit
            else -> return
        }

        val inTextField =
            k.h().m() >= 0 && k.h().m() < r_2.g(n.b()) && k.h().n() >= 0 && k.h().n() < r_2.f(n.b())

        // Use the Initial pass while focused or when the first down lies inside the bounds.
        val pass = if (outer.pointerActive || inTextField) {
            p_2.Initial
        } else {
            p_2.Main
        }

        do {
            change = n.f0(pass).c().fastFirstOrNull { it.f() == k.f() && !it.p() && it.i() }
            val timeout =
                (change?.o() ?: Long.MAX_VALUE) - k.o() >= n.getViewConfiguration().c()
            if (timeout) {
                change = null
            }
            val exceededSlop = change != null && g_2.k(
                g_2.q(
                    change.h(),
                    k.h()
                )
            ) > n.getViewConfiguration().d()
        } while (!timeout && !exceededSlop)

        if (change != null && outer.condition()) {
            change.a()
            do {
                change = n.f0(p_2.Initial).c().fastFirstOrNull {
                    it.f() == k.f() && !it.p() && it.i()
                }
                change?.a()
            } while (change != null)
        }
    }
}

/**
 * Index loop without an iterator; an empty list gives null.
 */
private inline fun <T> List<T>.fastFirstOrNull(predicate: (T) -> Boolean): T? {
    for (index in 0 until size) {
        val item = get(index)
        if (predicate(item)) {
            return item
        }
    }
    return null
}
