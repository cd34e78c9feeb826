/*
 * Converts Card values to and from Gson JSON trees so that the concrete subtype survives a round
 * trip. serialize builds the tree by reflection with a fresh Gson. It then stamps the subtype's
 * simple class name under CARD_TYPE_TAG and rewrites the three date fields as text through the
 * shared formatter. deserialize reads that tag back, rebuilds a StripeCard or AdyenCard field by
 * field, and parses the dates with the same pattern. Both sides must agree on the tag value and
 * the date pattern, so changing either stops JSON written earlier from reading back.
 */
package com.garveno.backendlibrary.manager.preferences.converter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.garveno.backendlibrary.models.daldevel.AdyenCard
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardOrderSource
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.StripeAddress
import com.garveno.backendlibrary.models.daldevel.StripeCard
import java.lang.reflect.Type
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * StripeCard and AdyenCard are handled in full; any other Card subtype is written by plain
 * reflection plus its tag, and it reads back as null.
 */
class CardConverter : JsonDeserializer<Card>, JsonSerializer<Card> {

    override fun serialize(
        src: Card?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // A new Gson is used instead of context, so building the tree does not re-enter this
        // converter for the same Card.
        val json = Gson().toJsonTree(src)

        // Stores the concrete card class name so deserialize can pick the right subtype
        json.asJsonObject.addProperty("CARD_TYPE_TAG", src?.javaClass?.simpleName ?: "")

        // This runs after the reflection tree is built because addProperty replaces the existing
        // date members with formatted strings. The ?.let skips null dates, so those keys keep
        // whatever the reflection pass wrote, which for a default Gson is no key at all.
        when (src) {
            is StripeCard -> {
                src.expDate?.let { json.asJsonObject.addProperty(
                    "expDate",
                    dateTimeFormatter.print(it)
                ) }
                src.shippingDate?.let { json.asJsonObject.addProperty(
                    "shippingDate",
                    dateTimeFormatter.print(it)
                ) }
                src.orderDate?.let { json.asJsonObject.addProperty(
                    "orderDate",
                    dateTimeFormatter.print(it)
                ) }
            }
            is AdyenCard -> {
                // These are the same three date keys as for StripeCard, and they must match the
                // names deserialize reads.
                src.expDate?.let { json.asJsonObject.addProperty(
                    "expDate",
                    dateTimeFormatter.print(it)
                ) }
                src.shippingDate?.let { json.asJsonObject.addProperty(
                    "shippingDate",
                    dateTimeFormatter.print(it)
                ) }
                src.orderDate?.let { json.asJsonObject.addProperty(
                    "orderDate",
                    dateTimeFormatter.print(it)
                ) }
            }
        }

        return json
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Card? {
        // A null element yields null, and so does a tag that names neither subtype.
        if (json != null) {
            val jsonObject = json.asJsonObject

            // The tag is read without a null check, so the object must carry CARD_TYPE_TAG as
            // serialize writes it.
            return when (jsonObject["CARD_TYPE_TAG"].asString) {
                StripeCard::class.java.simpleName -> {
                    // Each key is read with ?., so an absent key leaves that property null. Nested
                    // address, status and order source objects go through a new Gson, and dates
                    // are parsed with the pattern that serialize printed them with.
                    StripeCard(
                        id = jsonObject["id"]?.asString,
                        last4 = jsonObject["last4"]?.asString,
                        expMonth = jsonObject["expMonth"]?.asInt,
                        expYear = jsonObject["expYear"]?.asInt,
                        shippingAddress = jsonObject["shippingAddress"]?.let {
                            Gson().fromJson(
                                it,
                                StripeAddress::class.java
                            )
                        },
                        status = jsonObject["status"]?.let {
                            Gson().fromJson(
                                it,
                                CardStatus::class.java
                            )
                        },
                        blocked = jsonObject["blocked"]?.asBoolean,
                        orderSource = jsonObject["orderSource"]?.let {
                            Gson().fromJson(
                                it,
                                CardOrderSource::class.java
                            )
                        },
                        expDate = jsonObject["expDate"]?.asString?.let { dateTimeFormatter.parseDateTime(
                            it
                        ) },
                        stripeId = jsonObject["stripeId"]?.asString,
                        shippingTrackingUrl = jsonObject["shippingTrackingUrl"]?.asString,
                        shippingDate = jsonObject["shippingDate"]?.asString?.let { dateTimeFormatter.parseDateTime(
                            it
                        ) },
                        orderDate = jsonObject["orderDate"]?.asString?.let { dateTimeFormatter.parseDateTime(
                            it
                        ) }
                    )
                }
                AdyenCard::class.java.simpleName -> {
                    // This is read like StripeCard, except there is no stripeId and the device
                    // fields are added.
                    AdyenCard(
                        id = jsonObject["id"]?.asString,
                        last4 = jsonObject["last4"]?.asString,
                        expMonth = jsonObject["expMonth"]?.asInt,
                        expYear = jsonObject["expYear"]?.asInt,
                        shippingAddress = jsonObject["shippingAddress"]?.let {
                            Gson().fromJson(
                                it,
                                StripeAddress::class.java
                            )
                        },
                        status = jsonObject["status"]?.let {
                            Gson().fromJson(
                                it,
                                CardStatus::class.java
                            )
                        },
                        blocked = jsonObject["blocked"]?.asBoolean,
                        orderSource = jsonObject["orderSource"]?.let {
                            Gson().fromJson(
                                it,
                                CardOrderSource::class.java
                            )
                        },
                        expDate = jsonObject["expDate"]?.asString?.let { dateTimeFormatter.parseDateTime(
                            it
                        ) },
                        shippingTrackingUrl = jsonObject["shippingTrackingUrl"]?.asString,
                        shippingDate = jsonObject["shippingDate"]?.asString?.let { dateTimeFormatter.parseDateTime(
                            it
                        ) },
                        orderDate = jsonObject["orderDate"]?.asString?.let { dateTimeFormatter.parseDateTime(
                            it
                        ) },
                        // serialize writes no readable device registration date
                        deviceRegisteredAt = null,
                        deviceName = jsonObject["deviceName"]?.asString
                    )
                }
                else -> {
                    null
                }
            }
        }
        return null
    }

    companion object {
        /**
         * The pattern keeps milliseconds and a numeric offset printed without a colon, such as
         * +0100, so printed text parses back to the same instant. Joda formatters are immutable,
         * so one shared instance serves every call.
         */
        private val dateTimeFormatter: DateTimeFormatter =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }
}
