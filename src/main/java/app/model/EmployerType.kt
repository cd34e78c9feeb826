package app.model

abstract class EmployerType {
  companion object EmployerTypeCompanion {
    /**
     * Reading UserType.userType initializes the UserType companion before this value is built.
     */
    val employer =
        F3.L_2.a_2("Employer").b(listOf(UserType.userType)).a()
  }
}
