package currentuser

/**
 * Generated type of the other schema version; the parsers only use it to pick an overload and read none of its fields.
 */
class CurrentUserSummary
