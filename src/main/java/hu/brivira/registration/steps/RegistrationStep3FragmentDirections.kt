/*
 * Supplies the navigation directions out of registration step three: one action, carrying no
 * arguments, that leads to step four.
 */
package hu.brivira.registration.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hu.brivira.parom.navigation.R

public class RegistrationStep3FragmentDirections private constructor() {
  public companion object {
    public fun register3ToRegister4(): NavDirections =
        ActionOnlyNavDirections(R.id.register_3_to_register_4)
  }
}
