/*
 * Reads and writes EncryptedPinFragment as two string keys, encryptedPinBlock and token, inside an
 * object that the caller opens and closes. fromJson and writeValue follow the key order of
 * FIELD_NAMES.
 */
package cards.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object EncryptedPinFragmentAdapter : Adapter<EncryptedPinFragment> {
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncryptedPinFragment) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	/**
	 * Keys may arrive in either order, since selectName returns the index by name; a missing key
	 * leaves its value null.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncryptedPinFragment {
		var encryptedPinBlock: String? = null
		var token: String? = null
		
		while (true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> encryptedPinBlock = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		
		// The constructor is called by position, so reordering the data class parameters would
		// silently swap the two strings.
		return EncryptedPinFragment(encryptedPinBlock, token)
	}
	
	fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncryptedPinFragment) {
		writer.name("encryptedPinBlock").apply { NullableStringAdapter.toJson(writer, customScalarAdapters, value.encryptedPinBlock) }
		writer.name("token").apply { NullableStringAdapter.toJson(writer, customScalarAdapters, value.token) }
	}
	
	/**
	 * Indexes 0 and 1 here must match the branches in fromJson.
	 */
	private val FIELD_NAMES = listOf(
		"encryptedPinBlock",
		"token"
	)
}
