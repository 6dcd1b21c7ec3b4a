/*
 * Extension functions on Context that show long-duration Toasts, either from a string resource ID
 * or from literal text. showError maps each listed ParomError value to a fixed message and routes
 * every branch through the String overload, so all error messages appear the same way.
 */
package hu.brivira.common

import android.content.Context
import android.widget.Toast
import hu.brivira.domain.usecases.ParomError

/**
 * The Int is handed to Toast.makeText as a string resource ID, so it must name an existing string
 * resource, not a number to display.
 */
fun Context.showToastMessage(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * The messages are inline literals rather than string resources, so changing or localizing them
 * means editing this when block.
 */
fun Context.showError(error: ParomError) {
    when (error) {
        ParomError.AgeError -> showToastMessage("Hibás életkor!")
        ParomError.EmailError -> showToastMessage("Hibás email cím, már létezik az adatbázisban ilyen!")
        ParomError.EmailError2 -> showToastMessage("Hibás e-mail cím!")
        ParomError.EmailError3 -> showToastMessage("Ezzel az email címmel már létezik adatlap!")
        ParomError.LoginError -> showToastMessage("Sikertelen belépés! Ellenőrizd, hogy jó emailcím/jelszó párost írtál-e be. Ha elfelejtetted a jelszavad, használd az \"elfelejtett jelszó\" funkciót!")
        ParomError.LoginRequiredError -> showToastMessage("Hiba, nem vagy bejelentkezve!")
        ParomError.LogoutError -> showToastMessage("Sikertelen kilépés")
        ParomError.NoUserError -> showToastMessage("Nincs ilyen élő e-mail cím az adatbázisban! Ellenőrizd, hogy jó emailcímet írtál-e be. ")
        ParomError.ServerError -> showToastMessage("Szerverhiba történt. Kérjük ellenőrizd internetkapcsolatodat és ismételd meg később.")
        ParomError.TooManyLoginError -> showToastMessage("Túl sok sikertelen próbálkozás! A felhasználó belépése 60 percre letiltva, mert 10-nél több alkalommal lett elrontva a jelszava az elmúlt 60 percen belül.")
        ParomError.TooShortName -> showToastMessage("Túl rövid a név.")
        ParomError.UnknownError -> showToastMessage("Hiba történt. Kérlek próbáld meg később.")
        ParomError.EmailError4 -> showToastMessage("Vigyázz, pont helyett vesszőt írtál! Kérjük ellenőrizd!")
        ParomError.GmailError -> showToastMessage("Nem írtad el véletlenül a gmail.com-ot? Kérjük ellenőrizd!")
    }
}
