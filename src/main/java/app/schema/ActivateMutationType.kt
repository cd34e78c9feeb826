package app.schema

import F3.L_2

public abstract class ActivateMutationType {
  public companion object {
    /**
     * "ActivateMutation" is used verbatim; the class name plays no part.
     */
    public val activateMutationType: L_2 =
        L_2.a_2("ActivateMutation").a()
  }
}
