package com.garveno.backendlibrary.models.daldevel

/**
 * Names three balance kinds as plain enum constants without behavior.
 */
enum class BalanceType {
    WALLET,
    ALLOWANCE,
    CUMULATIVE
}
