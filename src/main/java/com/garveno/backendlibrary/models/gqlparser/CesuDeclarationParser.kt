/*
 * Assembles a CesuDeclaration by building each field with a sibling parser and passing it to the
 * constructor by name. The argument is never read. Every nested parser is called with null, so the
 * result depends only on how those parsers treat null, plus the current clock for the three date
 * fields.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.money.Money2
import com.garveno.backendlibrary.models.CesuDeclaration
import fragments.EmployeeBalanceInterfaceFragmentAdapter
import org.joda.time.DateTime

object CesuDeclarationParser {
    /**
     * Null is accepted. Because the argument is never consulted, two calls give results that
     * differ only in their DateTime.now() values.
     */
    fun parse(declaration: EmployeeBalanceInterfaceFragmentAdapter?): CesuDeclaration {
        val socialWelfareAdminStatus = SocialWelfareAdminStatusParser.parse(null)
        val socialWelfareEmployerStatus = SocialWelfareEmployerStatusParser.parse(null)
        // lastUpdate, startDate and endDate each call DateTime.now() separately, so they can
        // differ by a few milliseconds and startDate is not guaranteed to equal endDate.
        val lastUpdate: DateTime = DateTime.now()
        val declarationAmount = 0.0
        val unemploymentAmount = MoneyParser.parse(null as Money2?)
        val chargeAmount = MoneyParser.parse(null as Money2?)
        val bookingPayments = MoneyParser.parse(null as Money2?)
        val pensionAmount = MoneyParser.parse(null as Money2?)
        val retirementAmount = MoneyParser.parse(null as Money2?)
        val healthCareInsuranceAmount = MoneyParser.parse(null as Money2?)
        val familyAllowanceAmount = MoneyParser.parse(null as Money2?)
        val socialWelfareCrossPoints = MoneyParser.parse(null as Money2?)
        val startDate: DateTime = DateTime.now()
        val endDate: DateTime = DateTime.now()
        // This value is passed as the constructor's socialWelfareAmount. It is a plain Double
        // (0.0), like declarationAmount, not a parsed money value like its neighbours.
        val socialWelfareEmployeeAmount = 0.0
        // This local is passed as paidDate, while the constructor's printedDate gets a literal
        // null, so both fields end up null.
        val printedDate: DateTime? = null
        val socialWelfareEmployerAmount = MoneyParser.parse(null as Money2?)
        val totalUniformsAmount = DeclarationBookingPaymentSummaryParser.parse(null)
        val monthlySocialWelfareCrossPoints = MoneyParser.parse(null as Money2?)
        return CesuDeclaration(
            id = 0,
            uuid = "",
            printedDate = null,
            socialWelfareStatus = socialWelfareAdminStatus,
            socialWelfareEmployerStatus = socialWelfareEmployerStatus,
            lastUpdate = lastUpdate,
            declarationAmount = declarationAmount,
            unemploymentAmount = unemploymentAmount,
            chargeAmount = chargeAmount,
            bookingPayments = bookingPayments,
            pensionAmount = pensionAmount,
            retirementAmount = retirementAmount,
            healthCareInsuranceAmount = healthCareInsuranceAmount,
            familyAllowanceAmount = familyAllowanceAmount,
            socialWelfareCrossPoints = socialWelfareCrossPoints,
            startDate = startDate,
            endDate = endDate,
            socialWelfareAmount = socialWelfareEmployeeAmount,
            paidDate = printedDate,
            socialWelfareEmployerAmount = socialWelfareEmployerAmount,
            totalUniformsAmount = totalUniformsAmount,
            monthlySocialWelfareCrossPoints = monthlySocialWelfareCrossPoints
        )
    }
}
