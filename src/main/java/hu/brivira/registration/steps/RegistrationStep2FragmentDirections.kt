/*
 * Supplies the navigation directions out of registration step two: a single action, carrying no
 * arguments, that leads to step three.
 */
package hu.brivira.registration.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hu.brivira.parom.navigation.R

public class RegistrationStep2FragmentDirections private constructor() {
  public companion object {
    public fun register2ToRegister3(): NavDirections =
        ActionOnlyNavDirections(R.id.register_2_to_register_3)
  }
}
