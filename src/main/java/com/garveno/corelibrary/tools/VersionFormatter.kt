package com.garveno.corelibrary.tools

/**
 * The app version as the x-client-version header carries it: null when there is none, so the
 * header is left out.
 */
object VersionFormatter {
    fun format(version: String?): String? = version?.trim()?.takeIf { it.isNotEmpty() }
}
