package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.quavirio.QuaviRioFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.QuaviRio

object QuaviRioParser {
  /**
   * Always returns a preset. A null fragment gives the id "null" (toString on null), an empty name
   * and description, zero months and no balances.
   */
  fun parse(quaviRio: QuaviRioFragment?): QuaviRio {
    return QuaviRio(
      quaviRio?.id.toString(),
      quaviRio?.name ?: "",
      quaviRio?.description ?: "",
      MoneyParser.parse(quaviRio?.amount?.moneyFragment),
      QuaviRioTypeParser.parse(quaviRio?.expenseType),
      MoneyParser.parse(quaviRio?.totalAmount?.moneyFragment),
      quaviRio?.nbMonths ?: 0,
      quaviRio?.subscriptionSource?.let {
        SubscriptionSourceParser.parse(it)
      },
      quaviRio?.applicableBalances?.map {
        it.toString()
      } ?: listOf(),
    )
  }
}
