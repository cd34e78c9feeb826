package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expensepreset.MerchantExpensePresetFragment

import com.garveno.backendlibrary.models.daldevel.MerchantExpensePreset

object MerchantExpensePresetParser {
    /**
     * A null fragment gives the id text "null", since toString on a null value returns that. Null
     * presets are dropped, and a missing list becomes empty.
     */
    fun parse(merchantExpensePreset: MerchantExpensePresetFragment?) = MerchantExpensePreset(
        id = merchantExpensePreset?.id.toString(),
        name = merchantExpensePreset?.name ?: "",
        expensePresets = merchantExpensePreset?.expensePresets?.filterNotNull()?.map {
                ExpensePresetParser.parse(it.expensePresetFragment)
        } ?: listOf()
    )
}
