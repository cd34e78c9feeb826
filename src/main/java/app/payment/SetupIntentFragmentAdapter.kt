package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object SetupIntentFragmentAdapter : b_2<SetupIntentFragment> {
  val RESPONSE_NAMES = listOf(
    "clientSecret")
  override fun a(reader: f_2, customScalarAdapters: w_2):
      SetupIntentFragment {
  	var clientSecret : String? = null
  	loop@ while(true) {
  	  // Index 0 is the only key handled. Any other result ends the loop and leaves clientSecret
  	  // null if it never came.
  	  when (reader.E1(RESPONSE_NAMES)) {
  	    0 ->
  	      clientSecret =
  	      d_2.i.a(reader, customScalarAdapters)
  	    else -> break@loop
  	  }
  	}

    return SetupIntentFragment(
	    clientSecret
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: SetupIntentFragment
  ) {
    writer.J("clientSecret")
    d_2.i.b(writer, customScalarAdapters, value.clientSecret)
  }
}
