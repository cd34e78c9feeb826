/*
 * Backs the data-bound password form with four observable fields: the typed password and its
 * confirmation, plus hint and error for the messages shown under them. Writing either input clears
 * both messages, so feedback disappears as soon as the user edits. onSaveClick checks the inputs
 * in a fixed order, then either writes one message or passes the password to Contract.submit. The
 * get-prefixed methods expose the same fields under other names for binding.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.definepassword

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import resources.R

class DefinePasswordViewModel(private val contract: Contract) : BaseObservable() {
    interface Contract {
        fun submit(pass: String)
    }

    /**
     * Overriding set means every write, including two-way binding updates, also resets hint and
     * error.
     */
    val password = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            hint.set(null)
            error.set(null)
        }
    }

    val repeatPassword = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            hint.set(null)
            error.set(null)
        }
    }

    val hint = ObservableField<String>()

    val error = ObservableField<String>()

    fun getConfirm() = repeatPassword

    fun getPasswordError() = hint

    fun getConfirmError() = error

    fun onSaveClicked(view: View) = onSaveClick(view)

    // 12 to 30 characters with at least one uppercase letter, lowercase letter, digit and special character
    @SuppressWarnings("MaxLineLength")
    private fun isValidPassword(password: String?): Boolean {
        // Each lookahead requires one character of its class anywhere in the string, while the
        // closing class with {12,30} rejects every other character. A null password yields false.
        return password?.matches(Regex(pattern = "^(?=.*[A-ZÄÖÜ])(?=.*[a-zäöüß])(?=.*\\d)(?=.*[\\+\\-\\*/ç%()=?!~#'\",;:\\$&àùòâôûáúó])[A-Za-zäöüßÄÖÜ\\d\\+\\-\\*/ç%()=?!~#'\",;:\\$&àùòâôûáúó]{12,30}$")) ?: false
    }

    // Returns the characters of the password that are not in the allowed set
    @SuppressWarnings("NestedBlockDepth")
    private fun disallowedCharacters(password: String?): String {
        // Each character outside the allowed list is appended in order, duplicates included, so
        // "Ab1 x€" yields " €". A null password gives an empty string.
        return password?.let {
            buildString {
                for (i in 0 until it.length) {
                    it[i].takeUnless { c ->
                        ("äöüßÄÖÜ" + "+-*/ç" +
                                "%()=?!~#'\",;:" + "$&" + "àùòâôûáúó" +
                                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789").any { a -> a == c }
                    }?.let { c -> this.append(c) }
                }
            }
        }.orEmpty()
    }

    private fun isValidLength(password: String?): Boolean {
        return isAtLeastMinLength(password) && isAtMostMaxLength(password)
    }

    private fun isAtMostMaxLength(password: String?): Boolean {
        return password?.let { it.length <= 30 } ?: false
    }

    private fun isAtLeastMinLength(password: String?): Boolean {
        return password?.let { it.length >= 12 } ?: false
    }

    private fun consistsOnlyOfSpecialCharacters(password: String?): Boolean {
        // The brackets form a single character class, so the quotes and commas inside it count as
        // members too. The match holds only when every character is one of the listed specials.
        return password?.let {
            it.matches(Regex(pattern = "^['äöüß','ÄÖÜ','\\+','\\-','\\*','/','ç','%','(',')','=','?','!','~','#','\'','\"',',',';',':','\$','&','à','ù','ò','â','ô','û','á','ú','ó']+$"))
        } ?: false
    }

    fun onSaveClick(view: View) {

        // Checks stop at the first failure, in this order: missing input, mismatch, full pattern,
        // length, then disallowed characters.
        if (password.get().isNullOrEmpty() || repeatPassword.get().isNullOrEmpty()) {
            hint.set(" ")
            error.set(view.context.getString(R.string.definepassword_button_enterPassword))
            return
        } else if (password.get() != repeatPassword.get()) {
            hint.set(" ")
            error.set(view.context.getString(R.string.definepassword_button_notEqual))
            return
        } else if (isValidPassword(password.get()) && isValidPassword(repeatPassword.get())) {
            hint.set(null)
            error.set(null)
            contract.submit(password.get().orEmpty())
        } else if (!isValidLength(password.get())) {
            // At this point only the length is known to fail, so 8 characters give the 12 message
            // and 31 characters the 30 message.
            if (!isAtLeastMinLength(password.get())) {
                error.set(view.context.getString(R.string.definepassword_button_wrongLength12,
                        12))
            } else {
                if (!isAtMostMaxLength(password.get()))
                    error.set(view.context.getString(R.string.definepassword_button_wrongLength30,
                            30))
            }
        } else if (!consistsOnlyOfSpecialCharacters(password.get())) {
            disallowedCharacters(password.get()).let {
                if (it.isEmpty()) error.set(view.context.getString(R.string.definepassword_button_wrongFormatMessage, 30))
                else {
                    val chars = it.toCharArray()
                    val joinToString = chars.joinToString(separator = ",") { c ->
                        if (c == ' ') view.context.getString(R.string.definepassword_button_space) else c.toString() }
                    error.set(view.context.getString(R.string.definepassword_button_wrongDisallowedCharacters, joinToString))
                }
            }
        } else
            error.set(view.context.getString(R.string.definepassword_button_wrongFormatMessage, 30))
    }

    companion object
}
