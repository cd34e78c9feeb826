package app.expense4

/**
 * Generated type of the other schema version (a mobility subscription of an expense); its parser
 * reads none of its fields.
 */
class AccountEditBinding
