package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.Translatable
import com.garveno.backendlibrary.models.daldevel.BenefitType
import com.garveno.backendlibrary.models.daldevel.DiscoverBenefit
import com.garveno.backendlibrary.models.daldevel.SpendingLimit
import com.garveno.backendlibrary.models.daldevel.SpendingSlug
import com.garveno.backendlibrary.models.daldevel.UserExistsAndCompany

// The parsers of the other schema version name the fields of the models as that version did.
// Each builder below takes those names and fills the model's constructor.

internal fun DiscoverBenefit(
    id: Any?,
    type: BenefitType,
    title: Translatable?,
    description: Translatable?,
    applicationDescription: Translatable?,
) = DiscoverBenefit(id = id, why = description, what = title, how = applicationDescription)

internal fun SpendingLimit(maxAmountTtc: Money, minAmountTtc: Money, defaultAmountTtc: Money, slug: SpendingSlug) =
    SpendingLimit(limit = maxAmountTtc, spent = minAmountTtc, balance = defaultAmountTtc, slug = slug)

internal fun UserExistsAndCompany(exist: Boolean, userEmail: String?) =
    UserExistsAndCompany(userExist = exist, company = null)
