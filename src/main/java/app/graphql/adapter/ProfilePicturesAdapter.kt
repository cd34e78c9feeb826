/*
 * Converts between a JSON object and ProfilePictures. It reads thumbnail, large and normal in any
 * order and writes them back in that order. The caller opens and closes the object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object ProfilePicturesAdapter : Adapter<ProfilePictures> {
	private val responseNames = listOf("thumbnail", "large", "normal")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePictures {
		var thumbnail: String? = null
		var large: String? = null
		var normal: String? = null

		// Stops at the first selectName result outside 0..2.
		do {
			when (reader.selectName(responseNames)) {
				0 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				2 -> normal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		} while (true)

		// Nothing is checked here. A key that never appears leaves its field null, the same as an
		// explicit JSON null.
		return ProfilePictures(thumbnail = thumbnail, large = large, normal = normal)
	}

	/**
	 * All three names are written even when a value is null.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePictures) {
		writer.name("thumbnail")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)

		writer.name("large")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)

		writer.name("normal")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.normal)
	}
}
