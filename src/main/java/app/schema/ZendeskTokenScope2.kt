/*
 * Mirrors the schema's token scope enum with FAQ and CHAT, plus an UNKNOWN__ fallback for strings
 * the client does not list.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class ZendeskTokenScope2(
  val rawValue: String,
) {
  FAQ("FAQ"),

  CHAT("CHAT"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      "ZendeskTokenScope",
      listOf("FAQ", "CHAT")
    )

    /**
     * Any string other than exactly "FAQ" or "CHAT", such as "faq", becomes UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): ZendeskTokenScope2 = when (rawValue) {
      "FAQ" -> ZendeskTokenScope2.FAQ
      "CHAT" -> ZendeskTokenScope2.CHAT
      else -> ZendeskTokenScope2.UNKNOWN__
    }
  }
}
