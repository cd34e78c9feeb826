/*
 * Lets composables resolve a ResolvableString with the current composition's Context.
 */
package app.ui.strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun ResolvableString.resolve(): String {
    val resources = LocalContext.current
    return resolve(resources)
}
