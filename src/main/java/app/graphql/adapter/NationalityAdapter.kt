/*
 * Converts between a JSON object with id and name and Nationality2. It reads the keys in any order
 * until selectName gives an index outside the list. The caller opens and closes the object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object NationalityAdapter : Adapter<Nationality2> {
	private val responseNames = listOf("id", "name")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nationality2 {
		var id: Int? = null
		var name: String? = null

		do {
			when (reader.selectName(responseNames)) {
				0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
				1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		} while (true)

		// A missing id or name leaves its variable null, so the !! throws NullPointerException
		// here.
		return Nationality2(
			id = id!!,
			name = name!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nationality2) {
		writer.name("id")
		IntAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
	}
}
