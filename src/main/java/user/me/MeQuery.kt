/*
 * Describes the variable-free GraphQL query for the signed-in account, read through MeFragment and
 * the fragments it spreads: company, employee, cards, color palette, payment config and account
 * flags. adapter() and rootField() tie the reply to MeQueryAdapter and MeSelections, and the
 * result nests Data, then Me, then a nullable MeNode carrying the parsed MeFragment. Because
 * nothing varies, every MeQuery instance counts as equal to every other.
 */
package user.me

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.account.MeFragment
import app.schema.QueryType
import user.profile.adapters.MeQueryAdapter
import user.profile.selections.MeSelections

class MeQuery : Query<MeQuery.Data> {


    override fun adapter(): Adapter<Data> =
        MeQueryAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(MeSelections.root())
            .build()

    /**
     * Leaving the writer untouched matches the document, whose operation line declares no
     * variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This query has no variables to write.
    }

    override fun name(): String = "MeQuery"

    /**
     * Fixed operation id, returned unchanged.
     */
    override fun id(): String = "76ec7d8fa376ee3b801d0a90136454e6df8483c9f3c3c17eb026eac076353ee7"

    override fun document(): String = queryText

    class Data(
        val me: Me?,
    ) : Query.Data {
        override fun toString(): String = "Data(me=$me)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (me != other.me) return false
            return true
        }

        /**
         * A null me hashes to 0, consistent with equals treating two nulls as equal.
         */
        override fun hashCode(): Int = me?.hashCode() ?: 0
    }

    /**
     * Mirrors the document's me: Me { me { ... } }: the outer alias me maps to this class and its
     * own me field to MeNode.
     */
    class Me(
        val me: MeNode?,
    ) {
        override fun toString(): String = "Me(me=$me)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Me) return false
            if (me != other.me) return false
            return true
        }

        override fun hashCode(): Int = me?.hashCode() ?: 0
    }

    /**
     * __typename is kept alongside the fragment; both feed equals and the 31-based hash.
     */
    class MeNode(
        val __typename: String,
        val meFragment: MeFragment,
    ) {
        override fun toString(): String =
            "Me1(__typename=$__typename, meFragment=$meFragment)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MeNode) return false
            if (__typename != other.__typename) return false
            if (meFragment != other.meFragment) return false
            return true
        }

        override fun hashCode(): Int = (__typename.hashCode() * 31) + meFragment.hashCode()
    }

    /**
     * Equal to any non-null object whose runtime class is exactly MeQuery, so every instance
     * matches; null gives false.
     */
    override fun equals(other: Any?): Boolean {
        return other != null &&
            other::class.java == MeQuery::class.java
    }

    /**
     * A constant from the class object, so all instances share one hash, in step with equals.
     */
    override fun hashCode(): Int = MeQuery::class.hashCode()

    companion object {
        // One literal holding the operation and every fragment it uses; card and cards spread both
        // StripeCardFragment and AdyenCardFragment, so each card's concrete type decides which of
        // those fields come back. The cards field fixes returnNlast at 100 and six statuses in the
        // text itself, so changing them means editing this string.
        val queryText: String
            get() =
                "query MeQuery { me: Me { me { __typename ...MeFragment } } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment StripeAddressFragment on StripeAddress { line1 line2 city administrativeArea postalCode country }  fragment CardFragment on Card { id last4 expMonth expYear status blocked shippingAddress { __typename ...StripeAddressFragment } orderSource orderDate expDate shippingTrackingUrl shippingDate }  fragment StripeCardFragment on StripeCard { __typename ...CardFragment stripeId }  fragment AdyenCardFragment on AdyenCard { __typename ...CardFragment deviceRegisteredAt deviceName }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment EmployeeCompanyFragment on EmployeeCompany { name logoUrl provider color colorPalette { __typename ...ColorPaletteFragment } }  fragment EmployeeAddressFragment on EmployeeAddress { id line1 line2 city administrativeArea postalCode country }  fragment EmployeeFragment on Employee { id companyId firstName lastName email status pauseRange { __typename ...DateRangeFragment } phoneNumber personalNumber suspendOn card { __typename ...StripeCardFragment ...AdyenCardFragment } cards(returnNlast: 100, statuses: [ACTIVE,ORDERED,CANCELED,BLOCKED,PENDING_CONFIRMATION,SHIPPED]) { __typename ...StripeCardFragment ...AdyenCardFragment } activeFeatures company { __typename ...EmployeeCompanyFragment } address { __typename ...EmployeeAddressFragment } }  fragment PaymentMethodConfigFragment on PaymentMethodConfig { id createdAt updatedAt employeePaymentMethodRequired paymentMethodsEligibleForEmployeePart }  fragment MeCompanyFragment on MeCompany { companyId companyName motherCompany employeeId personalNumber employee { __typename ...EmployeeFragment } logoUrl provider paymentMethodConfig { __typename ...PaymentMethodConfigFragment } companyPublicId }  fragment AccountFlagsFragment on AccountFlags { mustVerifyPhone mustChangePassword canUpdateEmail allowedEmailDomains }  fragment MeFragment on Me { firstName lastName email phoneNumber currentCompany { __typename ...MeCompanyFragment } flags { __typename ...AccountFlagsFragment } }"
    }
}
