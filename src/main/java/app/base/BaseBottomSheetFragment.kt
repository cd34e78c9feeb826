package app.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. withMarginTop tells whether the sheet keeps a margin above it.
 */
abstract class BaseBottomSheetFragment(protected val withMarginTop: Boolean = true) : BottomSheetDialogFragment()
