/*
 * A fragment base whose view is the layout CustomViewLayoutIds.s, with the view returned by
 * createContentView placed inside its FrameLayout ResIds.w.
 */
package com.garveno.yoopiescustomview.loaders

import app.loading.ui.NavigationFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import res.CustomViewLayoutIds
import res.ResIds

abstract class AppLoaderSpinnerFragment : NavigationFragment(false) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            CustomViewLayoutIds.s, container, false
        )
        val flipperContainer = view.findViewById<FrameLayout>(ResIds.w)
        val contentView = createContentView()
        flipperContainer.addView(
            contentView
        )
        return view
    }

    /**
     * Called on every onCreateView. It must return a view with no parent, or addView throws
     * IllegalStateException.
     */
    abstract fun createContentView(): View
}
