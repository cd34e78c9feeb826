package fragments

/**
 * Generated type of the other schema version; the parsers only use it and its nested types to pick an overload and
 * read none of their fields.
 */
class HiringProcess {
    class Offer

    class Application
}
