/*
 * Turns the untyped parameters value of a benefit feature into a typed domain object by inspecting
 * it as a map.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.garveno.backendlibrary.models.daldevel.BenefitFeatureParameter
import com.garveno.backendlibrary.models.daldevel.BenefitFeatureParameterSwornStatement
import java.util.Locale

object BenefitFeatureParameterParser {

    // Only sworn statement parameters are recognised; malformed content yields null.
    fun parse(parameter: Any?): BenefitFeatureParameter? {
        return try {
            return if (parameter is LinkedHashMap<*, *> && parameter["feature"] == "sworn_statement") {
                // A missing or non-map content fails the unsafe cast and throws, and the catch
                // below turns that into null.
                val content = (parameter as? LinkedHashMap<*, *>)?.get("content") as Map<*, *>
                // title and description use safe casts, so a non-map value gives null for that
                // field only. For example, content holding just a title map yields a statement
                // with a null description.
                BenefitFeatureParameterSwornStatement(
                    title = content["title"] as? HashMap<String, String?>,
                    description = content["description"] as? HashMap<String, String?>,
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
