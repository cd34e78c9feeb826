/*
 * Builds typed exceptions from Apollo GraphQL errors whose extensions hold the exception class
 * name under type, a numeric code and an optional additionalData map. getException looks the type
 * up in the base package and then the promoCode package. If neither has it, getException reports
 * the miss to the contract and builds a DefaultApiErrorException that keeps the raw type instead
 * of failing.
 */
package com.garveno.backendlibrary.network.errors.factory

import com.apollographql.apollo3.api.Error

import com.garveno.backendlibrary.network.errors.ApiErrorException

import java.math.BigDecimal

class GarvenoGqlApiExceptionFactory(contract: ApiExceptionFactory.Contract) : ApiExceptionFactory<Error>(contract) {

    companion object {
        private const val KEY_ERROR_TYPE = "type"
        private const val KEY_ERROR_CODE = "code"
        private const val KEY_ADDITIONAL_DATA = "additionalData"
    }

    override fun getException(error: Error): ApiErrorException {
        val type = try {
            Class.forName(EXCEPTION_PACKAGE_NAME + getExceptionName(error))
        } catch (classNotFound: ClassNotFoundException) {
            try {
                Class.forName(EXCEPTION_PROMO_CODE_PACKAGE_NAME + getExceptionName(error))
            } catch (classNotFound: ClassNotFoundException) {
                this.notifyExceptionNotFound(this.getExceptionName(error), this.getExceptionCode(error), this.getExceptionMessage(error))
                classNotFound.printStackTrace()
                null
            }
        }
        // A class that is found must declare an (int, String, Map) constructor, otherwise
        // getDeclaredConstructor throws.
        return if (type != null) type
            .getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                Map::class.java
            )
            .newInstance(
                this.getExceptionCode(error),
                this.getExceptionMessage(error),
                this.getAdditionalData(error)
            ) as ApiErrorException else DefaultApiErrorException(
            getExceptionName(error),
            getExceptionCode(error),
            getExceptionMessage(error),
            getAdditionalData(error)
        )
    }

    /**
     * The cast checks only that the value is a Map. Erasure leaves entry types unchecked, so a
     * non-String entry fails only when it is later read as a String.
     */
    private fun getAdditionalData(exception: Error): Map<String, String> {
        val extensions = exception.extensions
        val additionalData = extensions?.get(KEY_ADDITIONAL_DATA)
        return (additionalData as? Map<String, String>) ?: mapOf()
    }

    /**
     * Accepts only a BigDecimal code and truncates it, e.g. 12.5 gives 12; anything else gives 0.
     */
    private fun getExceptionCode(exception: Error): Int {
        val extensions = exception.extensions
        val number: BigDecimal? = extensions?.get(KEY_ERROR_CODE) as? BigDecimal
        return number?.toInt() ?: 0
    }

    /**
     * An empty message is replaced by the type name.
     */
    private fun getExceptionMessage(exception: Error): String {
        val message = exception.message
        return if (message.isEmpty()) this.getExceptionName(exception) else message
    }

    private fun getExceptionName(exception: Error): String {
        val extensions = exception.extensions
        return extensions?.get(KEY_ERROR_TYPE) as? String ?: ""
    }
}
