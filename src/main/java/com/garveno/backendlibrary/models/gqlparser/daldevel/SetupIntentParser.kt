/*
 * Wraps a nullable setup intent fragment in the domain SetupIntent.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.payment.SetupIntentFragment
import com.garveno.backendlibrary.models.daldevel.SetupIntent

object SetupIntentParser {

    /**
     * A null fragment still gives a SetupIntent, with a null clientSecret.
     */
    fun parse(intent: SetupIntentFragment?): SetupIntent {
        return SetupIntent(
            clientSecret = intent?.clientSecret,
        )
    }

}
