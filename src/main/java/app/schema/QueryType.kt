package app.schema

/**
 * The name Query is a plain string literal, so a typo here would not fail compilation.
 */
abstract class QueryType {
    companion object {
      val type: F3.L_2 =
          F3.L_2.a_2("Query")
              
          .a()
    }
}
