package app.model

abstract class NationalityType {
    companion object {
        /**
         * Initialized once with the companion and shared by every later caller.
         */
        val nationalityType: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType
                .Builder("Nationality")
                .build()

        /** The same type, under the name the settings query's selections read. */
        val type: com.apollographql.apollo3.api.ObjectType get() = nationalityType
    }
}
