package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.SpendingLimitFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.SpendingLimit

object SpendingLimitParser {

    /**
     * A null list gives an empty list. Otherwise there is one entry per fragment, in the same
     * order.
     */
    fun parseList(limitList: List<SpendingLimitFragment>?): List<SpendingLimit> {
        if (limitList == null) {
            return emptyList()
        }

        return limitList.map { limit ->
            parse(limit)
        }.toList()
    }

    fun parse(limit: SpendingLimitFragment?): SpendingLimit {
        return SpendingLimit(
            maxAmountTtc = MoneyParser.parse(null),
            minAmountTtc = MoneyParser.parse(null),
            defaultAmountTtc = MoneyParser.parse(null),
            slug = SpendingSlugParser.parse(null)
        )
    }
}
