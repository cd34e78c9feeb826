package app.model

public abstract class SocialSupportPhoneNumberDescriptor {
  public companion object {
    /**
     * Created once on first use of the companion and reused afterwards.
     */
    public val descriptor: F3.L_2 = F3.L_2.a_2("SocialSupportPhoneNumber").a()
  }
}
