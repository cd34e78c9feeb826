/*
 * Converts token scopes both ways between the schema enum and the model enum. parse maps FAQ and
 * CHAT by name and sends UNKNOWN__ or any other schema value to UNKNOWN. serialize has no else
 * branch, so a new model constant will not compile until it gets a mapping.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.ZendeskTokenScope2
import com.garveno.backendlibrary.models.daldevel.ZendeskTokenScope

object ZendeskTokenScopeParser {
    fun parse(scope: ZendeskTokenScope2): ZendeskTokenScope {
        return when (scope) {
            ZendeskTokenScope2.FAQ -> ZendeskTokenScope.FAQ
            ZendeskTokenScope2.CHAT -> ZendeskTokenScope.CHAT
            ZendeskTokenScope2.UNKNOWN__ -> ZendeskTokenScope.UNKNOWN
            else -> ZendeskTokenScope.UNKNOWN
        }
    }

    fun serialize(scope: ZendeskTokenScope): ZendeskTokenScope2 {
        return when (scope) {
            ZendeskTokenScope.FAQ -> ZendeskTokenScope2.FAQ
            ZendeskTokenScope.CHAT -> ZendeskTokenScope2.CHAT
            ZendeskTokenScope.UNKNOWN -> ZendeskTokenScope2.UNKNOWN__
        }
    }
}
