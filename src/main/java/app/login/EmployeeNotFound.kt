package app.login

/** What the welcome screen reads when the email matches no employee: the card sign-up starts from this prefix. */
class EmployeeNotFound(val cardNumberPrefix: String?)
