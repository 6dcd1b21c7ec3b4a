/*
 * Holds the argument-less navigation action that leads from registration step 6 to step 7.
 */
package hu.brivira.registration.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hu.brivira.parom.navigation.R

class RegistrationStep6FragmentDirections private constructor() {
  companion object {
    fun register6ToRegister7(): NavDirections = ActionOnlyNavDirections(R.id.register_6_to_register_7)
  }
}
