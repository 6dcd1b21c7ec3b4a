/*
 * Holds the argument-less navigation action that leads from registration step 7 to the finished
 * screen.
 */
package hu.brivira.registration.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hu.brivira.parom.navigation.R

class RegistrationStep7FragmentDirections private constructor() {
  companion object {
    fun register7ToFinished(): NavDirections = ActionOnlyNavDirections(R.id.register_7_to_finished)
  }
}
