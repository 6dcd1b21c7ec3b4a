/*
 * Builds NavDirections without arguments for leaving the registration-finished screen, either to
 * login or back to landing, using action ids from the shared navigation module's R class.
 */
package hu.brivira.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RegistrationFinishedFragmentDirections private constructor() {
  companion object {
    fun regFininshedToLogin(): NavDirections =
        ActionOnlyNavDirections(hu.brivira.parom.navigation.R.id.reg_fininshed_to_login)

    fun regFininshedToLanding(): NavDirections =
        ActionOnlyNavDirections(hu.brivira.parom.navigation.R.id.reg_fininshed_to_landing)
  }
}
