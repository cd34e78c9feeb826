package app.login2

/**
 * Generated type of the other schema version; its parser reads none of its fields.
 */
class UserExistsAndCompanyData
