/*
 * Pairs a required amount with types that may be absent, null or a list.
 */
package app.model

data class PricesInput2(
  val types: com.apollographql.apollo3.api.Optional<List<ReservationPricesTypeEnum?>?>,
  val amount: Double
) {
  override fun toString() = "PricesInput(types=$types, amount=$amount)"
}
