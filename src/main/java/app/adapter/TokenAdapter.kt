package app.adapter

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.TimeUnit2

object TokenAdapter : b_2<TimeUnit2> {
    override fun a(reader: f_2, customScalarAdapters: w_2): TimeUnit2 {
        // A null from reader.p() throws NullPointerException rather than reaching fromRawValue.
        return TimeUnit2.fromRawValue(reader.p()!!)
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: TimeUnit2) {
        writer.u(value.rawValue)
    }
}
