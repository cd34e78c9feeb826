/*
 * Lists the Zendesk token scopes: FAQ, chat and UNKNOWN.
 */
package com.garveno.backendlibrary.models.daldevel

enum class ZendeskTokenScope {
    FAQ, CHAT, UNKNOWN
}
