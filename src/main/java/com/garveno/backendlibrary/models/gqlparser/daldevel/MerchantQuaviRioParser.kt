package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.quavirio.MerchantQuaviRioFragment

import com.garveno.backendlibrary.models.daldevel.MerchantQuaviRio

object MerchantQuaviRioParser {
    /**
     * A null fragment gives the id text "null", since toString on a null value returns that. Null
     * presets are dropped, and a missing list becomes empty.
     */
    fun parse(merchantQuaviRio: MerchantQuaviRioFragment?) = MerchantQuaviRio(
        id = merchantQuaviRio?.id.toString(),
        name = merchantQuaviRio?.name ?: "",
        expensePresets = merchantQuaviRio?.expensePresets?.filterNotNull()?.map {
                QuaviRioParser.parse(it.quaviRioFragment)
        } ?: listOf()
    )
}
