package app.adapter

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.ServiceType

object LocaleAdapter : b_2<ServiceType> {
    override fun a(reader: f_2, customScalarAdapters: w_2): ServiceType {
        // The !! makes a null from reader.p() fail with NullPointerException.
        return ServiceType.fromRawValue(reader.p()!!)
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: ServiceType) {
        writer.u(value.rawValue)
    }
}
