/*
 * Exposes the navigation action that leads from step 4 to step 5.
 */
package hu.brivira.registration.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hu.brivira.parom.navigation.R

public class RegistrationStep4FragmentDirections private constructor() {
  public companion object {
    /**
     * Builds directions from the action id alone, with no arguments.
     */
    public fun register4ToRegister5(): NavDirections =
        ActionOnlyNavDirections(R.id.register_4_to_register_5)
  }
}
