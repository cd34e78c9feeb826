/*
 * Converts BadgeInput values into API Badge values one by one, mapping UNKNOWN to Badge.UNKNOWN__.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.input.BadgeInput
import app.model.Badge

object BadgeInputParser {
    fun serialize(
        values: List<BadgeInput>
    ): List<Badge> = values.map {
        serialize(it)
    }.toList()

    /**
     * With no else branch, this when must list every BadgeInput value, so adding a new value stops
     * compilation until it gets a branch here.
     */
    private fun serialize(
        value: BadgeInput
    ): Badge = when(value) {
        BadgeInput.DBS -> Badge.DBS
        BadgeInput.OFSTED -> Badge.OFSTED
        BadgeInput.PIMPRENELLE -> Badge.PIMPRENELLE
        BadgeInput.UNKNOWN -> Badge.UNKNOWN__
    }
}
