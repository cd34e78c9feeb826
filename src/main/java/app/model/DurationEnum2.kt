package app.model

/**
 * A type the generated ad and booking inputs name; nothing reads its members.
 */
class DurationEnum2
