package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class BenefitCertifyFragmentArgs(
    val employeeId: String,
    val benefitId: String
) : NavArgs {

    companion object {
        /**
         * Reads the keys the home screen's certify action writes. A missing id is read as an empty
         * string, so the screen falls back to loading it.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BenefitCertifyFragmentArgs {
            bundle.classLoader = BenefitCertifyFragmentArgs::class.java.classLoader
            val __employeeId: String = bundle.getString("employeeId") ?: ""
            val __benefitId: String = bundle.getString("employeeBenefitId") ?: ""
            return BenefitCertifyFragmentArgs(__employeeId, __benefitId)
        }
    }
}
