package app.adapter

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.SocialSupportPhoneNumberType2

object SlugAdapter : b_2<SocialSupportPhoneNumberType2> {
    override fun a(reader: f_2, customScalarAdapters: w_2): SocialSupportPhoneNumberType2 {
        // A null from reader.p() throws NullPointerException here, so fromRawValue only ever
        // receives non-null input.
        return SocialSupportPhoneNumberType2.fromRawValue(reader.p()!!)
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: SocialSupportPhoneNumberType2) {
        writer.u(value.rawValue)
    }
}
