package com.garveno.backendlibrary.models.daldevel

import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

/**
 * Funding fields shared by allowance benefits; EmployeeMealVoucherBenefit extends the base
 * interface instead.
 */
abstract class EmployeeBenefitInterfaceAllowance: EmployeeBenefitInterface() {
    abstract val fundingInterval: FundingInterval
    abstract val companyParticipation: Double
    abstract val proratedMaxFundedAmount: Money
    abstract val version: BenefitVersion
    abstract val startDate: DateTime?
    abstract val maxFundedAmount: Money
}
