package cards.fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object EncryptedPanFragmentAdapter : b_2<EncryptedPanFragment> {
	override fun b(writer: g_2, customScalarAdapters: w_2, value: EncryptedPanFragment) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	/**
	 * The only field is optional, so a response without it gives encryptedData null.
	 */
	override fun a(reader: f_2, customScalarAdapters: w_2): EncryptedPanFragment {
		var encryptedData: String? = null
		
		while (true) {
			when (reader.E1(FIELD_NAMES)) {
				0 -> encryptedData = d_2.i.a(reader, customScalarAdapters)
				else -> break
			}
		}
		
		return EncryptedPanFragment(encryptedData)
	}
	
	fun writeValue(writer: g_2, customScalarAdapters: w_2, value: EncryptedPanFragment) {
		writer.J("encryptedData").apply { d_2.i.b(writer, customScalarAdapters, value.encryptedData) }
	}
	
	/**
	 * Index 0 must stay the encryptedData branch in a().
	 */
	private val FIELD_NAMES = listOf(
		"encryptedData"
	)
}
