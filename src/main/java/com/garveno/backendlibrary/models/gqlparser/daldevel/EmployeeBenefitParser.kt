/*
 * Builds the EmployeeBenefit model from either of two fragment shapes. The summary overload fills
 * only identity, features and appearance fields. The full overload delegates every nested value to
 * its own parser, and parseList always uses the full overload.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.EmployeeBenefitFragment
import app.employee.balance.LiteEmployeeBenefitFragment as EmployeeBenefitSummaryFragment
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefitIconType

object EmployeeBenefitParser {

    /**
     * Detail fields such as what, balances and status are always null here, and expenseCategory is
     * always empty. As a result, a benefit from this overload looks like a full benefit whose
     * details were missing. A null input still gives a benefit, with icon set to CARD.
     */
    fun parse(employeeBenefit: EmployeeBenefitSummaryFragment?): EmployeeBenefit {
        // The last argument is positional, so activeOnWeekend must stay in the same position as
        // its parameter in the EmployeeBenefit constructor.
        return EmployeeBenefit(
            id = employeeBenefit?.id?.toString(),
            name = employeeBenefit?.name,
            slug = employeeBenefit?.slug,
            what = null,
            how = null,
            why = null,
            mainBalance = null,
            limits = null,
            wallet = null,
            allowance = null,
            startDate = null,
            balances = null,
            status = null,
            features = employeeBenefit?.features?.map { it?.let { BenefitFeatureParser.parse(it) } },
            pauseRange = null,
            swornStatementSignedAt = null,
            icon = employeeBenefit?.icon?.let { EmployeeBenefitIconParser.parse(it) } ?: EmployeeBenefitIconType.CARD,
            color = employeeBenefit?.color,
            colorPalette = ColorPaletteParser.parse(employeeBenefit?.colorPalette?.colorPaletteFragment),
            expenseCategory = emptyList(),
            hiddenDirectives = null,
            employeeBenefit?.activeOnWeekend
        )
    }

    /**
     * A null list gives an empty list and null entries are removed. Every remaining entry yields a
     * benefit, so the result has one item per non-null input.
     */
    fun parseList(list: List<EmployeeBenefitFragment>?): List<EmployeeBenefit> =
            list?.filterNotNull()?.map { parse(it) }?.toList() ?: emptyList()

    /**
     * limits, allowance and balances map each element through ?.let, so an entry lacking its
     * fragment, or a balance matching no kind, becomes null at the same index instead of being
     * dropped. expenseCategory instead drops nulls and defaults to an empty list. The
     * Translatable, ColorPalette and HiddenDirectives parsers receive the possibly null fragment
     * themselves.
     */
    fun parse(employeeBenefit: EmployeeBenefitFragment?): EmployeeBenefit =
        EmployeeBenefit(
            id = employeeBenefit?.id?.toString(),
            name = employeeBenefit?.name,
            slug = employeeBenefit?.slug,
            what = TranslatableParser.parse(employeeBenefit?.what?.translatableFragment),
            how = TranslatableParser.parse(employeeBenefit?.how?.translatableFragment),
            why = TranslatableParser.parse(employeeBenefit?.why?.translatableFragment),
            mainBalance = employeeBenefit?.mainBalance?.balanceValueFragment?.let { BalanceValueParser.parse(it) },
            limits = employeeBenefit?.limits?.map { it?.limitBalanceFragment?.let { EmployeeLimitBalanceParser.parse(it) } },
            wallet = employeeBenefit?.wallet?.walletBalanceFragment?.let { EmployeeWalletBalanceParser.parse(it) },
            allowance = employeeBenefit?.allowances?.map { it?.allowanceBalanceFragment?.let { EmployeeAllowanceBalanceParser.parse(it) } },
            startDate = employeeBenefit?.startDate,
            balances = employeeBenefit?.balances?.map { it?.let { EmployeeBalanceInterfaceParser.parse(it) } },
            status = employeeBenefit?.status?.let { EmployeeBenefitStatusParser.parse(it) },
            features = employeeBenefit?.features?.map { it?.let { BenefitFeatureParser.parse(it) } },
            pauseRange = employeeBenefit?.pauseRange?.dateRangeFragment?.let { DateRangeParser.parse(it) },
            swornStatementSignedAt = employeeBenefit?.swornStatementSignedAt,
            icon = employeeBenefit?.icon?.let { EmployeeBenefitIconParser.parse(it) } ?: EmployeeBenefitIconType.CARD,
            color = employeeBenefit?.color,
            colorPalette = ColorPaletteParser.parse(employeeBenefit?.colorPalette?.colorPaletteFragment),
            expenseCategory = employeeBenefit?.expenseCategories?.filterNotNull()?.map { ExpenseCategoryParser.parse(it) } ?: emptyList(),
            hiddenDirectives = HiddenDirectivesParser.parse(employeeBenefit?.hiddenDirectives?.hiddenDirectivesFragment),
            employeeBenefit?.activeOnWeekend
        )
}
