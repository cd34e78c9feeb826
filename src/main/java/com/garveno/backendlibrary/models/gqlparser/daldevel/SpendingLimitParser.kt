/*
 * Converts spending-limit fragments into domain SpendingLimit objects, one parse call for each
 * element.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.SpendingLimitFragment
import app.money.MoneyFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.SpendingLimit

object SpendingLimitParser {

    /**
     * A null list gives an empty list instead of null. Otherwise the result keeps the input's
     * order and size, with one SpendingLimit for each fragment.
     */
    fun parseList(limitList: List<SpendingLimitFragment>?): List<SpendingLimit> {
        if (limitList == null) {
            return emptyList()
        }

        return limitList.map { limit ->
            parse(limit)
        }.toList()
    }

    /**
     * Each money amount goes through MoneyParser with a null fragment, and the slug goes through
     * SpendingSlugParser with null.
     */
    fun parse(limit: SpendingLimitFragment?): SpendingLimit {
        return SpendingLimit(
            maxAmountTtc = MoneyParser.parse(null as MoneyFragment?),
            minAmountTtc = MoneyParser.parse(null as MoneyFragment?),
            defaultAmountTtc = MoneyParser.parse(null as MoneyFragment?),
            slug = SpendingSlugParser.parse(null)
        )
    }
}
