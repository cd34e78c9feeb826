/*
 * Builds MessageConnection objects through MessageParser.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.connections.MessageConnectionData
import app.graphql.messages.MessagesFragment
import com.garveno.backendlibrary.models.MessageConnection

object MessageConnectionParser {

    /**
     * Both overloads call MessageParser with null, and its list parsers turn null into emptyList,
     * so each returns a connection holding an empty list.
     */
    fun parse(messages: MessageConnectionData?): MessageConnection = MessageConnection(MessageParser.parse(null))

    fun parse(messages: MessagesFragment?): MessageConnection = MessageConnection(MessageParser.parseList(null))
}
