/*
 * Describes a GraphQL query with no variables that fetches the address of the signed-in user's
 * employee record in their current company, plus the classes that hold its response. MeDataAdapter
 * parses the response into MeData, then CompanyMeData, CurrentCompanyData, EmployeeData,
 * AddressHolder and AddressData2. Each level holds the next one as a nullable property, so a
 * missing object at any depth stops the chain. Every level except AddressHolder also has a getter
 * that returns the same value as its constructor property.
 */
package app.employeeaddress

import app.address.EmployeeAddressFragment as AddressFragment
import app.employeeaddress.selections.EmployeeQuerySelections
import app.graphql.adapter4.MeDataAdapter
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** query GetEmployeeAddressQuery {
 *    me: Me {
 *      me {
 *        currentCompany {
 *          employee {
 *            address {
 *              __typename
 *              ...EmployeeAddressFragment
 *            }
 *          }
 *        }
 *      }
 *    }
 *  }
 */
class EmployeeQueryData : Query<EmployeeQueryData.MeData> {

    /**
     * A fixed operation id. It is not derived from queryText in this code.
     */
    override fun id(): String = "58ccad0c23524daf1a3143d3a2eb26dae1b9ef69025815467a006e9215f539f6"
    override fun document(): String = queryText
    override fun name(): String = "GetEmployeeAddressQuery"
    /**
     * The body is empty because the operation declares no variables, so the writer receives
     * nothing.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun adapter(): Adapter<MeData> {
        // MeDataAdapter, turned into an object adapter by obj(), reads the response data into a
        // MeData.
        return MeDataAdapter.obj()
    }

    override fun rootField(): CompiledField {
        // Builds the root "data" field from QueryType and EmployeeQuerySelections, which describes
        // the nested selection the response is read against.
        return CompiledField.Builder(
            "data",
            QueryType.type
        ).selections(
            EmployeeQuerySelections.__root
        ).build()
    }

    override fun equals(other: Any?): Boolean {
        // The class has no state, so any other instance of exactly EmployeeQueryData counts as
        // equal. A null, or an object of any other class, does not.
        return other != null && other::class == EmployeeQueryData::class
    }

    override fun hashCode(): Int {
        // Every instance returns the class's hash, so equal queries always hash alike, as equals
        // requires.
        return EmployeeQueryData::class.hashCode()
    }

    companion object {
        /**
         * "me: Me" is a GraphQL alias, so the top-level Me field arrives under the response key
         * "me". The document also defines EmployeeAddressFragment because the query spreads it.
         */
        val queryText: String
            get() = "query GetEmployeeAddressQuery { me: Me { me { currentCompany { employee { address { __typename ...EmployeeAddressFragment } } } } } }  fragment EmployeeAddressFragment on EmployeeAddress { id line1 line2 city administrativeArea postalCode country }"
    }

    /**
     * data {
     *   me: Me {
     *     me {
     *       currentCompany {
     *         employee {
     *           address {
     *             __typename
     *             ...EmployeeAddressFragment
     *           }
     *         }
     *       }
     *     }
     *   }
     * }
     */
    class MeData(
        val me: CompanyMeData?
    ) : Query.Data {
        /**
         * An alias for me that returns the same instance.
         */
        val companyMe: CompanyMeData? get() = me

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MeData) return false
            if (me != other.me) return false
            return true
        }

        override fun hashCode(): Int {
            // A null me hashes to 0, consistent with equals treating two nulls as equal.
            return me?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(me=${me})"
        }
    }

    /**
     * me {
     *   currentCompany {
     *     employee {
     *       address {
     *         __typename
     *         ...EmployeeAddressFragment
     *       }
     *     }
     *   }
     * }
     */
    class CompanyMeData(
        val me: CurrentCompanyData?
    ) {
        /**
         * The property named me holds the CurrentCompanyData; this getter exposes the same value
         * under the next level's name.
         */
        val currentCompany: CurrentCompanyData? get() = me

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompanyMeData) return false
            if (me != other.me) return false
            return true
        }

        override fun hashCode(): Int {
            return me?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Me(me=${me})"
        }
    }

    /**
     * currentCompany {
     *   employee {
     *     address {
     *       __typename
     *       ...EmployeeAddressFragment
     *     }
     *   }
     * }
     */
    class CurrentCompanyData(
        val currentCompany: EmployeeData?
    ) {
        /**
         * An alias for currentCompany, which holds the EmployeeData.
         */
        val employee: EmployeeData? get() = currentCompany

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentCompanyData) return false
            if (currentCompany != other.currentCompany) return false
            return true
        }

        override fun hashCode(): Int {
            return currentCompany?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Me1(currentCompany=${currentCompany})"
        }
    }

    /**
     * employee {
     *   address {
     *     __typename
     *     ...EmployeeAddressFragment
     *   }
     * }
     */
    class EmployeeData(
        val employee: AddressHolder?
    ) {
        /**
         * An alias for employee, which holds the AddressHolder.
         */
        val addressHolder: AddressHolder? get() = employee

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmployeeData) return false
            if (employee != other.employee) return false
            return true
        }

        override fun hashCode(): Int {
            return employee?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "CurrentCompany(employee=${employee})"
        }
    }

    /**
     * address {
     *   __typename
     *   ...EmployeeAddressFragment
     * }
     */
    class AddressHolder(
        val address: AddressData2?
    ) {
        /**
         * Equality depends only on address, so two holders that both lack an address are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddressHolder) return false
            if (address != other.address) return false
            return true
        }

        override fun hashCode(): Int {
            return address?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Employee(address=${address})"
        }
    }

    /**
     * address {
     *   __typename
     *   ...EmployeeAddressFragment
     * }
     */
    class AddressData2(
        val __typename: String,
        val addressFragment: AddressFragment,
    ) {
        /**
         * An alias for addressFragment. equals and hashCode read through it.
         */
        val employeeAddressFragment: AddressFragment get() = addressFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddressData2) return false
            if (__typename != other.__typename) return false
            // __typename is part of equality, so equal address fields under different type names
            // do not match.
            if (employeeAddressFragment != other.employeeAddressFragment) return false
            return true
        }

        override fun hashCode(): Int {
            // Mixes the type name and fragment hashes with the 31 multiplier. For example, hashes
            // 2 and 5 give 2*31+5 = 67.
            var result = __typename.hashCode()
            result = 31 * result + employeeAddressFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Address(__typename=$__typename, employeeAddressFragment=${employeeAddressFragment})"
        }
    }
}
