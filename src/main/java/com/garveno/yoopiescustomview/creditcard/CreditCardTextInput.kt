/*
 * Wraps a numeric text field in this TextInputLayout and republishes its text after every edit
 * through textCardNumber; setErrorText shows messages under the field.
 */
package com.garveno.yoopiescustomview.creditcard

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The card number field of the card form: the typed number is published through textCardNumber,
 * errors show under the field.
 */
class CreditCardTextInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val numberInput = TextInputEditText(getContext())

    /**
     * Declared as LiveData but built as MutableLiveData, which afterTextChanged casts back to
     * write; it holds null until the first edit.
     */
    val textCardNumber: LiveData<String> = MutableLiveData()

    init {
        numberInput.inputType = InputType.TYPE_CLASS_NUMBER
        addView(numberInput)
        numberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A null Editable publishes an empty string, so after the first edit observers never
            // get null.
            override fun afterTextChanged(s: Editable?) {
                (textCardNumber as MutableLiveData).value = s?.toString() ?: ""
            }
        })
    }

    fun setErrorText(text: String) {
        error = text
    }

    // Clears the typed number
    fun reset() {
        // Setting empty text fires afterTextChanged, so textCardNumber also becomes empty.
        numberInput.setText("")
    }
}
