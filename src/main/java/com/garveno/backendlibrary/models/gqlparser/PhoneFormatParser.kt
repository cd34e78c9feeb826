/*
 * Turns phone formats from either the settings query or a shared fragment into PhoneFormat values
 * holding id, country and prefix. The private overload serves only the list overload, which maps
 * each query entry in order and returns an empty list for a null list.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.externalservice.query.GetSettingsQuery as PhoneFormatsQuery

import com.garveno.backendlibrary.models.PhoneFormat

import fragments.PhoneFormatFragment

object PhoneFormatParser {

    private fun parse(format: PhoneFormatsQuery.PhoneFormat2): PhoneFormat {
        return PhoneFormat(format.id, format.country, format.prefix)
    }

    fun parse(phoneFormatFragment: PhoneFormatFragment): PhoneFormat {
        return PhoneFormat(
            phoneFormatFragment.id,
            phoneFormatFragment.country,
            phoneFormatFragment.prefix
        )
    }

    fun parse(formats: List<PhoneFormatsQuery.PhoneFormat2>?): List<PhoneFormat> =
        formats?.map { phoneFormat -> parse(phoneFormat) } ?: emptyList()
}
