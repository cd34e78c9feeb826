/*
 * Holds one nullable text content, wrapped by ApiMessageContent under api_message.
 */
package com.garveno.backendlibrary.network.apiRest.model

class MessageType(val content: String?)
