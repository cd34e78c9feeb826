package app.model

abstract class NationalityType {
    companion object {
        /**
         * Initialized once with the companion and shared by every later caller.
         */
        val nationalityType: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType
                .Builder("Nationality")
                .build()
    }
}
