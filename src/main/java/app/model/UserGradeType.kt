package app.model

abstract class UserGradeType {
    companion object {
        /**
         * Companion val, so it is evaluated once and the same instance reused.
         */
        val userGradeType: F3.L_2 = F3.L_2
                .a_2("UserGrade")
                .a()
    }
}
