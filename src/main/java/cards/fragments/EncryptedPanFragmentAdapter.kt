/*
 * Reads and writes EncryptedPanFragment as a single encryptedData key inside an object that the
 * caller opens and closes.
 */
package cards.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object EncryptedPanFragmentAdapter : Adapter<EncryptedPanFragment> {
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncryptedPanFragment) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	/**
	 * If encryptedData is absent, the fragment holds null; only index 0 has a branch, so any other
	 * index ends the loop.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncryptedPanFragment {
		var encryptedData: String? = null
		
		while (true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> encryptedData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		
		return EncryptedPanFragment(encryptedData)
	}
	
	/**
	 * Always writes the key, with a JSON null when encryptedData is null.
	 */
	fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncryptedPanFragment) {
		writer.name("encryptedData").apply { NullableStringAdapter.toJson(writer, customScalarAdapters, value.encryptedData) }
	}
	
	private val FIELD_NAMES = listOf(
		"encryptedData"
	)
}
