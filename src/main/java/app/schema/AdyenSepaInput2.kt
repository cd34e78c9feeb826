/*
 * Carries an IBAN and its account owner name as one value.
 */
package app.schema

data class AdyenSepaInput2(
  val iban: kotlin.String,
  val ownerName: kotlin.String
) {
  override fun toString(): kotlin.String = "AdyenSepaInput(iban=$iban, ownerName=$ownerName)"
}
