package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.k_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.adapter.AutologOperation.OnApplicant
import app.graphql.adapter.AutologOperation.User2

/**
 * Reads __typename and autologToken, then chooses which type-conditioned parts to build from
 * __typename.
 */
object AutologAdapter : b_2<User2> {
	private val responseNames = listOf("__typename", "autologToken")

	override fun a(reader: f_2, customScalarAdapters: w_2): User2 {
		var typename: String? = null
		var autologToken: String? = null
		var onApplicant: OnApplicant? = null

		do {
			when (reader.E1(responseNames)) {
				0 -> typename = d_2.a.a(reader, customScalarAdapters)
				1 -> autologToken = d_2.i.a(reader, customScalarAdapters)
				else -> break
			}
		} while (true)

		// Both conditions below need __typename, so a response without it fails here with
		// IllegalStateException.
		check(typename != null) {
			"__typename was not found"
		}
		// The Employer and Applicant checks are independent, so both parts can be set for one
		// object.
		val onEmployer = if (k_2.a(k_2.c("Employer"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
			reader.F()
			OnEmployerAdapter.a(reader, customScalarAdapters)
		} else {
			null
		}
		if (k_2.a(k_2.c("Applicant"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
			reader.F()
			onApplicant = OnApplicantAdapter.a(reader, customScalarAdapters)
		}

		return User2(typename, autologToken, onEmployer, onApplicant)
	}

	override fun b(writer: g_2, customScalarAdapters: w_2, value: User2) {
		writer.J("__typename")
		d_2.a.b(writer, customScalarAdapters, value.typename)

		writer.J("autologToken")
		d_2.i.b(writer, customScalarAdapters, value.autologToken)


		// A null part writes nothing.
		if (value.onEmployer != null) {
			OnEmployerAdapter.writeValue(writer, customScalarAdapters, value.onEmployer)
		}
		if (value.onApplicant != null) {
			OnApplicantAdapter.writeValue(writer, customScalarAdapters, value.onApplicant)
		}
	}
}
