/*
 * Builds model Charge objects from two GraphQL charge selections, handing each field to the
 * matching enum or money parser. Both parse overloads accept null and still return a Charge, and
 * parseList applies the first overload to each element.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense.adapters.ChargeFragment
import app.expense.adapters.ExpenseFragment

import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.Charge

import kotlin.collections.toList

import org.joda.time.DateTime

object ChargesParser {

  /**
   * A null charge or a missing date takes the current time from DateTime.now(), so date is never
   * null.
   */
  fun parse(charge: ChargeFragment?): Charge = Charge(
    id = charge?.id.toString(),
    date = charge?.date ?: DateTime.now(),
    status = ChargeStatusParser.parse(charge?.status),
    amount = MoneyParser.parse(charge?.amount?.moneyFragment),
    paymentMethod = PaymentMethodParser.parse(charge?.paymentMethod),
    operation = OperationParser.parse(charge?.operation),
    debtType = DebtTypeParser.parse(charge?.debtType)
  )

  /**
   * A null list yields an empty list, never null.
   */
  fun parseList(charges: List<ChargeFragment>?): List<Charge> =
    charges?.map { parse(it) }?.toList() ?: emptyList()

  /**
   * Same mapping for the expense charge selection, except that operation is always left null here.
   */
  fun parse(charge: ExpenseFragment.Charge2?): Charge = Charge(
    id = charge?.id.toString(),
    date = charge?.date ?: DateTime.now(),
    status = ChargeStatusParser.parse(charge?.status),
    amount = MoneyParser.parse(charge?.amount?.moneyFragment),
    paymentMethod = PaymentMethodParser.parse(charge?.paymentMethod),
    operation = null,
    debtType = DebtTypeParser.parse(charge?.debtType)
  )
}
