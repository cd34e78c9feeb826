package com.garveno.corelibrary.tools

/**
 * The card details need the authentication SDK output and the card id; without either nothing is
 * requested.
 */
object CardDetailsHelper {

    fun request(sdkOutput: String?, cardId: String?, block: (String, String) -> Unit) {
        NotNullBlocks.ifAllNotNull2(sdkOutput, cardId, block)
    }
}
