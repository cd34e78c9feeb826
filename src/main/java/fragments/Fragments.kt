package fragments

/**
 * Generated type of the other schema version; the declaration-summary parser only uses it to pick
 * an overload and reads none of its fields.
 */
class Fragments
