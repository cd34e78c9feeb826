/*
 * Groups subscription input; idfm, as an Optional, can be left out or sent as an explicit null.
 */
package app.schema

import com.apollographql.apollo3.api.Optional

data class SubscriptionDataInput2(

    val source: SubscriptionSource2,

    val externalId: String,

    val idfm: Optional<BirthDateInput?>
)
