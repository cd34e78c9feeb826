package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object NationalityAdapter : b_2<Nationality2> {
	private val responseNames = listOf("id", "name")

	override fun a(reader: f_2, customScalarAdapters: w_2): Nationality2 {
		var id: Int? = null
		var name: String? = null

		// Fields may come in any order; any other index ends the loop.
		do {
			when (reader.E1(responseNames)) {
				0 -> id = d_2.b.a(reader, customScalarAdapters)
				1 -> name = d_2.a.a(reader, customScalarAdapters)
				else -> break
			}
		} while (true)

		// Both fields are required; a missing one throws NullPointerException here.
		return Nationality2(
			id = id!!,
			name = name!!
		)
	}

	override fun b(writer: g_2, customScalarAdapters: w_2, value: Nationality2) {
		writer.J("id")
		d_2.b.b(writer, customScalarAdapters, value.id)
		writer.J("name")
		d_2.a.b(writer, customScalarAdapters, value.name)
	}
}
