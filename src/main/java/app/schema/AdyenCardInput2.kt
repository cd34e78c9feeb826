package app.schema

data class AdyenCardInput2(
    val holderName: com.apollographql.apollo3.api.Optional,
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String
) {
    /**
     * Output is labelled AdyenCardInput and includes every field value, the encrypted ones too.
     */
    override fun toString(): String =
        "AdyenCardInput(holderName=$holderName, encryptedCardNumber=$encryptedCardNumber, encryptedExpiryMonth=$encryptedExpiryMonth, encryptedExpiryYear=$encryptedExpiryYear, encryptedSecurityCode=$encryptedSecurityCode)"
}
