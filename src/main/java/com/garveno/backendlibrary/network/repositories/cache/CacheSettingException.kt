/*
 * An exception type with no message or cause, only its class.
 */
package com.garveno.backendlibrary.network.repositories.cache

class CacheSettingException : Exception()
