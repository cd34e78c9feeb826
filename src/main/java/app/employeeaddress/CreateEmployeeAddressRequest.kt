/*
 * Describes a GraphQL mutation that creates or updates an employee's address, optionally with a
 * card to confirm, and reads back the employee's full fragment data. The request holds the three
 * variables. serializeVariables passes the request itself to
 * UpsertEmployeeAddressVariablesAdapter, which writes them as JSON. adapter() supplies
 * AddressWrapperAdapter, which parses the response into the nested AddressWrapper,
 * UpsertEmployeeAddressData and UpsertAddressResult2 chain. rootField() ties the parsed "data"
 * field to the mutation type's selections. The request and every nested class compare and hash by
 * value, so two requests built from equal variables are equal.
 */
package app.employeeaddress

import app.employee2.EmployeeFragment
import app.employeeaddress.selections.MutationSelections
import app.graphql.adapter4.AddressWrapperAdapter
import app.graphql.adapter4.UpsertEmployeeAddressVariablesAdapter
import app.schema.AddressCreateInput2
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** mutation upsertEmployeeAddress($employeeId: UUID!, $input: AddressCreateInput!, $confirmCardId: UUID) {
 *    Address {
 *      upsertEmployeeAddress(employeeId: $employeeId, input: $input, confirmCardId: $confirmCardId) {
 *        __typename
 *        ...EmployeeFragment
 *      }
 *    }
 *  }
 */
class CreateEmployeeAddressRequest(
    val employeeId: Any,
    val input: AddressCreateInput2,
    val confirmCardId: Optional<Any?>
) : Mutation<CreateEmployeeAddressRequest.AddressWrapper> {

    /**
     * A fixed string that identifies the operation. It is written out here and not computed from
     * mutationText, so editing the document text does not update it.
     */
    override fun id(): String = "6e4e98d1838d98d5eb127e4f1edd207dfd0d1c5fdbff7388057622f182edcf1d"
    /**
     * The returned text holds the operation plus every fragment that EmployeeFragment pulls in,
     * directly or nested. GraphQL requires each spread fragment to be defined in the same
     * document.
     */
    override fun document(): String = mutationText
    override fun name(): String = "upsertEmployeeAddress"
    /**
     * AddressWrapperAdapter, turned into an object adapter by obj(), reads the response data into
     * an AddressWrapper.
     */
    override fun adapter(): Adapter<AddressWrapper> = AddressWrapperAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The separate adapter reads this request's properties. confirmCardId is an Optional,
        // which lets a caller tell an omitted argument apart from an explicit null. How each case
        // is written is decided inside that adapter.
        UpsertEmployeeAddressVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField {
        // Builds the root "data" field with MutationType and the selection tree from
        // MutationSelections, which describes the response shape the mutation returns.
        return CompiledField.Builder(
            "data",
            MutationType.mutationType
        ).selections(
            MutationSelections.__root
        ).build()
    }

    /**
     * Compares all three variables. employeeId is typed Any, so its part of the check relies on
     * the runtime type's own equals; for example, a String id only matches another String with the
     * same text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateEmployeeAddressRequest) return false
        if (employeeId != other.employeeId) return false
        if (input != other.input) return false
        if (confirmCardId != other.confirmCardId) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals uses, so equal requests hash equally. For
        // example, with hashes 1, 2 and 3: 1*31+2 = 33, then 33*31+3 = 1026.
        var result = employeeId.hashCode()
        result = 31 * result + input.hashCode()
        result = 31 * result + confirmCardId.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpsertEmployeeAddressMutation(employeeId=$employeeId, input=$input, confirmCardId=$confirmCardId)"
    }

    companion object {
        /**
         * The dollar signs are escaped so Kotlin keeps $employeeId, $input and $confirmCardId as
         * GraphQL variable references instead of treating them as string templates.
         */
        val mutationText: String
            get() = "mutation upsertEmployeeAddress(\$employeeId: UUID!, \$input: AddressCreateInput!, \$confirmCardId: UUID) { Address { upsertEmployeeAddress(employeeId: \$employeeId, input: \$input, confirmCardId: \$confirmCardId) { __typename ...EmployeeFragment } } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment StripeAddressFragment on StripeAddress { line1 line2 city administrativeArea postalCode country }  fragment CardFragment on Card { id last4 expMonth expYear status blocked shippingAddress { __typename ...StripeAddressFragment } orderSource orderDate expDate shippingTrackingUrl shippingDate }  fragment StripeCardFragment on StripeCard { __typename ...CardFragment stripeId }  fragment AdyenCardFragment on AdyenCard { __typename ...CardFragment deviceRegisteredAt deviceName }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment EmployeeCompanyFragment on EmployeeCompany { name logoUrl provider color colorPalette { __typename ...ColorPaletteFragment } }  fragment EmployeeAddressFragment on EmployeeAddress { id line1 line2 city administrativeArea postalCode country }  fragment EmployeeFragment on Employee { id companyId firstName lastName email status pauseRange { __typename ...DateRangeFragment } phoneNumber personalNumber suspendOn card { __typename ...StripeCardFragment ...AdyenCardFragment } cards(returnNlast: 100, statuses: [ACTIVE,ORDERED,CANCELED,BLOCKED,PENDING_CONFIRMATION,SHIPPED]) { __typename ...StripeCardFragment ...AdyenCardFragment } activeFeatures company { __typename ...EmployeeCompanyFragment } address { __typename ...EmployeeAddressFragment } }"
    }

    /**
     * data {
     *   Address {
     *     upsertEmployeeAddress(employeeId: $employeeId, input: $input, confirmCardId: $confirmCardId) {
     *       __typename
     *       ...EmployeeFragment
     *     }
     *   }
     * }
     */
    class AddressWrapper(
        val address: UpsertEmployeeAddressData?
    ) : Mutation.Data {
        /**
         * A second read-only name for address; both return the same object.
         */
        val upsertEmployeeAddress: UpsertEmployeeAddressData? get() = address

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddressWrapper) return false
            if (address != other.address) return false
            return true
        }

        override fun hashCode(): Int {
            // Returns 0 when address is null. This matches equals, which treats two wrappers with
            // null addresses as equal.
            return address?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(Address=$address)"
        }
    }

    /**
     * Address {
     *   upsertEmployeeAddress(employeeId: $employeeId, input: $input, confirmCardId: $confirmCardId) {
     *     __typename
     *     ...EmployeeFragment
     *   }
     * }
     */
    class UpsertEmployeeAddressData(
        val upsertEmployeeAddress: UpsertAddressResult2?
    ) {
        /**
         * An alias for upsertEmployeeAddress that returns the same instance.
         */
        val upsertAddressResult: UpsertAddressResult2? get() = upsertEmployeeAddress

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpsertEmployeeAddressData) return false
            if (upsertEmployeeAddress != other.upsertEmployeeAddress) return false
            return true
        }

        override fun hashCode(): Int {
            // A null result hashes to 0, consistent with equals treating two nulls as equal.
            return upsertEmployeeAddress?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Address(upsertEmployeeAddress=$upsertEmployeeAddress)"
        }
    }

    /**
     * upsertEmployeeAddress(employeeId: $employeeId, input: $input, confirmCardId: $confirmCardId) {
     *   __typename
     *   ...EmployeeFragment
     * }
     */
    class UpsertAddressResult2(
        val __typename: String,
        val employee: EmployeeFragment,
    ) {
        /**
         * An alias for employee. equals and hashCode read through it, so they see the constructor
         * value.
         */
        val employeeFragment: EmployeeFragment get() = employee

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpsertAddressResult2) return false
            if (__typename != other.__typename) return false
            // __typename is part of equality, so two results with equal employee data but
            // different type names are not equal.
            if (employeeFragment != other.employeeFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + employeeFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpsertEmployeeAddress(__typename=$__typename, employeeFragment=$employeeFragment)"
        }
    }
}
