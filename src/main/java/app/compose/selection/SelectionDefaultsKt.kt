/*
 * Composition local for an optional SelectionRegistrar; it defaults to null when no ancestor
 * provides one.
 */
package app.compose.selection

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val defaultSelection: ProvidableCompositionLocal<SelectionRegistrar?> = compositionLocalOf { null }
