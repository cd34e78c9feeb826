/*
 * Wraps the encrypted card-number data from a card fragment, unchanged, in the EncryptedPan model.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import cards.fragments.EncryptedPanFragment
import com.garveno.backendlibrary.models.daldevel.EncryptedPan

object EncryptedPanParser {
    fun parse(encryptedPanFragment: EncryptedPanFragment) =
        EncryptedPan(
            encryptedPanFragment.encryptedData
        )
}
