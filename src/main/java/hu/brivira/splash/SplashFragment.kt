/*
 * Splash screen that reacts to one-off news from its view model: it routes to home or to the
 * landing screen, or blocks the user with a dialog that sends them to the app's store page.
 * Fade-through transitions are set on create, and the store link is built from the injected app
 * id.
 */
package hu.brivira.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.core.BaseFragment
import hu.brivira.core.mvi.CoBinder
import hu.brivira.domain.ConstantsProvider
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SplashFragment :
    Hilt_SplashFragment<SplashViewModel.Wish, SplashViewModel.State, SplashViewModel.News>(
        R.layout.fragment_splash
    ) {

    /**
     * Supplies the app id used to build the store links.
     */
    @Inject
    lateinit var constantsProvider: ConstantsProvider

    override val mViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun presentNews(news: SplashViewModel.News) {
        when (news) {
            // The dialog cannot be dismissed by back or outside taps, so the only way forward is
            // the button that opens the store.
            SplashViewModel.News.ForceUpdate -> {
                MaterialDialog(requireContext()).show {
                    title(R.string.splash_force_update_title)
                    message(R.string.splash_force_update_message)
                    cancelable(false)
                    positiveButton(R.string.generic_ok) {
                        startGooglePlayStore()
                    }
                }
            }
            SplashViewModel.News.NavigateToHome -> {
                findNavController().navigate(SplashFragmentDirections.splashToHome())
            }
            // Login news leads to the landing destination, not directly to a login screen.
            SplashViewModel.News.NavigateToLogin -> {
                findNavController().navigate(SplashFragmentDirections.splashToLanding())
            }
        }
    }

    private fun startGooglePlayStore() {
        val packageName = constantsProvider.appId
        // Tries the store app's market scheme first; if no activity can handle it, falls back to
        // the web store page with the same id.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun bindStates(binder: CoBinder<SplashViewModel.State>) {
        binder.bind(binder.on { it.version }) { }
    }

}
