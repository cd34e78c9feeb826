package app.model

abstract class TimeTypes {
    companion object TimeTypesCompanion {
        /**
         * Joda DateTime is named by string, so the compiler cannot catch a rename.
         */
        val time = F3.x_2("Time", "org.joda.time.DateTime")
    }
}
