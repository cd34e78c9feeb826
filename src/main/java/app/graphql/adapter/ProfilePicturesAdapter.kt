package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object ProfilePicturesAdapter : b_2<ProfilePictures> {
	private val responseNames = listOf("thumbnail", "large", "normal")

	override fun a(reader: f_2, customScalarAdapters: w_2): ProfilePictures {
		var thumbnail: String? = null
		var large: String? = null
		var normal: String? = null

		// Fields may come in any order, and a repeated name keeps the last value. Any other index
		// ends the loop.
		do {
			when (reader.E1(responseNames)) {
				0 -> thumbnail = d_2.i.a(reader, customScalarAdapters)
				1 -> large = d_2.i.a(reader, customScalarAdapters)
				2 -> normal = d_2.i.a(reader, customScalarAdapters)
				else -> break
			}
		} while (true)

		return ProfilePictures(thumbnail = thumbnail, large = large, normal = normal)
	}

	/**
	 * All three names are always written in this order, even when their values are null.
	 */
	override fun b(writer: g_2, customScalarAdapters: w_2, value: ProfilePictures) {
		writer.J("thumbnail")
		d_2.i.b(writer, customScalarAdapters, value.thumbnail)

		writer.J("large")
		d_2.i.b(writer, customScalarAdapters, value.large)

		writer.J("normal")
		d_2.i.b(writer, customScalarAdapters, value.normal)
	}
}
