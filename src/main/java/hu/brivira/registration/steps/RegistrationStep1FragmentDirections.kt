/*
 * Supplies the navigation directions out of registration step one: a single action, carrying no
 * arguments, that leads to step two.
 */
package hu.brivira.registration.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hu.brivira.parom.navigation.R

public class RegistrationStep1FragmentDirections private constructor() {
  public companion object {
    public fun register1ToRegister2(): NavDirections =
        ActionOnlyNavDirections(R.id.register_1_to_register_2)
  }
}
