package app.adapter

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.AdServiceType2

object TimestampAdapter : b_2<AdServiceType2> {
    override fun a(reader: f_2, customScalarAdapters: w_2): AdServiceType2 {
        // A null from reader.p() throws NullPointerException here instead of reaching
        // fromRawValue.
        return AdServiceType2.fromRawValue(reader.p()!!)
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: AdServiceType2) {
        writer.u(value.rawValue)
    }
}
