package app.model

abstract class QueryType {
  companion object QueryTypeCompanion {
    /**
     * The name string is the class name without its Type suffix.
     */
    val query = F3.L_2.a_2("Query").a()
  }
}
