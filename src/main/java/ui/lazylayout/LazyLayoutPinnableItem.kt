/*
 * Provides each lazy-layout item's PinnableItemState, remembered per key and itemProvider, as the
 * LocalPinnableContainer for its content.
 */
package ui.lazylayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LocalPinnableContainer

@Composable
internal fun LazyLayoutPinnableItem(
    key: Any?,
    index: Int,
    itemProvider: LazyLayoutItemProvider,
    content: @Composable () -> Unit,
) {
    // index and the parent container are refreshed on every recomposition, because the remembered
    // state is reused while they change.
    val state = remember(key, itemProvider) { PinnableItemState(key, itemProvider) }.also {
        it.index = index
        it.parentPinnableContainer = LocalPinnableContainer.current
    }
    DisposableEffect(state) {
        // The state is released when it leaves composition.
        onDispose { state.release() }
    }
    CompositionLocalProvider(
        LocalPinnableContainer provides state,
        content = content,
    )
}
