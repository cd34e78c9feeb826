package app.ui.dialogs

import ResIds.LayoutIds
import ResIds.ViewIds
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.Button

/**
 * An AlertDialog whose positive and negative buttons come from an inflated custom layout rather
 * than the built-in dialog buttons. Listeners are attached straight to those views, and each
 * receives this dialog and the clicked view's id as its which argument. The Builder creates the
 * dialog at once and wires listeners into it, and build returns that same dialog.
 */
class ActionDialog(context: Context) : AlertDialog(context) {

    private val negativeButton: Button
    private val positiveButton : Button

    init{
        val dialogView = LayoutInflater.from(context).inflate(LayoutIds.dialog_action, null, false)
        setView(dialogView)

        // Both buttons must exist in the dialog_action layout. They are found on the inflated view
        // after setView.
        positiveButton = dialogView.findViewById(ViewIds.positive_button)
        negativeButton = dialogView.findViewById(ViewIds.negative_button)
    }

    fun setPositiveListener(listener: DialogInterface.OnClickListener) {
        // The listener does not dismiss the dialog. Closing it is left to the caller.
        positiveButton.setOnClickListener { v ->
            listener.onClick(this@ActionDialog, v.id)
        }
    }

    fun setNegativeListener(listener: DialogInterface.OnClickListener) {
        negativeButton.setOnClickListener { v ->
            listener.onClick(this@ActionDialog, v.id)
        }
    }

    class Builder(context: Context) {

        /**
         * One dialog is created per builder, so calling build again returns the same instance with
         * every listener set so far. Setting a listener again replaces the earlier one.
         */
        private val dialog: ActionDialog = ActionDialog(context)

        fun setPositiveButton(listener: DialogInterface.OnClickListener): Builder {
            dialog.setPositiveListener(listener)
            return this
        }

        fun setNegativeButton(listener: DialogInterface.OnClickListener): Builder {
            dialog.setNegativeListener(listener)
            return this
        }

        /**
         * The listener-named methods are aliases for the button setters.
         */
        fun setPositiveListener(listener: DialogInterface.OnClickListener): Builder = setPositiveButton(listener)

        fun setNegativeListener(listener: DialogInterface.OnClickListener): Builder = setNegativeButton(listener)

        fun build(): ActionDialog {
            return dialog
        }
    }
}
