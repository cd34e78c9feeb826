/*
 * Converts the library's BrowserInfoInput into GraphqlBrowserInfoInput by copying each of its
 * seven fields under the same name, with no conversion or defaults. The input must be non-null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.input.BrowserInfoInput

import types.GraphqlBrowserInfoInput

internal object BrowserInfoInputParser {

    fun serialize(browserInfoInput: BrowserInfoInput) = GraphqlBrowserInfoInput(
        javaEnabled = browserInfoInput.javaEnabled,
        javascriptEnabled = browserInfoInput.javascriptEnabled,
        language = browserInfoInput.language,
        colorDepth = browserInfoInput.colorDepth,
        screenHeight = browserInfoInput.screenHeight,
        screenWidth = browserInfoInput.screenWidth,
        timeZoneOffset = browserInfoInput.timeZoneOffset,
    )
}
