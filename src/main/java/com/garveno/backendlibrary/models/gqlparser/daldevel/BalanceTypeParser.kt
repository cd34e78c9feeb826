/*
 * Maps the generated balance-type enum to the domain BalanceType.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.BalanceTypeEnum
import com.garveno.backendlibrary.models.daldevel.BalanceType

object BalanceTypeParser {
    fun parse(balanceType: BalanceTypeEnum): BalanceType? {
        return when (balanceType) {
            BalanceTypeEnum.WALLET -> BalanceType.WALLET
            BalanceTypeEnum.ALLOWANCE -> BalanceType.ALLOWANCE
            BalanceTypeEnum.CUMULATIVE -> BalanceType.CUMULATIVE
            // An unknown value from the server has no domain counterpart and yields null, which is
            // why the result is nullable.
            BalanceTypeEnum.UNKNOWN__ -> null
        }
    }
}
