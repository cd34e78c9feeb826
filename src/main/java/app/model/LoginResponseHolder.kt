package app.model

abstract class LoginResponseHolder 
{
    companion object {

        /**
         * Built once from the name "LoginResponse", then shared by every caller.
         */
        val loginResponse: F3.L_2 = F3.L_2.a_2("LoginResponse").a()
    }
}
