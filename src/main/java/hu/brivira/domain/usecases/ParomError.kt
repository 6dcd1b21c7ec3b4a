package hu.brivira.domain.usecases

/**
 * All cases are singletons, so errors compare by identity and carry no message or code.
 */
sealed class ParomError {
    object ServerError : ParomError()
    object LoginError : ParomError()
    object TooManyLoginError : ParomError()
    object LogoutError : ParomError()
    object NoUserError : ParomError()
    object AgeError : ParomError()
    object EmailError : ParomError()
    /**
     * EmailError, EmailError2, EmailError3 and EmailError4 each come from a different server code
     * in toParomError.
     */
    object EmailError2 : ParomError()
    object EmailError3 : ParomError()
    object EmailError4 : ParomError()
    object TooShortName : ParomError()
    object LoginRequiredError : ParomError()
    object UnknownError : ParomError()
    object GmailError : ParomError()
}
