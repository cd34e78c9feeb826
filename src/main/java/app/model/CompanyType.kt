/*
 * Holds the GraphQL object type descriptor named Company in a companion field.
 */
package app.model

abstract class CompanyType {
    companion object {
        val companyType: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType
                .Builder("Company")
                .build()
    }
}
