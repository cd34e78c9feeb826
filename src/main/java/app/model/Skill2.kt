package app.model

/**
 * A type the generated search inputs name; nothing reads its members.
 */
class Skill2
