package app.schema

import F3.L_2

public abstract class ActivationQueryType {
  public companion object {
    /**
     * Editing the "ActivationQuery" literal is not caught by the compiler.
     */
    public val activationQueryType: L_2 =
        L_2.a_2("ActivationQuery").a()
  }
}
