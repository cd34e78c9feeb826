package app.model

abstract class CompanyType {
    companion object {
        /**
         * Evaluated once with the companion object, then the same value is returned.
         */
        val companyType: F3.L_2 = F3.L_2
                .a_2("Company")
                .a()
    }
}
