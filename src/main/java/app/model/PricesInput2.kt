package app.model

data class PricesInput2(
  val types: F3.O_2<List<ReservationPricesTypeEnum?>>,
  val amount: Double
) {
  /**
   * Hand-written, so a new property stays out of this text until added.
   */
  override fun toString() = "PricesInput(types=$types, amount=$amount)"
}
