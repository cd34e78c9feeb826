package adquery

/**
 * Generated type of the other schema version; the parsers only use its nested type to pick an overload and read
 * none of its fields.
 */
class AdData {
    class ParentAd
}
