package app.schema

abstract class ExpenseType2 {
    companion object {
      /**
       * The name passed is Expense, without the 2 that the class name carries.
       */
      val type: F3.L_2 =
          F3.L_2.a_2("Expense")
              
          .a()
    }
}
