package app.employee.balance

/**
 * Generated type of the other schema version; its parser reads none of its fields.
 */
class SpendingLimitFragment
