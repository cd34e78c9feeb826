package app.schema

import F3.L_2

public abstract class FenviLiaType {
  public companion object {
    /**
     * "FenviLia" is copied verbatim, without the holder's Type suffix.
     */
    public val fenviLiaType: L_2 =
        L_2.a_2("FenviLia").a()
  }
}
