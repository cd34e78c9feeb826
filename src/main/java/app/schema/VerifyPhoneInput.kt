/*
 * An input that holds two required, non-Optional strings: smsCode and smsChallenge.
 */
package app.schema

data class VerifyPhoneInput(
  val smsCode: String,
  val smsChallenge: String
)
