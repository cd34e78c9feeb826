package app.model

abstract class SubscriptionTypeHolder {
  companion object {
    /**
     * Built once, on first access to the companion object.
     */
    val subscriptionType: F3.L_2 = F3.L_2.a_2("SubscriptionType").a()
  }
}
