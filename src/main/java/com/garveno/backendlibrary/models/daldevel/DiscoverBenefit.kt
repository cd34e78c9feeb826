/*
 * Groups an untyped id with three optional Translatable texts for why, what and how.
 */
package com.garveno.backendlibrary.models.daldevel

import com.garveno.backendlibrary.models.Translatable

data class DiscoverBenefit(
        val id: Any?,
        val why: Translatable?,
        val what: Translatable?,
        val how: Translatable?
)
