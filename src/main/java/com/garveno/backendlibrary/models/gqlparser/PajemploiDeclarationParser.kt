/*
 * Builds a PajemploiDeclaration from default values only. Numbers are 0 or 0.0, the DateTime
 * arguments are DateTime.now() at call time, and each money field is 0.0 with an empty currency.
 * The status and payment-summary fields come from their parsers given null.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.money.Money2
import com.garveno.backendlibrary.models.PajemploiDeclaration
import fragments.PajemploiDeclarationFragment
import org.joda.time.DateTime

object PajemploiDeclarationParser {
    fun parse(declaration: PajemploiDeclarationFragment?): PajemploiDeclaration {
        // The casts to Money2? select MoneyParser's Money2 overload, because a bare null would be
        // ambiguous between it and the MoneyFragment overload.
        return PajemploiDeclaration(0, "",
                null,
                SocialWelfareAdminStatusParser.parse(null),
                SocialWelfareEmployerStatusParser.parse(null),
                DateTime.now(),
                0.0,
                MoneyParser.parse(null as Money2?),
                MoneyParser.parse(null as Money2?),
                MoneyParser.parse(null as Money2?),
                MoneyParser.parse(null as Money2?),
                MoneyParser.parse(null as Money2?),
                MoneyParser.parse(null as Money2?),
                MoneyParser.parse(null as Money2?),
                MoneyParser.parse(null as Money2?),
                DateTime.now(),
                DateTime.now(),
                0.0,
                null,
                MoneyParser.parse(null as Money2?),
                DeclarationBookingPaymentSummaryParser.parse(null),
                MoneyParser.parse(null as Money2?)

        )
    }
}
