package app.schema

import F3.L_2

public abstract class MeMutationType {
  public companion object {
    /**
     * The "MeMutation" literal is the only value this holder supplies.
     */
    public val meMutationType: L_2 = L_2.a_2("MeMutation").a()
  }
}
