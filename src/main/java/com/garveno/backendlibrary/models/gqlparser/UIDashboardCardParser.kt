/*
 * Converts a list of GraphQL dashboard cards into UIDashboardCard models by passing each card to
 * the single-card parse.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.externalservice.query.GqlDashboardCard
import com.garveno.backendlibrary.models.UIDashboardCard

object UIDashboardCardParser {

    /**
     * A null list gives an empty, read-only list. Card order is kept.
     */
    fun parse(cards: List<GqlDashboardCard>?): List<UIDashboardCard> {
        val result = mutableListOf<UIDashboardCard>()
        cards?.forEach {
            result.add(
                    parse(
                            it
                    )
            )
        }
        return result.toList()
    }

    fun parse(card: GqlDashboardCard): UIDashboardCard {
        throw NullPointerException()
    }
}
