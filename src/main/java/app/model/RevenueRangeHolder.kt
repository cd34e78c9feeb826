/*
 * Holds one shared Apollo object type named "RevenueRange", built once with no fields set.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class RevenueRangeHolder {

    companion object {
        val revenueRange = ObjectType.Builder("RevenueRange").build()
    }
}
