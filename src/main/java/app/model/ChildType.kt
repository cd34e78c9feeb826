package app.model

abstract class ChildType {
    companion object {
        /**
         * Created a single time when the companion initializes, then reused.
         */
        val childType: F3.L_2 = F3.L_2
                .a_2("Child")
                .a()
    }
}
