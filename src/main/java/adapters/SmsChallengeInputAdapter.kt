package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.NonEmptyStringScalar
import app.schema.VerifyPhoneInput

object SmsChallengeInputAdapter : b_2<VerifyPhoneInput> {
    /**
     * Reading always throws IllegalStateException.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): VerifyPhoneInput =
        error("Input type used in output position")

    override fun b(writer: g_2, customScalarAdapters: w_2, value: VerifyPhoneInput) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: g_2,
        customScalarAdapters: w_2,
        value: VerifyPhoneInput
    ) {
        // Both fields are always written, smsCode first, and each goes through the
        // customScalarAdapters entry for nonEmptyStringScalar.
        writer.J("smsCode")
        (customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)).b(writer, customScalarAdapters, value.smsCode)
        writer.J("smsChallenge")
        (customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)).b(writer, customScalarAdapters, value.smsChallenge)
    }
}
