/*
 * Maps a GraphQL response object to User2 and back. fromJson reads __typename and autologToken
 * first. Then, for each fragment whose type matches that name, it rewinds the reader so the
 * Employer or Applicant adapter reads the same object again. toJson writes both fields, then
 * writes each non-null fragment into that same object. Neither method opens or closes the object,
 * so the caller must do it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.adapter.LoginResponse2.OnApplicant
import app.graphql.adapter.LoginResponse2.User2

object AutologAdapter : Adapter<User2> {
	private val responseNames = listOf("__typename", "autologToken")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User2 {
		var typename: String? = null
		var autologToken: String? = null
		var onApplicant: OnApplicant? = null

		// Stops at the first selectName result other than 0 or 1. A key seen twice overwrites the
		// earlier value.
		do {
			when (reader.selectName(responseNames)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> autologToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		} while (true)

		// The fragment checks below need the type name, so a missing one throws
		// IllegalStateException.
		check(typename != null) {
			"__typename was not found"
		}
		val onEmployer = if (possibleTypes("Employer").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
			reader.rewind()
			OnEmployerAdapter.fromJson(reader, customScalarAdapters)
		} else {
			null
		}
		// This is not an else branch, so both checks always run. A type matching both yields both
		// fragments, while typename "Applicant" skips the Employer read.
		if (possibleTypes("Applicant").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
			reader.rewind()
			onApplicant = OnApplicantAdapter.fromJson(reader, customScalarAdapters)
		}

		return User2(typename, autologToken, onEmployer, onApplicant)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User2) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

		writer.name("autologToken")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.autologToken)


		if (value.onEmployer != null) {
			OnEmployerAdapter.toJson(writer, customScalarAdapters, value.onEmployer)
		}
		if (value.onApplicant != null) {
			OnApplicantAdapter.toJson(writer, customScalarAdapters, value.onApplicant)
		}
	}
}
