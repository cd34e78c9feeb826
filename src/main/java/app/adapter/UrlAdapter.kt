package app.adapter

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.AgeRange2

object UrlAdapter : b_2<AgeRange2> {
    override fun a(reader: f_2, customScalarAdapters: w_2): AgeRange2 {
        // The !! makes a null from reader.p() fail with NullPointerException.
        return AgeRange2.fromRawValue(reader.p()!!)
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: AgeRange2) {
        writer.u(value.rawValue)
    }
}
