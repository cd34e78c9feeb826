/*
 * Maps a company fragment of the current account into MeCompany, turning employeeId and logoUrl
 * into strings and handing the nested employee, payment provider and payment method config to
 * their own parsers. Each nested part is parsed only when its fragment exists; otherwise that
 * field stays null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.account.MeCompanyFragment

import com.garveno.backendlibrary.models.daldevel.MeCompany

object MeCompanyParser {
    fun parse(company: MeCompanyFragment) = MeCompany(
        companyId = company.companyId,
        companyName = company.companyName,
        motherCompany = company.motherCompany,
        employeeId = company.employeeId?.toString(),
        personalNumber = company.personalNumber,
        employee= company.employee?.employeeFragment?.let { EmployeeParser.parse(it) },
        logoUrl = company.logoUrl?.toString(),
        paymentProvider = company.provider?.let { PaymentProviderParser.parse(it) },
        paymentMethodConfig = company.paymentMethodConfig?.paymentMethodConfigFragment?.let { PaymentMethodConfigParser.parse(it) },
        companyPublicId = company.companyPublicId
    )
}
