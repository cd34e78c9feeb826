package app.graphql.adapter

import com.apollographql.apollo3.api.Fragment as Operation2
import app.model.AdMethod2
import app.model.NumberOfRevenues2
import org.joda.time.DateTime

/**
 * Only __typename and userProfile are non-null; every other field, including the lists, may be
 * absent and come back null.
 */
data class EmployerProfile(
  /**
   * The name of the object type represented by this selection set.
   */
  val __typename: String,
  val company: Company2?,
  val children: List<Child?>?,
  val indexOfRevenues: IndexOfRevenues?,
  val creditCard: CreditCardRef?,
  val numberOfRevenues: NumberOfRevenues2?,
  val freeAnswerRemaining: Int?,
  val freeFirstMessagesRemaining: Int?,
  val reservations: Reservations?,
  val ads: List<Ad?>?,
  val cesuCredentials: CesuCredentials2?,
  val pajemploiCredentials: PajemploiCredentials2?,
  val autologToken: String?,
  val userProfile: UserProfile,
) : Operation2.Data {

  /**
   * Company, Child, IndexOfRevenues and CreditCard each pair the object's __typename with one
   * fragment value.
   */
  data class Company2(
    /**
     * The name of the object type represented by this selection set.
     */
    val __typename: String,
    val company: app.graphql.adapter.Company2,
  )

  data class Child(
    /**
     * The name of the object type represented by this selection set.
     */
    val __typename: String,
    val child: ChildData,
  )

  data class IndexOfRevenues(
    /**
     * The name of the object type represented by this selection set.
     */
    val __typename: String,
    val revenueRange: RevenueRange2,
  )

  data class CreditCardRef(
    /**
     * The name of the object type represented by this selection set.
     */
    val typename: String,
    val creditCard: CreditCard2,
  ) {
    val __typename: String get() = typename
  }

  data class Reservations(
    val count: Int,
  )

  /**
   * Unlike most nested types here, id and type are non-null, so AdAdapter requires both keys.
   */
  data class Ad(
    val id: Int,
    val method: AdMethod2?,
    val type: String,
  )

  data class CesuCredentials2(
    val id: Int?,
    val externalId: String?,
    val birthDate: DateTime?,
  )

  data class PajemploiCredentials2(
    val id: Int?,
    val externalId: String?,
    val birthDate: DateTime?,
  )
}
