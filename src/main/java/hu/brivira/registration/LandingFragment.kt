/*
 * Serves as the entry screen of the registration flow. onCreate sets fade-through transitions for
 * entering and leaving, and onViewCreated wires six buttons. Three of them navigate through
 * LandingFragmentDirections actions to register, login and password reset. The other three hand
 * external pages to openBrowser, so they leave the app rather than moving within the navigation
 * graph. The fragment keeps no state beyond its view binding.
 */
package hu.brivira.registration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import hu.brivira.common.openBrowser
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.registration.databinding.FragmentLandingBinding

class LandingFragment : Fragment(R.layout.fragment_landing) {

    /**
     * FragmentLandingBinding::bind attaches to the view already inflated from the layout passed to
     * the constructor, so the binding is used only from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentLandingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting transitions in onCreate makes them apply when this fragment first appears, not
        // only on later changes.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRegister.setThrottlingOnClickListener {
            findNavController().navigate(LandingFragmentDirections.landingToRegister())
        }
        binding.btnLogin.setThrottlingOnClickListener {
            findNavController().navigate(LandingFragmentDirections.landingToLogin())
        }
        binding.btnPasswordReset.setThrottlingOnClickListener {
            findNavController().navigate(LandingFragmentDirections.landingToForgotPsw())
        }
        binding.btnSupport.setThrottlingOnClickListener {
            openBrowser("https://www.ferry-operator.example/impresszum")
        }
        binding.btnTerms.setThrottlingOnClickListener {
            openBrowser("https://www.ferry-operator.example/aszf.pdf")
        }
        binding.btnPrivacyPolicy.setThrottlingOnClickListener {
            openBrowser("https://www.ferry-operator.example/adatvedelmi_szabalyzat.pdf")
        }
    }
}
