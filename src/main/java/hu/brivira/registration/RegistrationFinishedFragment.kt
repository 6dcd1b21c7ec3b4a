/*
 * Shows the screen reached after registration. It displays the email address the user should check
 * and offers to open a mail app, resend the email, go to login or return to landing. The
 * RegistrationViewModel is scoped to the activity, and bindStates copies its email into the
 * layout. The resend button sends a ResendEmail wish, and its outcome comes back as News handled
 * by presentNews.
 */
package hu.brivira.registration

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.showError
import hu.brivira.common.showToastMessage
import hu.brivira.core.BaseFragment
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.registration.databinding.FragmentRegFininshedBinding
import hu.brivira.registration.steps.RegistrationViewModel
import hu.brivira.registration.steps.RegistrationViewModel.News
import hu.brivira.registration.steps.RegistrationViewModel.State
import hu.brivira.registration.steps.RegistrationViewModel.Wish
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class RegistrationFinishedFragment :
    Hilt_RegistrationFinishedFragment<Wish, State, News>(R.layout.fragment_reg_fininshed) {

    /**
     * Activity scope gives this fragment the same RegistrationViewModel instance that other
     * fragments in the activity obtain this way, instead of a new one of its own.
     */
    override val mViewModel by activityViewModels<RegistrationViewModel>()

    private val binding by viewBinding(FragmentRegFininshedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnEmail.setThrottlingOnClickListener {
            try {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen, not a
                // compose screen. If no app matches, startActivity throws
                // ActivityNotFoundException, which the catch turns into a log entry and a toast.
                startActivity(Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_APP_EMAIL)
                })
            } catch (ex: ActivityNotFoundException) {
                // Handle case where no email activity is installed
                Timber.e(ex)
                requireContext().showToastMessage(R.string.no_email_app)
            }
        }

        binding.btnLogin.setThrottlingOnClickListener {
            findNavController().navigate(RegistrationFinishedFragmentDirections.regFininshedToLogin())
        }

        binding.btnExit.setThrottlingOnClickListener {
            findNavController().navigate(RegistrationFinishedFragmentDirections.regFininshedToLanding())
        }
        binding.btnResend.setThrottlingOnClickListener {
            // The resend result arrives later as News, either ResendEmailSuccess or ShowError, and
            // is not returned here.
            sendWish(Wish.ResendEmail)
        }
    }

    override fun bindStates(binder: CoBinder<State>) {
        // The text follows the email field of State through the binder, so it updates whenever
        // that state changes instead of being set once in onViewCreated.
        binder.bindNonNull(binder.on { it.email }) { email ->
            binding.tvEmail.text = email
        }
    }

    override fun presentNews(news: News) {
        // Success shows a fixed confirmation toast and errors go to showError. The else branch
        // lets any other News variant pass without effect on this screen.
        when (news) {
            News.ResendEmailSuccess -> requireContext().showToastMessage("Az emailt újra elküldtük!")
            is News.ShowError -> requireContext().showError(news.error)
            else -> Unit
        }
    }

}
