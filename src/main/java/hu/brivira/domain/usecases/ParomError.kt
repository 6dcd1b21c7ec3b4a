/*
 * Lists the error kinds the domain layer reports and maps failures onto them. Each kind is a
 * singleton object under a sealed class, so a when expression over ParomError can be exhaustive.
 * Server response text goes through the String mapper, and exceptions go through the Throwable
 * mapper.
 */
package hu.brivira.domain.usecases

sealed class ParomError {
    object ServerError : ParomError()
    object LoginError : ParomError()
    object TooManyLoginError : ParomError()
    object LogoutError : ParomError()
    object NoUserError : ParomError()
    object AgeError : ParomError()
    object EmailError : ParomError()
    object EmailError2 : ParomError()
    object EmailError3 : ParomError()
    object EmailError4 : ParomError()
    object TooShortName : ParomError()
    object LoginRequiredError : ParomError()
    object UnknownError : ParomError()
    object GmailError : ParomError()
}

/**
 * Every Throwable maps to UnknownError, and its type and message are never examined.
 */
fun Throwable.toParomError(): ParomError {
    return  ParomError.UnknownError
}

// Maps the error codes contained in a server response to a ParomError
fun String.toParomError(): ParomError {
    // The checks are case-sensitive and the first match wins, so a response holding both
    // ERROR_LOGIN_FAILED and ERROR_MENU_LOGIN_REQUIRED yields LoginError. Text with none of the
    // listed codes falls through to UnknownError.
    return when {
        this.contains("ERROR_INTERNAL_SERVER_ERROR") -> ParomError.ServerError
        this.contains("ERROR_LOGIN_FAILED") -> ParomError.LoginError
        this.contains("ERROR_LOGIN_TOO_MANY_ERRORS") -> ParomError.TooManyLoginError
        this.contains("ERROR_LOGOUT_FAILED") -> ParomError.LogoutError
        this.contains("ERROR_FORGOT_PASSWD_NO_USER") -> ParomError.NoUserError
        this.contains("ERROR_REG_HANDLER_BAD_BIRTHDAY") -> ParomError.AgeError
        this.contains("ERROR_REG_HANDLER_BAD_EMAIL") -> ParomError.EmailError
        this.contains("ERROR_REG_CHECK_EMAIL_INVALID_ADDRESS") -> ParomError.EmailError2
        this.contains("ERROR_REG_CHECK_EMAIL_ALREADY_EXISTS") -> ParomError.EmailError3
        this.contains("ERROR_REG_CHECK_NAME_TOO_SHORT") -> ParomError.TooShortName
        this.contains("ERROR_MENU_LOGIN_REQUIRED") -> ParomError.LoginRequiredError
        this.contains("ERROR_REG_CHECK_EMAIL_COMMA") -> ParomError.EmailError4
        this.contains("WARNING_REG_CHECK_EMAIL_GMAIL") -> ParomError.GmailError
        else -> ParomError.UnknownError
    }
}
