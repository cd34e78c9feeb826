/*
 * A text field that keeps the cursor at the end of its text and tells a registered callback about
 * plain-text pastes. onSelectionChanged moves any other selection back to the end.
 * onTextContextMenuItem reads the clipboard when a paste item is chosen and passes the first
 * item's text to the callback set by setContract. It then lets the normal paste go ahead.
 */
package com.garveno.yoopiescustomview.inputcoder

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class CustomEditTextPaste : TextInputEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    interface PasteCallback {
        fun onTextPasted(text: String)
    }

    /**
     * Null until setContract runs; pastes still work but are not reported.
     */
    private var pasteCallback: PasteCallback? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        try {
            val text = text
            // Any selection not collapsed at the end is replaced: tapping position 2 of "1234"
            // becomes (4, 4). The setSelection call runs this method again, and that second pass
            // reaches super.
            if (text != null && (selStart != text.length || selEnd != text.length)) {
                setSelection(text.length, text.length)
                return
            }
        } catch (e: IndexOutOfBoundsException) {
            super.onSelectionChanged(selStart, selEnd)
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only clips declaring plain text are reported.
            if (clipboard.hasPrimaryClip() && clipboard.primaryClipDescription?.hasMimeType(
                    ClipDescription.MIMETYPE_TEXT_PLAIN
                ) == true
            ) {
                val pastedText =
                    clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                // The callback runs before super inserts the text, so the field does not yet hold
                // the pasted text.
                if (pastedText != null) pasteCallback?.onTextPasted(pastedText)
            }
        }
        return super.onTextContextMenuItem(id)
    }

    /**
     * Replaces any earlier callback; only one is held.
     */
    fun setContract(contractParam: PasteCallback) {
        this.pasteCallback = contractParam
    }
}
