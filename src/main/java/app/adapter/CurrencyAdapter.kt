package app.adapter

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.ExternalService2

object CurrencyAdapter : b_2<ExternalService2> {
    override fun a(reader: f_2, customScalarAdapters: w_2): ExternalService2 {
        // The !! makes a null from reader.p() throw NullPointerException before fromRawValue runs.
        return ExternalService2.fromRawValue(reader.p()!!)
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: ExternalService2) {
        writer.u(value.rawValue)
    }
}
