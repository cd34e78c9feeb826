/*
 * Holds the employee data decoded from JSON, with every top-level field nullable. Each nested type
 * pairs a __typename with the fragment data that its adapter reads from the same object.
 */
package app.employee2

import app.address.EmployeeAddressFragment as AddressFragment
import app.employee.balance.DateRangeFragment
import app.schema.EmployeeStatus2
import app.schema.Feature2
import cards.fragments.AdyenCardFragment
import cards.fragments.StripeCardFragment
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

data class EmployeeFragment(
  val id: String?,
  val companyId: String?,
  val firstName: String?,
  val lastName: String?,
  val email: String?,
  val status: EmployeeStatus2?,
  val pauseRange: PauseRange?,
  val phoneNumber: String?,
  val personalNumber: String?,
  val suspendOn: DateTime?,
  val card: Card2?,
  val cards: List<Card1?>?,
  val activeFeatures: List<Feature2?>?,
  val company: Company2?,
  val address: Address2?,
) : Fragment.Data {
  data class PauseRange(
    val __typename: kotlin.String,
    val dateRangeFragment: DateRangeFragment,
  )

  /**
   * Card2 and Card1 have the same shape. Both card fragments may be null, and which one is filled
   * depends on __typename, as CardVariantAdapter does for Card1.
   */
  data class Card2(
    val __typename: kotlin.String,
    val stripeCardFragment: StripeCardFragment?,
    val adyenCardFragment: AdyenCardFragment?,
  )

  data class Card1(
    val __typename: kotlin.String,
    val stripeCardFragment: StripeCardFragment?,
    val adyenCardFragment: AdyenCardFragment?,
  )

  /**
   * Company2 always holds a company fragment, even though every field inside that fragment is
   * nullable.
   */
  data class Company2(
    val __typename: kotlin.String,
    val employeeCompanyFragment: EmployeeCompanyFragment,
  )

  data class Address2(
    val __typename: kotlin.String,
    val employeeAddressFragment: AddressFragment,
  )
}
