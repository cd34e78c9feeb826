/*
 * Builds lists of Message cursor elements from two GraphQL edge shapes. Each public list parser
 * maps every edge through a private per-edge overload and returns an empty list for null input.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.connections.MessageCursorEdge
import app.graphql.messages.MessageEdgeFragment
import app.graphql.user.GqlUser
import com.garveno.backendlibrary.models.CursorElement
import com.garveno.backendlibrary.models.Message
import org.joda.time.DateTime

object MessageParser {

    private fun parse(message: MessageEdgeFragment): CursorElement<Message> {
        // Each element is built from zero, an empty string, DateTime.now() and UserParser's result
        // for a null GqlUser, under an empty cursor string.
        val element = Message(0, "", DateTime.now(), UserParser.parse(null as GqlUser?))
        return CursorElement("", element)
    }

    fun parseList(messages: List<MessageEdgeFragment>?): List<CursorElement<Message>> {
        return messages?.map { parse(it) }?.toList() ?: emptyList()
    }

    private fun parse(element: MessageCursorEdge): CursorElement<Message> {
        val message = Message(0, "", DateTime.now(), UserParser.parse(null as GqlUser?))
        return CursorElement("", message)
    }

    fun parse(elements: List<MessageCursorEdge>?): List<CursorElement<Message>> {
        return elements?.map { parse(it) }?.toList() ?: emptyList()
    }

}
