package cards.fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object EncryptedPinFragmentAdapter : b_2<EncryptedPinFragment> {
	override fun b(writer: g_2, customScalarAdapters: w_2, value: EncryptedPinFragment) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	/**
	 * Both fields are optional; an index other than 0 or 1 stops the loop.
	 */
	override fun a(reader: f_2, customScalarAdapters: w_2): EncryptedPinFragment {
		var encryptedPinBlock: String? = null
		var token: String? = null
		
		while (true) {
			when (reader.E1(FIELD_NAMES)) {
				0 -> encryptedPinBlock = d_2.i.a(reader, customScalarAdapters)
				1 -> token = d_2.i.a(reader, customScalarAdapters)
				else -> break
			}
		}
		
		return EncryptedPinFragment(encryptedPinBlock, token)
	}
	
	fun writeValue(writer: g_2, customScalarAdapters: w_2, value: EncryptedPinFragment) {
		writer.J("encryptedPinBlock").apply { d_2.i.b(writer, customScalarAdapters, value.encryptedPinBlock) }
		writer.J("token").apply { d_2.i.b(writer, customScalarAdapters, value.token) }
	}
	
	/**
	 * List order sets the indices: encryptedPinBlock 0, token 1.
	 */
	private val FIELD_NAMES = listOf(
		"encryptedPinBlock",
		"token"
	)
}
