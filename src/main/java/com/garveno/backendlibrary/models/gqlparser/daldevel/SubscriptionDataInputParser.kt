/*
 * Serializes a domain SubscriptionDataInput into the GraphQL input type, filling in values where
 * the domain fields are null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.apollographql.apollo3.api.Optional
import app.schema.BirthDateInput
import app.schema.SubscriptionDataInput2
import app.schema.SubscriptionSource2
import com.garveno.backendlibrary.models.daldevel.SubscriptionDataInput

object SubscriptionDataInputParser {

    /**
     * A null source becomes UNKNOWN__, and a null externalId becomes an empty string. idfm is
     * always sent as Optional.present, so a missing birth date is sent as an explicit null rather
     * than being left out.
     */
    fun serialize(subscriptionDataInput: SubscriptionDataInput): SubscriptionDataInput2 {
        return SubscriptionDataInput2(
            source = subscriptionDataInput.source
                ?.let { SubscriptionSourceParser.serialize(it) }
                ?: SubscriptionSource2.UNKNOWN__,
            externalId = subscriptionDataInput.externalId ?: "",
            idfm = Optional.present(
                subscriptionDataInput.idfm.birthDate?.let(::BirthDateInput)
            ),
        )
    }
}
