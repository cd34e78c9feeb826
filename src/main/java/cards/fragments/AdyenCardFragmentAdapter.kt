/*
 * Converts between JSON and AdyenCardFragment, where one flat object holds both the device fields
 * and the card fields. fromJson reads __typename, deviceRegisteredAt and deviceName, then rewinds
 * the reader and hands the same object to CardFragmentAdapter. writeValue mirrors this: it writes
 * its three keys and then lets CardFragmentAdapter append the card keys. Neither method opens or
 * closes the object, so the caller owns the surrounding braces.
 */
package cards.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.schema.DateTimeScalar
import org.joda.time.DateTime

object AdyenCardFragmentAdapter : Adapter<AdyenCardFragment> {
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdyenCardFragment {
		var typename: String? = null
		var deviceRegisteredAt: DateTime? = null
		var deviceName: String? = null
		
		while (true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				// The DateTime adapter is looked up in customScalarAdapters by DateTimeScalar, so
				// whichever adapter is registered there decides the wire format, and nullable()
				// turns a JSON null into null.
				1 -> deviceRegisteredAt = (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable().fromJson(reader, customScalarAdapters)
				2 -> deviceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		
		// The card fragment is read again from the same object
		reader.rewind()
		// Without the rewind, the loop above would already have consumed the keys, and
		// CardFragmentAdapter would miss any card key that came before the point where the loop
		// stopped.
		val cardFragment = CardFragmentAdapter.fromJson(reader, customScalarAdapters)
		
		// typename!! throws if the loop never read __typename, while the two device fields simply
		// stay null when absent.
		return AdyenCardFragment(
			__typename = typename!!,
			deviceRegisteredAt = deviceRegisteredAt,
			deviceName = deviceName,
			cardFragment = cardFragment
		)
	}
	
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdyenCardFragment) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdyenCardFragment) {
		writer.name("__typename").apply { StringAdapter.toJson(writer, customScalarAdapters, value.__typename) }
		writer.name("deviceRegisteredAt").apply { (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable().toJson(writer, customScalarAdapters, value.deviceRegisteredAt) }
		writer.name("deviceName").apply { NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceName) }
		CardFragmentAdapter.writeValue(writer, customScalarAdapters, value.cardFragment)
	}
	
	private val FIELD_NAMES = listOf(
		"__typename",
		"deviceRegisteredAt",
		"deviceName"
	)
}
