/*
 * Builds the domain Company from three GraphQL shapes: Company2, LoginCompany and a list of
 * CompanyItem. Only the Company2 overload copies data from its argument. The others return fixed
 * defaults, and the list overload runs the private single-item parse once per element.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.Company2
import app.login2.LoginCompany
import com.garveno.backendlibrary.models.Company
import companydata.CompanyItem

object CompanyParser {
    /**
     * For a null company or null fields, id falls back to 0 and name to "". Logo, support phone,
     * free hours and domain stay null. allowOnlyEmployerAds is always false and extraservices
     * always empty.
     */
    fun parse(company: Company2?): Company {
        return Company(
            id = company?.id ?: 0,
            logo = company?.logo,
            name = company?.name ?: "",
            supportPhoneNumber = company?.supportPhone,
            freeHours = company?.freeHours,
            allowOnlyEmployerAds = false,
            extraservices = emptyList(),
            aloeLogin = null,
            domain = company?.domain
        )
    }
    private fun parse(company: CompanyItem?): Company {
        return Company(
            id = 0,
            logo = "",
            name = "",
            supportPhoneNumber = null,
            freeHours = null,
            allowOnlyEmployerAds = false,
            extraservices = emptyList(),
            aloeLogin = null,
            domain = null
        )
    }
    /**
     * extraservices comes from SubsidiariesParser.parse(null) instead of a literal empty list. All
     * other fields are the same defaults as the CompanyItem overload.
     */
    fun parse(company: LoginCompany?): Company {
        return Company(
            id = 0,
            logo = "",
            name = "",
            supportPhoneNumber = null,
            freeHours = null,
            allowOnlyEmployerAds = false,
            extraservices = SubsidiariesParser.parse(null),
            aloeLogin = null,
            domain = null
        )
    }
    /**
     * The output has the same length and order as the input. Null input gives an empty list.
     */
    fun parse(companies: List<CompanyItem>?): List<Company> {
        return companies?.map { parse(it) }?.toList() ?: emptyList()
    }
}
