/*
 * Extends RecyclerView's LinearLayoutManager and keeps all four constructor forms through
 * JvmOverloads, so it can be built from code or XML.
 */
package com.garveno.yoopiescustomview.adapters.layoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A linear layout manager with predictive item animations turned off.
 */
class NpaLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Returning false makes RecyclerView run only simple change animations, without laying out
     * appearing and disappearing items beforehand.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
