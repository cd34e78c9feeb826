package app.adapter

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.NumberOfRevenues2

object PhoneAdapter : b_2<NumberOfRevenues2> {
    override fun a(reader: f_2, customScalarAdapters: w_2): NumberOfRevenues2 {
        // A null from reader.p() throws NullPointerException here; fromRawValue never sees it.
        return NumberOfRevenues2.fromRawValue(reader.p()!!)
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: NumberOfRevenues2) {
        writer.u(value.rawValue)
    }
}
