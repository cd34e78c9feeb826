package app.employee.balance

import com.apollographql.apollo3.api.Fragment

data class LiteEmployeeBenefitFragment(
  /**
   * A unique identifier for the object.
   */
  val id: Any?,
  /**
   * The human-readable name of the object.
   */
  val name: String?,
  /**
   * A URL-friendly human-readable identifier of the object.
   */
  val slug: String?,
  /**
   * The color representing the benefit type.
   */
  val color: String?,
  val colorPalette: ColorPalette?,
  /**
   * An image that represents the benefit type.
   */
  val icon: String?,
  /**
   * An array of features attached to this benefit.
   */
  val features: List<Feature?>?,
  /**
   * Indicates if this benefit can be activated on weekends.
   */
  val activeOnWeekend: Boolean?,
) : Fragment.Data {
  /**
   * Keeps __typename next to the fragment parsed from the same JSON object.
   */
  data class ColorPalette(
    val __typename: String,
    val colorPaletteFragment: ColorPaletteFragment,
  )

  /**
   * Same shape as ColorPalette: one object is read twice, once for the type name and once for the
   * fragment.
   */
  data class Feature(
    val __typename: String,
    val benefitFeatureFragment: BenefitFeatureFragment,
  ) {
    /** The feature fragment under the name the benefit feature parser reads. */
    val feature: BenefitFeatureFragment get() = benefitFeatureFragment
  }
}
