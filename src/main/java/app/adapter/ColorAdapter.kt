package app.adapter

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.ParentAdType2

object ColorAdapter : b_2<ParentAdType2> {
    override fun a(reader: f_2, customScalarAdapters: w_2): ParentAdType2 {
        // The !! turns a null from reader.p() into a NullPointerException.
        return ParentAdType2.fromRawValue(reader.p()!!)
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: ParentAdType2) {
        writer.u(value.rawValue)
    }
}
