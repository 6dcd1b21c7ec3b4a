/*
 * Maps each ParomError case to a Hungarian message for the user. The when has no else branch, so
 * each case must be listed here.
 */
package hu.brivira.common

import hu.brivira.domain.usecases.ParomError

val ParomError.message: String
    get() = when(this) {
        ParomError.UnknownError    -> "Hiba történt. Kérlek próbáld meg később."
        ParomError.ServerError          -> "Szerverhiba történt. Kérjük ellenőrizd internetkapcsolatodat és ismételd meg később."
        ParomError.NoUserError          -> "Nincs ilyen élő e-mail cím az adatbázisban! Ellenőrizd, hogy jó emailcímet írtál-e be. "
        // The text tells the user that login is blocked for 60 minutes after more than 10 failed
        // attempts within 60 minutes. These numbers appear only in the text.
        ParomError.TooManyLoginError    -> "Túl sok sikertelen próbálkozás! A felhasználó belépése 60 percre letiltva, mert 10-nél több alkalommal lett elrontva a jelszava az elmúlt 60 percen belül."
        ParomError.LoginError           -> "Sikertelen belépés! Ellenőrizd, hogy jó emailcím/jelszó párost írtál-e be. Ha elfelejtetted a jelszavad, használd az \"elfelejtett jelszó\" funkciót!"
        ParomError.EmailError           -> "Hibás email cím, már létezik az adatbázisban ilyen!"
        ParomError.AgeError             -> "Hibás életkor!"
        ParomError.TooShortName         -> "Túl rövid a név."
        ParomError.EmailError2          -> "Hibás e-mail cím!"
        ParomError.LoginRequiredError   -> "Hiba, nem vagy bejelentkezve!"
        ParomError.LogoutError          -> "Sikertelen kilépés"
        ParomError.EmailError3          -> "Ezzel az email címmel már létezik adatlap!"
        // Warns the user that a comma was typed instead of a dot.
        ParomError.EmailError4          -> "Vigyázz, pont helyett vesszőt írtál! Kérjük ellenőrizd!"
        // Asks the user whether gmail.com was mistyped.
        ParomError.GmailError           -> "Nem írtad el véletlenül a gmail.com-ot? Kérjük ellenőrizd!"
    }
