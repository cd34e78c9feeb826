package types

/**
 * The browser-info input under the name its parser uses.
 */
typealias GraphqlBrowserInfoInput = app.model.BrowserInfoInput
