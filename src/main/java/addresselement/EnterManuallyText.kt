/*
 * Renders the localized "enter manually" string as tappable text and passes each tap on to the
 * caller's callback.
 */
package addresselement

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import resources.AddressStrings
import theme.ColorPalette2

/**
 * Clickable text that calls [onClick] when it is tapped.
 */
@Composable
internal fun EnterManuallyText(onClick: () -> Unit) {
    // ClickableText only accepts an AnnotatedString, so the plain string resource is wrapped in
    // one with no styled spans.
    val enterManuallyText = AnnotatedString.Builder().apply {
        append(stringResource(id = AddressStrings.enterManually))
    }.toAnnotatedString()

    // ClickableText reports the character offset that was tapped; the lambda ignores it, so a tap
    // anywhere on the text calls onClick.
    ClickableText(
        text = enterManuallyText,
        style = MaterialTheme.typography.b.copy(
            color = MaterialTheme.colors.j,
            fontSize = ColorPalette2.typography.fontSize
        ),
        onClick = { onClick() }
    )
}
