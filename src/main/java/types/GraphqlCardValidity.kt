package types

/**
 * The card validity enum under the name its parser uses.
 */
typealias GraphqlCardValidity = app.model.CardValidity2
