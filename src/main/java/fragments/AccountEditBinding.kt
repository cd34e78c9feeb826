package fragments

/**
 * Generated type of the other schema version; the parsers only use its nested types to pick an
 * overload and read none of their fields.
 */
class AccountEditBinding {
    class Discussion

    class OnDiscussion
}
