package app.schema

import F3.L_2

public abstract class MutationType {
  public companion object {
    /**
     * "Mutation" is a literal, so a typo here is not caught by the compiler.
     */
    public val mutationType: L_2 = L_2.a_2("Mutation").a()
  }
}
