/*
 * Builds Gson instances that convert Joda DateTime to and from ISO-8601 strings through one
 * registered serializer-deserializer pair. Every builder or Gson call creates a new instance, so
 * callers may add their own settings to the builder.
 */
package com.garveno.corelibrary.tools

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

object GsonDateTool {
    /**
     * Supplies the exact DateTime type used as the adapter's registration key.
     */
    class DateTimeTypeToken : TypeToken<DateTime>()

    /**
     * Writes the full ISO date-time with millis and offset. Reads any ISO form the lenient parser
     * accepts, keeping the parsed offset as the zone instead of converting to the default zone.
     */
    fun createGsonBuilder(): GsonBuilder = GsonBuilder().registerTypeAdapter(DateTimeTypeToken().type, DateTimeConverter(serializeFormatter = ISODateTimeFormat.dateTime(), deserializeFormatter = ISODateTimeFormat.dateTimeParser().withOffsetParsed()))

    fun createGson(): Gson = createGsonBuilder().create()

    // The names the backend library calls
    fun gsonBuilder(): GsonBuilder = createGsonBuilder()

    fun gson(): Gson = createGson()

    private class DateTimeConverter(private val serializeFormatter: DateTimeFormatter, private val deserializeFormatter: DateTimeFormatter) : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
        override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement = serializeDateTime(src, typeOfSrc, context)

        // Missing or empty strings deserialize to null
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? = if (json?.asString != null && json.asString.isNotEmpty()) {
            // Text the parser cannot read throws IllegalArgumentException out through Gson.
            deserializeFormatter.parseDateTime(json.asString)
        } else null

        fun serializeDateTime(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement = JsonPrimitive(serializeFormatter.print(src))
    }
}
