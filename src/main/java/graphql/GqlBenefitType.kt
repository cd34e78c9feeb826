package graphql

/**
 * The benefit type enum under the name its parser uses.
 */
typealias GqlBenefitType = app.schema.BenefitTypeEnum
