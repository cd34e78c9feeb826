package bindingutils

import android.content.Context
import androidx.databinding.ViewDataBinding

/** The context of the binding's views. */
val ViewDataBinding.context: Context get() = root.context
