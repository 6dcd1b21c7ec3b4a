/*
 * Wraps the signOut action id as argument-free NavDirections for use with a NavController.
 */
package hu.brivira.parom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hu.brivira.parom.navigation.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun signOut(): NavDirections = ActionOnlyNavDirections(R.id.signOut)
  }
}
