/*
 * Holds the navigation action from registration step 5 to step 6 as argument-free NavDirections.
 */
package hu.brivira.registration.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hu.brivira.parom.navigation.R

public class RegistrationStep5FragmentDirections private constructor() {
  public companion object {
    public fun register5ToRegister6(): NavDirections =
        ActionOnlyNavDirections(R.id.register_5_to_register_6)
  }
}
