/*
 * Returns a CursorThreadElementResult of 0 and an empty list for every ThreadElementsData,
 * including null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.CursorThreadElementResult
import queries.ThreadElementsData

object CursorThreadElementResultParser {
    fun parse(elements: ThreadElementsData?): CursorThreadElementResult {
        return CursorThreadElementResult(
            0,
            emptyList()
        )
    }
}
