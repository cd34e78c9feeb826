package app.graphql.adapter

/**
 * Company model
 * @param name Company name
 * @param id Company id
 * @param freeHours Free hours
 * @param domain Company domain
 * @param logo Company logo
 * @param supportPhone Company support phone number
 */
data class Company2(
    val id: Int,
    val logo: String?,
    val name: String,
    val supportPhone: String?,
    val freeHours: Int?,
    val domain: String?
) : com.apollographql.apollo3.api.Fragment.Data {
    /**
     * Differs from the generated form only in labelling the output Company rather than Company2;
     * field order follows the constructor.
     */
    override fun toString(): String =
        "Company(id=$id, logo=$logo, name=$name, supportPhone=$supportPhone, freeHours=$freeHours, domain=$domain)"
}
