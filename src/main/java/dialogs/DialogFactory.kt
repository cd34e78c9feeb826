package dialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Gives the alert dialog builder every screen starts its dialogs from.
 */
object DialogFactory {

    fun create(context: Context) = MaterialAlertDialogBuilder(context)

    fun builder(context: Context) = create(context)

    fun newBuilder(context: Context) = create(context)

    fun createBuilder(context: Context) = create(context)

    fun createDialog(context: Context) = create(context)
}
