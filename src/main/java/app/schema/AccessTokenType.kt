package app.schema

import F3.L_2

public abstract class AccessTokenType {
  public companion object {
    /**
     * Only the literal "AccessToken" distinguishes this from the other holders.
     */
    public val accessTokenType: L_2 = L_2.a_2("AccessToken").a()
  }
}
