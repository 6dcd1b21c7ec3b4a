/*
 * Shows an email field and a send button for requesting a password reset. Typing and clicks become
 * Wish objects sent to the view model. The view model's State comes back through bindStates, which
 * writes the email into the field and switches the button and content between idle and loading.
 * One-off News from the view model are shown as an error or a toast.
 */
package hu.brivira.forgotpassword

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.hideKeyBoard
import hu.brivira.common.setStateEnabled
import hu.brivira.common.showError
import hu.brivira.common.showToastMessage
import hu.brivira.core.BaseFragment
import hu.brivira.core.listeners.addAfterTextChangeListener
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.forgotpassword.ForgotPasswordViewModel.News
import hu.brivira.forgotpassword.ForgotPasswordViewModel.State
import hu.brivira.forgotpassword.ForgotPasswordViewModel.Wish
import hu.brivira.forgotpassword.databinding.FragmentForgotPasswordBinding

/**
 * The Hilt-generated base class extends BaseFragment and fixes the Wish, State and News types this
 * fragment works with.
 */
@AndroidEntryPoint(BaseFragment::class)
class ForgotPasswordFragment :
    Hilt_ForgotPasswordFragment<Wish, State, News>(R.layout.fragment_forgot_password) {

    private val binding: FragmentForgotPasswordBinding by viewBinding(FragmentForgotPasswordBinding::bind)

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives a recreated view.
     */
    override val mViewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SendEmail carries no address, because each keystroke has already put the email into the
        // state through SetEmail.
        binding.btnSend.setThrottlingOnClickListener {
            sendWish(Wish.SendEmail)
            binding.btnSend.hideKeyBoard()
        }

        // The watcher is attached on start and detached on stop of the view lifecycle
        binding.etEmail.addAfterTextChangeListener(viewLifecycleOwner) {
            // The whole current text is sent on every change, so the state's email always mirrors
            // the field.
            sendWish(Wish.SetEmail(it.toString()))
        }
    }

    override fun bindStates(binder: CoBinder<State>) {
        with(binder) {
            bind(on { it.email }) {
                // The button follows the state's email: "" or null disables it, and "a" enables
                // it.
                binding.etEmail.silentSetText(it)
                binding.btnSend.setStateEnabled(!it.isNullOrEmpty())
            }
            // A null loading value is skipped, so the views keep their last look until the state
            // sets it.
            bindNonNull(on { it.loading }) { isLoading ->
                with(binding) {
                    // Disabling content and the button together blocks a second send while a
                    // request is in flight; an empty field keeps the button disabled.
                    content.isEnabled = !isLoading
                    btnSend.isEnabled = !isLoading && !etEmail.text.isNullOrEmpty()
                    // While loading, the label shows the loading title, and it returns to the send
                    // label when the request ends.
                    btnSend.text = if (isLoading) getString(R.string.generic_loading_title) else getString(
                        R.string.forgot_psw_send
                    )
                    // The tint is grey while loading and green otherwise, with colours resolved
                    // from the current context.
                    btnSend.backgroundTintList = if (isLoading) {
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_gray))
                    } else {
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.green))
                    }
                }
            }
        }
    }

    override fun presentNews(news: News) {
        when (news) {
            is News.EmailFailure -> requireContext().showError(news.error)
            // A failure passes its error to showError, and success shows a fixed toast text.
            News.EmailSuccess -> requireContext().showToastMessage("Az új jelszavad a megadott email címre postázva lett.")
        }
    }
}
