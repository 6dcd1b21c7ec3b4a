/*
 * Builds NavDirections without arguments for the three actions that leave the landing screen. Each
 * one wraps an action id from the shared navigation module's R class, so those ids must exist in
 * that graph.
 */
package hu.brivira.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LandingFragmentDirections private constructor() {
  companion object {
    fun landingToRegister(): NavDirections =
        ActionOnlyNavDirections(hu.brivira.parom.navigation.R.id.landing_to_register)

    fun landingToLogin(): NavDirections =
        ActionOnlyNavDirections(hu.brivira.parom.navigation.R.id.landing_to_login)

    fun landingToForgotPsw(): NavDirections =
        ActionOnlyNavDirections(hu.brivira.parom.navigation.R.id.landing_to_forgot_psw)
  }
}
