/*
 * Runs a block only when every one of two to five nullable values is non-null, passing them as
 * non-null types, and otherwise returns null. The numbered ifAllNotNull functions do the checks,
 * and every other function forwards to one of them by argument count.
 */
package com.garveno.corelibrary.tools

abstract class NotNullBlocks {
    companion object {
        /**
         * A skipped block and a block that returns null both yield null, so callers cannot tell
         * them apart; all arguments are evaluated before the check.
         */
        fun <A, B, C, D, E, F> ifAllNotNull5(v1: A?, v2: B?, v3: C?, v4: D?, v5: E?, block: (A, B, C, D, E) -> F): F? = if (v1 != null && v2 != null && v3 != null && v4 != null && v5 != null) block(v1, v2, v3, v4, v5) else null

        fun <A, B, C, D, E> ifAllNotNull4(v1: A?, v2: B?, v3: C?, v4: D?, block: (A, B, C, D) -> E): E? = if (v1 != null && v2 != null && v3 != null && v4 != null) block(v1, v2, v3, v4) else null

        fun <A, B, C, D> ifAllNotNull3(v1: A?, v2: B?, v3: C?, block: (A, B, C) -> D): D? = if (v1 != null && v2 != null && v3 != null) block(v1, v2, v3) else null

        /**
         * Example: ifAllNotNull2(1, null) { a, b -> a + b } returns null without running the
         * block.
         */
        fun <A, B, C> ifAllNotNull2(v1: A?, v2: B?, block: (A, B) -> C): C? = if (v1 != null && v2 != null) block(v1, v2) else null

        // The same checks under the names the callers use, one per number of values.
        fun <A, B, C, D, E, F> ifAllNotNull(v1: A?, v2: B?, v3: C?, v4: D?, v5: E?, block: (A, B, C, D, E) -> F): F? = ifAllNotNull5(v1, v2, v3, v4, v5, block)

        fun <A, B, C, D, E> ifAllNotNull(v1: A?, v2: B?, v3: C?, v4: D?, block: (A, B, C, D) -> E): E? = ifAllNotNull4(v1, v2, v3, v4, block)

        fun <A, B, C, D> ifAllNotNull(v1: A?, v2: B?, v3: C?, block: (A, B, C) -> D): D? = ifAllNotNull3(v1, v2, v3, block)

        fun <A, B, C> ifAllNotNull(v1: A?, v2: B?, block: (A, B) -> C): C? = ifAllNotNull2(v1, v2, block)

        fun <A, B, C> ifNotNull(v1: A?, v2: B?, block: (A, B) -> C): C? = ifAllNotNull2(v1, v2, block)

        fun <A, B, C> ifBothNotNull(v1: A?, v2: B?, block: (A, B) -> C): C? = ifAllNotNull2(v1, v2, block)

        fun <A, B, C> runIfNotNull(v1: A?, v2: B?, block: (A, B) -> C): C? = ifAllNotNull2(v1, v2, block)

        fun <A, B, C> runIfBothNotNull(v1: A?, v2: B?, block: (A, B) -> C): C? = ifAllNotNull2(v1, v2, block)

        /**
         * Returns the companion itself, for reaching these functions as an object value.
         */
        val instance: Companion get() = this

        /**
         * safeLet and safeLet3 both take three values; safeLet2 takes two.
         */
        fun <A, B, C> safeLet2(v1: A?, v2: B?, block: (A, B) -> C): C? = ifAllNotNull2(v1, v2, block)

        fun <A, B, C, D> safeLet3(v1: A?, v2: B?, v3: C?, block: (A, B, C) -> D): D? = ifAllNotNull3(v1, v2, v3, block)

        fun <A, B, C, D> safeLet(v1: A?, v2: B?, v3: C?, block: (A, B, C) -> D): D? = ifAllNotNull3(v1, v2, v3, block)

        fun <A, B, C, D> ifAllThreeNotNull(v1: A?, v2: B?, v3: C?, block: (A, B, C) -> D): D? = ifAllNotNull3(v1, v2, v3, block)
    }
}
