package app.model

public abstract class SocialWelfareCredentialsDescriptor {
  public companion object {
    /**
     * The name passed ends in Interface, unlike this class's own name.
     */
    public val descriptor: F3.F_2 =
        F3.F_2.a_2("SocialWelfareCredentialsInterface").a()
  }
}
