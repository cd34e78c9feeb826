package app.model

public abstract class AdServiceDescriptor {
  public companion object {
    /**
     * Built once on first companion access; every caller gets the same object.
     */
    public val descriptor: F3.L_2 = F3.L_2.a_2("AdService").a()
  }
}
