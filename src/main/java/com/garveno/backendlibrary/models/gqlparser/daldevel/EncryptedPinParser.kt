/*
 * Copies the encrypted PIN block and its token, in that order, from a card fragment into the
 * EncryptedPin model.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import cards.fragments.EncryptedPinFragment
import com.garveno.backendlibrary.models.daldevel.EncryptedPin

object EncryptedPinParser {
    fun parse(encryptedPinFragment: EncryptedPinFragment) =
        EncryptedPin(
            encryptedPinFragment.encryptedPinBlock,
            encryptedPinFragment.token
        )
}
