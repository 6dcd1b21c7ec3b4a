/*
 * Wraps each navigation action out of the login screen as argument-free NavDirections:
 * registration, forgotten password and home.
 */
package hu.brivira.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hu.brivira.parom.navigation.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun loginToReg(): NavDirections = ActionOnlyNavDirections(R.id.login_to_reg)

    fun loginToForgotPsw(): NavDirections = ActionOnlyNavDirections(R.id.login_to_forgot_psw)

    fun loginToHome(): NavDirections = ActionOnlyNavDirections(R.id.login_to_home)
  }
}
