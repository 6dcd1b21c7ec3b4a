/*
 * Provides argument-free navigation directions for the splash screen's two outgoing actions, each
 * wrapping an action id from the navigation module's resources.
 */
package hu.brivira.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SplashFragmentDirections private constructor() {
  companion object {
    fun splashToLanding(): NavDirections = ActionOnlyNavDirections(hu.brivira.parom.navigation.R.id.splash_to_landing)

    fun splashToHome(): NavDirections = ActionOnlyNavDirections(hu.brivira.parom.navigation.R.id.splash_to_home)
  }
}
