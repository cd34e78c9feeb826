/*
 * Builds a row of one-character code fields at runtime and reports the entered code to an
 * InputListener. setup must run first. It creates one LinearLayout container per character and
 * chains the containers side by side with ConstraintSet. It then puts an inflated TextInputLayout
 * item in each container and only after that installs the text watchers and key listeners, which
 * find each edit text through the containers list. Typing moves focus forward, and backspace on an
 * empty field clears the previous field and moves focus there. Status changes recolour every
 * field, and FAILED clears them after a delay.
 */
package com.garveno.yoopiescustomview.inputcoder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.logging.AppLogger
import app.ui2.ColorRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import weltera.InputCoderItemBinding
import weltera.InputCoderViewBinding
import ui.helpers.UiUtils
import kotlin.math.abs

class InputCoderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * onCodeComplete comes only from the last field's watcher; onCodeChanged reports
     * multi-character edits and pasted text.
     */
    interface InputListener {
        fun onCodeComplete(code: String)
        fun onCodeChanged(code: String)
    }

    private var binding: InputCoderViewBinding = InputCoderViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by setup; every callback uses a safe call, so events before setup are dropped.
     */
    private var listener: InputListener? = null
    /**
     * True only while setCode writes the fields, so the watchers skip their per-field haptic tap
     * and setCode plays a single tap at the end.
     */
    private var settingCode = false

    /**
     * Holds one entry per code character, in left-to-right order, and is replaced by
     * createContainers; every lookup by index goes through this list.
     */
    private var containers: List<LinearLayout> = mutableListOf()

    /**
     * Pairs inputs with containers by index, so allInputs must have at least as many views as
     * there are containers.
     */
    private fun attachInputs(allInputs: List<View>) {
        var i = 0
        containers.forEach {
            it.addView(allInputs[i++])
        }
    }

    /**
     * Adds each container to the layout and re-clones the current constraints every time, so the
     * links made for earlier containers carry over. The first container is pinned to the parent
     * start, the last to the parent end, and each one links to its neighbours. With four
     * containers, container 0 links start to parent and end to container 1, and container 3 links
     * start to container 2 and end to parent.
     */
    private fun applyConstraints() {
        var previousId = 0
        var nextId: Int? = null
        var index = 0
        binding.llInputCoderContainer.let { container ->
            containers.forEach {
                // The neighbour's id already exists because createContainers generated all ids
                // before this runs, even though that view is added on a later pass.
                if (index != containers.size - 1) nextId = containers[index + 1].id
                container.addView(it)
                ConstraintSet().let { constraint ->
                    constraint.clone(binding.llInputCoderContainer)
                    constraint.connect(it.id, TOP, PARENT_ID, TOP)
                    constraint.connect(it.id, BOTTOM, PARENT_ID, BOTTOM)
                    if (index == 0) {
                        constraint.connect(it.id, START, PARENT_ID, START)
                        if (nextId != null) constraint.connect(it.id, END, nextId!!, START)

                    } else if (index == containers.size - 1) {
                        constraint.connect(it.id, END, PARENT_ID, END)
                        constraint.connect(it.id, START, previousId, END)

                    } else {
                        constraint.connect(it.id, START, previousId, END)
                        if (nextId != null) constraint.connect(it.id, END, nextId!!, START)
                    }
                    // Applying inside the loop means the next pass clones a layout that already
                    // includes this container and its links.
                    constraint.applyTo(binding.llInputCoderContainer)
                    index++
                    previousId = it.id
                }
            }
        }
    }

    /**
     * Clearing non-empty fields runs their watchers, and those watchers call setStatus(NORMAL),
     * which resets the colours after a failure.
     */
    private fun clearInputs() {
        containers.forEach {
            getEditText(it).setText(null)
        }
    }

    /**
     * Picks one of three watcher variants by position: first, last, or middle. getEditTextAt(index
     * + 1) and (index - 1) assume there are at least two fields.
     */
    private fun setupTextWatchers(length: Int) {
        containers.forEachIndexed { index, linearLayout ->
            when (index) {
                0 -> {
                    val editText = getEditText(linearLayout)
                    val nextEditText = getEditTextAt(index + 1)
                    editText.addTextChangedListener(object : TextWatcher {
                        // Updated in beforeTextChanged so onTextChanged can compare the old and
                        // new lengths.
                        private var previousLength: Int = 0
                        override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                            // A single keystroke or deletion changes the length by at most one and
                            // inserts at most one character. Larger edits, such as pasting "1234"
                            // into an empty field, fall to the branches below.
                            if (lengthAfter <= 1 && abs((text?.length ?: 0) - previousLength) <= 1) {
                                if (!settingCode) editText.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                if (lengthAfter == 1) nextEditText.requestFocus()

                            } else if (start == 1) {
                                // A multi-character insertion at offset 1 means the field already
                                // held a character, so only the last character of the resulting
                                // text is reported.
                                listener?.onCodeChanged(text.toString().takeLast(1))

                            } else {
                                listener?.onCodeChanged(text.toString())
                            }
                            // Any edit clears a previous SUCCESS or FAILED look.
                            setStatus(Status.NORMAL)
                        }

                        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                            previousLength = text?.length ?: 0
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Keep only one character per field
                            if (s != null && s.length > 1) {
                                val firstChar = s.subSequence(0, 1).toString()
                                // The replace runs this watcher's callbacks again; the nested
                                // afterTextChanged sees length 1 and stops.
                                s.replace(0, s.length, firstChar)
                            }
                        }
                    })
                }

                // Only the last field has no next field, so it checks for completion instead of
                // moving focus.
                containers.size - 1 -> {
                    val currentEditText = getEditText(linearLayout)
                    val previousEditText = getEditTextAt(index - 1)

                    currentEditText.setOnKeyListener { view, keyCode, event ->
                        handleBackspaceOnLast(currentEditText, previousEditText, view, keyCode, event)
                    }

                    currentEditText.addTextChangedListener(object : TextWatcher {
                        // Never updated because beforeTextChanged is empty here, so the length
                        // check compares against 0 and passes only when the field holds at most
                        // one character.
                        private var previousLength: Int = 0

                        override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                            if (lengthAfter <= 1 && abs((text?.length ?: 0) - previousLength) <= 1) {
                                if (!settingCode) currentEditText.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                if (lengthAfter == 1) {
                                    // Counts filled fields and collects their characters in order.
                                    // For example, with a length of 4 and fields holding "1", "2",
                                    // "3" when "4" is typed here, onCodeComplete receives "1234".
                                    // single() needs each filled field to hold exactly one
                                    // character.
                                    var nbFilledEditText = 0
                                    val codeChars: MutableList<Char> = mutableListOf()
                                    containers.forEach {
                                        val linearLayoutEditText = getEditText(it)
                                        if (!linearLayoutEditText.text.isNullOrEmpty()) {
                                            linearLayoutEditText.text?.let { linearEditText ->
                                                codeChars.add(linearEditText.single())
                                            }
                                            nbFilledEditText++
                                        }
                                    }
                                    if (nbFilledEditText == length) {
                                        val code = codeChars.joinToString("")
                                        listener?.onCodeComplete(code)
                                    }
                                }
                                setStatus(Status.NORMAL)
                                // Returns early so setStatus is not called a second time after the
                                // completion check.
                                return
                            } else if (start == 1) {
                                listener?.onCodeChanged(text.toString().takeLast(1))

                            } else {
                                listener?.onCodeChanged(text.toString())
                            }
                            setStatus(Status.NORMAL)
                        }

                        override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            // Keep only one character per field
                            if (s != null && s.length > 1) {
                                val firstChar = s.subSequence(0, 1).toString()
                                s.replace(0, s.length, firstChar)
                            }
                        }
                    })
                }

                else -> {
                    val currentEditText = getEditText(linearLayout)
                    val nextEditText = getEditTextAt(index + 1)
                    val previousEditText = getEditTextAt(index - 1)
                    // Backspace is handled by the key listener, because deleting from an already
                    // empty field produces no text change for the watcher.
                    currentEditText.setOnKeyListener { view, keyCode, event ->
                        handleBackspace(currentEditText, previousEditText, view, keyCode, event)
                    }
                    currentEditText.addTextChangedListener(object : TextWatcher {
                        private var previousLength: Int = 0
                        override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                            if (lengthAfter <= 1 && abs((text?.length ?: 0) - previousLength) <= 1) {
                                if (!settingCode) currentEditText.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                // Focus moves forward only when the next field is empty, so
                                // editing a middle field of a full code leaves focus where it is.
                                if (lengthAfter == 1 && nextEditText.text?.isEmpty() == true) nextEditText.requestFocus()

                            } else if (start == 1) {
                                listener?.onCodeChanged(text.toString().takeLast(1))

                            } else {
                                listener?.onCodeChanged(text.toString())
                            }
                            setStatus(Status.NORMAL)
                        }

                        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            // Keep only one character per field
                            if (s != null && s.length > 1) {
                                val firstChar = s.subSequence(0, 1).toString()
                                s.replace(0, s.length, firstChar)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Consumes a key-down DEL only when this field is empty; it then clears the previous field and
     * moves focus there. Returning false lets the edit text delete its own character as usual.
     */
    private fun handleBackspaceOnLast(
        currentEditText: TextInputEditText,
        previousEditText: TextInputEditText,
        view: View,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && currentEditText.text?.isEmpty() == true && event?.action == KeyEvent.ACTION_DOWN) {
            previousEditText.setText("")
            previousEditText.requestFocus()
            return true
        }
        return false
    }


    /**
     * Applies the same empty-field DEL rule as handleBackspaceOnLast to the middle fields.
     */
    private fun handleBackspace(
        currentEditText: TextInputEditText,
        previousEditText: TextInputEditText,
        view: View,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && currentEditText.text?.isEmpty() == true && event?.action == KeyEvent.ACTION_DOWN) {
            previousEditText.setText("")
            previousEditText.requestFocus()
            return true
        }
        return false
    }

    /**
     * Each item is laid out as TextInputLayout, then a FrameLayout, then the paste-aware edit
     * text; the casts throw if an inflated item differs from that shape. Each item gets a fresh
     * id.
     */
    private fun createInputViews(length: Int): List<View> {
        val views = mutableListOf<View>()
        (0 until length).forEach { _ ->
            InputCoderItemBinding.inflate(LayoutInflater.from(context)).let {
                it.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                it.root.id = View.generateViewId()
                // The inflated root is not attached to a parent yet, so rootView returns the root
                // itself.
                it.root.rootView
                    .let { view -> view as TextInputLayout }
                    .children.firstOrNull()
                    .let { frameLayout -> frameLayout as FrameLayout }
                    .children.firstOrNull().let { editText ->
                        editText as CustomEditTextPaste
                        // Pasted text goes to onCodeChanged unchanged, so the listener can handle
                        // a whole pasted code itself.
                        editText.setContract(object : CustomEditTextPaste.PasteCallback {
                            override fun onTextPasted(text: String) {
                                listener?.onCodeChanged(text)
                            }

                        })
                    }
                views.add(it.root)
            }
        }

        return views
    }

    /**
     * Uses zero width and height so that the constraints and the ratio decide the size. Inner
     * edges get a 1 dp margin on each side, which leaves 2 dp between neighbouring boxes.
     */
    private fun createContainers(length: Int) {
        containers = mutableListOf<LinearLayout>().apply containerList@{
            (0 until length).forEachIndexed { index, _ ->
                LinearLayout(context).apply {
                    id = View.generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                        // Keeps each box's width to height at 56 to 76, with the height taken from
                        // the top and bottom constraints.
                        dimensionRatio = "56:76"
                        if (index == 0) {
                            marginEnd = UiUtils.dpToPx(context, 1)

                        } else if (index == length - 1) {
                            marginStart = UiUtils.dpToPx(context, 1)

                        } else {
                            marginStart = UiUtils.dpToPx(context, 1)
                            marginEnd = UiUtils.dpToPx(context, 1)
                        }
                    }
                    orientation = HORIZONTAL
                    this@containerList.add(this)
                }
            }
        }
    }

    /**
     * The order matters: constraints need the containers and their ids, and the watchers find edit
     * texts through containers that must already hold their inputs.
     */
    fun setup(lengthCode: Int, inputListener: InputListener) {
        listener = inputListener
        createContainers(lengthCode)
        val allInputs = createInputViews(lengthCode)
        applyConstraints()
        attachInputs(allInputs)
        setupTextWatchers(lengthCode)
    }

    private fun getEditTextAt(position: Int) = getEditText(containers[position])

    /**
     * Follows the container, TextInputLayout, FrameLayout, edit text chain through first children
     * only; it throws if setup has not attached an input.
     */
    private fun getEditText(linearLayout: LinearLayout): TextInputEditText {
        return (linearLayout.children.firstOrNull() as TextInputLayout)
            .children.firstOrNull()
            .let { it as FrameLayout }
            .children.firstOrNull()
            .let { it as TextInputEditText }
    }

    /**
     * Writes one character per field from the start of code; extra characters are ignored, and a
     * shorter code changes nothing. For example, with 4 fields, "123456" fills "1", "2", "3", "4".
     * Because the fields are written in order, the last field's watcher sees all of them filled
     * and calls onCodeComplete.
     */
    fun setCode(code: String) {
        if (code.length >= containers.size) {
            settingCode = true
            containers.forEachIndexed { index, it ->
                getEditText(it).setText(Editable.Factory.getInstance().newEditable(code[index].toString()))
            }
            settingCode = false
            this.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
    }

    /**
     * Focuses the first edit text and asks the input method to show the keyboard for it; nothing
     * happens before setup.
     */
    fun requestInputFocus(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        containers.firstOrNull()?.let {
            getEditText(it).apply {
                requestFocus()
                imm?.showSoftInput(this, 1)
            }
        }
    }

    private fun getTextInputLayout(linearLayout: LinearLayout) = linearLayout.children.firstOrNull() as TextInputLayout

    /**
     * Only PROGRESS has its own background; every other state uses the normal input background.
     */
    private fun getBackgroundColor(state: Status) = ContextCompat.getColor(
        context, when (state) {
            Status.SUCCESS -> ColorRes.inputBackground
            Status.FAILED -> ColorRes.inputBackground
            Status.PROGRESS -> ColorRes.inputBackgroundProgress
            Status.NORMAL -> ColorRes.inputBackground
        }
    )

    /**
     * Text colour marks SUCCESS and FAILED; PROGRESS and NORMAL share the default colour.
     */
    private fun getTextColor(state: Status) = ContextCompat.getColor(
        context, when (state) {
            Status.SUCCESS -> ColorRes.textSuccess
            Status.FAILED -> ColorRes.textFailed
            Status.PROGRESS -> ColorRes.textDefault
            Status.NORMAL -> ColorRes.textDefault
        }
    )

    // The status last set; assigning it applies it as setStatus does
    var status: Status = Status.NORMAL
        /**
         * The JVM name avoids a clash with the setStatus(Status) method, which the property setter
         * would otherwise shadow.
         */
        @JvmName("assignStatus") set(value) {
            field = value
            setStatus(value)
        }

    /**
     * Recolours every field and disables input only while in PROGRESS. This method does not update
     * the status property's stored value.
     */
    fun setStatus(state: Status) {
        AppLogger.instance.logInfo("Update input status $state")
        containers.forEachIndexed { _, it ->
            getEditText(it).let { editText ->
                getTextInputLayout(it).let { textLayout ->
                    editText.setTextColor(getTextColor(state))
                    textLayout.setBoxBackgroundColor(getBackgroundColor(state))
                    editText.isEnabled = state != Status.PROGRESS
                }
            }
        }
        // After a failure, clear the fields and refocus once the failed state has been shown
        if (state == Status.FAILED) Handler(Looper.getMainLooper()).postDelayed({ restartInput(this) }, 1000)
    }

    /**
     * Uses containers.first(), so it throws NoSuchElementException if called before setup.
     */
    fun showKeyboard(context: Context) {
        UiUtils.showKeyboardFor(containers.first())
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        imm?.showSoftInput(containers.first(), InputMethodManager.SHOW_IMPLICIT)
    }

    // Assigned as a property by some screens, through setCode by others
    var code: String?
        @JvmName("assignCode") set(value) = setCode(value ?: "")
        get() {
            // Returns the joined characters only when every field is filled. For example, fields
            // "1", "", "3", "4" give null, and "1", "2", "3", "4" give "1234".
            var nbEditTextFill = 0
            val codeChars = mutableListOf<Char>()
            containers.forEach {
                val editText = getEditText(it)
                if (!editText.text.isNullOrEmpty()) {
                    editText.text?.let { editable -> codeChars.add(editable.single()) }
                    nbEditTextFill++
                }
            }
            return if (nbEditTextFill == containers.size) codeChars.joinToString("") else null
        }

    enum class Status {
        SUCCESS, FAILED, PROGRESS, NORMAL,
    }

    companion object {
        /**
         * The companion can call the private clearInputs on the instance it is given. It clears
         * all fields and then brings the keyboard back for the first field.
         */
        private fun restartInput(coderView: InputCoderView) {
            coderView.clearInputs()
            coderView.showKeyboard(coderView.context)
        }
    }
}
