package app.model

public enum class AdStatusEnum(
  private val rawValue: String,
) {
  ACTIVE("ACTIVE"),

  INCOMPLETE("INCOMPLETE"),

  DELETED("DELETED"),

  EXPIRED("EXPIRED"),

  PAUSED("PAUSED"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Five statuses, all constants except UNKNOWN__, listed in declaration order.
     */
    private val type: F3.A_2 = F3.A_2(
        "AdStatusEnum",
        listOf(
            "ACTIVE",
            "INCOMPLETE",
            "DELETED",
            "EXPIRED",
            "PAUSED"
        )
    )
  }
}
