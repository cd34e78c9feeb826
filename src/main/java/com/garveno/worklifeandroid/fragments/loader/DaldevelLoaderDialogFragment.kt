/*
 * Shows a dialog that cannot be cancelled, whose only content is a spinner fragment hosted in a
 * FrameLayout with a generated id.
 */
package com.garveno.worklifeandroid.fragments.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

/**
 * The loading dialog: the app's loader spinner shown in a dialog that can't be cancelled.
 */
class DaldevelLoaderDialogFragment : DialogFragment() {
    private var containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // A recreated dialog reuses the saved id, so the spinner that the child fragment manager
        // restores finds its container again. With no saved state, the new id stays.
        containerId = savedInstanceState?.getInt("containerId", containerId) ?: containerId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerId", containerId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the spinner is already restored, so adding it here would stack a second
        // one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(containerId, DaldevelLoaderSpinnerFragment()).commit()
        }
    }
}
