/*
 * Defines the data tree that ExternalBenefitAdapter and its nested adapters fill from JSON and
 * write back out. Every top-level property may be null, but the four wrappers that hold a
 * TranslatableFragment need a non-null __typename, and their adapters enforce this with !!.
 */
package adapter

import com.apollographql.apollo3.api.Fragment

data class ExternalBenefit(
    val id: Any?,
    val title: Title?,
    val description: Description?,
    val cta: Cta?,
    val staticContent: StaticContent?,
    val externalLink: ExternalLink?,
    val colors: Colors?
) : Fragment.Data {
    data class Cta(
        val `__typename`: kotlin.String,
        val translatableFragment: TranslatableFragment
    )

    data class Description(
        val `__typename`: kotlin.String,
        val translatableFragment: TranslatableFragment
    )

    data class Title(
        val `__typename`: kotlin.String,
        val translatableFragment: TranslatableFragment
    )

    data class StaticContent(
        val `__typename`: kotlin.String,
        val translatableFragment: TranslatableFragment
    )

    /**
     * Plain string pair, read without a rewind or a __typename.
     */
    data class ExternalLink(
        val web: kotlin.String?,
        val android: kotlin.String?
    )

    data class Colors(
        val card: kotlin.String?,
        val button: kotlin.String?
    )
}
