package app.schema

data class AddressCreateInput2(
    val name: com.apollographql.apollo3.api.Optional,
    val line1: String,
    val line2: com.apollographql.apollo3.api.Optional,
    val city: String,
    val administrativeArea: com.apollographql.apollo3.api.Optional,
    val postalCode: String,
    val country: String
) {
    /**
     * Prints every field, labelled AddressCreateInput without the class's trailing 2.
     */
    override fun toString(): String =
        "AddressCreateInput(name=$name, line1=$line1, line2=$line2, city=$city, administrativeArea=$administrativeArea, postalCode=$postalCode, country=$country)"
}
