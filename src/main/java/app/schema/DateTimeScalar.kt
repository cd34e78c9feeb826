package app.schema

import F3.x_2

public abstract class DateTimeScalar {
  public companion object {
    /**
     * The Joda class is named by a string, so the compiler won't flag a move or rename.
     */
    public val dateTimeScalar: x_2 = x_2("DateTime",
        "org.joda.time.DateTime")
  }
}
