package app.model

abstract class UserGradeEdgeType {
    companion object {
        /**
         * Kept in a companion, so one shared value exists per class load.
         */
        val userGradeEdgeType: F3.L_2 = F3.L_2
                .a_2("UserGradeEdge")
                .a()
    }
}
