package app.model

abstract class NationalityType {
    companion object {
        /**
         * Initialized once with the companion and shared by every later caller.
         */
        val nationalityType: F3.L_2 = F3.L_2
                .a_2("Nationality")
                .a()
    }
}
