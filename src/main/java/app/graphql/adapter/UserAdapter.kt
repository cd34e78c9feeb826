/*
 * Converts a user profile object to and from UserProfile. fromJson walks the object once, storing
 * each of 23 named fields in a nullable local and handing nested objects to their own adapters. It
 * then builds the model, throwing if any of six required fields is absent. toJson writes all 23
 * keys back in list order. PhoneFormatAdapter, PhotoAdapter, NationalityAdapter2 and
 * PremiumSubscriptionAdapter rewind while reading, so they and AddressAdapter come wrapped in
 * obj(true), while GenderAdapter and SubscriptionAdapter use plain obj().
 */
package app.graphql.adapter

import app.adapter.NameAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.DateType
import app.model.DateTimeType
import app.model.UserRole as Name
import org.joda.time.DateTime

object UserAdapter : Adapter<UserProfile> {
    /**
     * Positions are the indices the when branches match on, e.g. 8 is roles and 22 is createdAt;
     * inserting a name in the middle shifts every later index and sends values to the wrong
     * variables.
     */
    private val RESPONSE_NAMES = listOf(
            "id", "firstName", "lastName", "birthDate", "phoneE164", "phoneVerified", "phone", "phoneFormat",
            "roles",
            "locale", "email", "employer", "hasAd", "freeDaysEndDate", "gender", "photos", "address", "nationality",
            "subscription", "premiumSubscription", "isPremium", "enabled", "createdAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile {
        // Every field starts null, so after the loop null means the key was absent or, for
        // nullable adapters, held JSON null.
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: DateTime? = null
        var phoneE164: String? = null
        var phoneVerified: Boolean? = null
        var phone: String? = null
        var phoneFormat: UserProfile.PhoneFormat2? = null
        var roles: List<Name?>? = null
        var locale: String? = null
        var email: String? = null
        var employer: Boolean? = null
        var hasAd: Boolean? = null
        var freeDaysEndDate: DateTime? = null
        var gender: UserProfile.Gender2? = null
        var photos: UserProfile.Photos2? = null
        var address: UserProfile.Address2? = null
        var nationality: UserProfile.Nationality2? = null
        var subscription: UserProfile.Subscription2? = null
        var premiumSubscription: UserProfile.PremiumSubscription2? = null
        var isPremium: Boolean? = null
        var enabled: Boolean? = null
        var createdAt: DateTime? = null
        // The loop stops at the first index without a branch, so RESPONSE_NAMES and the branches
        // must grow together.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // birthDate uses the adapter registered for DateType.date, while freeDaysEndDate
                // and createdAt use DateTimeType.dateTime; both give a Joda DateTime.
                3 -> birthDate =
                        customScalarAdapters.responseAdapterFor<DateTime>(DateType.date).nullable().fromJson(reader, customScalarAdapters)
                4 -> phoneE164 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // phoneVerified goes through the non-null BooleanAdapter and is required later,
                // whereas employer, hasAd and isPremium accept null.
                5 -> phoneVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // PhoneFormatAdapter scans for __typename and then rewinds, so obj(true) hands it
                // a buffered reader.
                7 -> phoneFormat =
                        PhoneFormatAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The list and each entry may be null, and each entry goes through NameAdapter:
                // [x, null] yields two items, the second one null.
                8 -> roles =
                        NameAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // locale uses the non-null StringAdapter and is one of the required fields checked
                // when the model is built.
                9 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> employer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> hasAd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> freeDaysEndDate =
                        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().fromJson(reader, customScalarAdapters)
                14 -> gender =
                        GenderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                15 -> photos = PhotoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // AddressAdapter is wrapped in obj(true) as well, so it also receives a buffered
                // reader.
                16 -> address = AddressAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                17 -> nationality =
                        NationalityAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // SubscriptionAdapter reads straight through without rewinding, so plain obj() is
                // enough here.
                18 -> subscription = SubscriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                19 -> premiumSubscription =
                        PremiumSubscriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                20 -> isPremium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                21 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> createdAt =
                        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, firstName, lastName, phoneVerified, locale and enabled carry !!, so a user object
        // missing any of them throws NullPointerException here instead of yielding a partly filled
        // model.
        return UserProfile(
                id = id!!,
                firstName = firstName!!,
                lastName = lastName!!,
                birthDate = birthDate,
                phoneE164 = phoneE164,
                isPhoneVerified = phoneVerified!!,
                phone = phone,
                phoneFormat = phoneFormat,
                roles = roles,
                locale = locale!!,
                email = email,
                employer = employer,
                hasAd = hasAd,
                freeDaysEndDate = freeDaysEndDate,
                gender = gender,
                photos = photos,
                address = address,
                nationality = nationality,
                subscription = subscription,
                premiumSubscription = premiumSubscription,
                isPremium = isPremium,
                isEnabled = enabled!!,
                createdAt = createdAt
        )
    }

    /**
     * Writes all 23 keys, nulls included, in RESPONSE_NAMES order, using the same adapter and
     * scalar type per field as fromJson so the output can be read back by it. The braces come from
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("birthDate")
        // DateType.date mirrors the read side; changing only one of the two would write birthDate
        // in a form that fromJson parses with another adapter.
        customScalarAdapters.responseAdapterFor<DateTime>(DateType.date).nullable().toJson(writer, customScalarAdapters, value.birthDate)
        writer.name("phoneE164")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneE164)
        writer.name("phoneVerified")
        // The key stays phoneVerified while the model property is isPhoneVerified, and enabled and
        // isEnabled differ the same way below.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPhoneVerified)
        writer.name("phone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("phoneFormat")
        // obj(true) mirrors fromJson, and PhoneFormatAdapter writes __typename and its fragment's
        // keys into the one object this wrapper opens.
        PhoneFormatAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.phoneFormat)
        writer.name("roles")
        // Null entries in roles are written as JSON null, as is a null list.
        NameAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.roles)
        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("employer")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.employer)
        writer.name("hasAd")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAd)
        writer.name("freeDaysEndDate")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().toJson(writer, customScalarAdapters, value.freeDaysEndDate)
        writer.name("gender")
        GenderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gender)
        writer.name("photos")
        PhotoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.photos)
        writer.name("address")
        AddressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
        writer.name("nationality")
        NationalityAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.nationality)
        writer.name("subscription")
        // Uses the same unbuffered obj() as fromJson, so SubscriptionAdapter writes its seven keys
        // straight into the object this wrapper opens.
        SubscriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
        writer.name("premiumSubscription")
        PremiumSubscriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.premiumSubscription)
        writer.name("isPremium")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremium)
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
        writer.name("createdAt")
        // createdAt uses DateTimeType.dateTime like freeDaysEndDate, not the DateType.date used
        // for birthDate.
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
}
