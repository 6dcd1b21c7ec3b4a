/*
 * Runs the login screen by sending the user's typing and taps to the view model as wishes, drawing
 * each new state onto the form and acting on one-off news. The email and password watchers send
 * their wishes only between the view lifecycle's start and stop, so edits made while the view is
 * stopped send nothing. Taps on the forgot-password and registration buttons go straight to
 * navigation without passing through the view model. The only ways off the screen are those two
 * buttons and a LoginSuccess news, which opens the home screen.
 */
package hu.brivira.login

import android.os.Bundle
import android.content.res.ColorStateList
import android.view.View
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.hideKeyBoard
import hu.brivira.common.setStateEnabled
import hu.brivira.common.showError
import hu.brivira.core.BaseFragment
import hu.brivira.core.lifecycle.LifecycleEventDispatcher
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.login.LoginViewModel.News
import hu.brivira.login.LoginViewModel.State
import hu.brivira.login.LoginViewModel.Wish
import hu.brivira.login.databinding.FragmentLoginBinding

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<Wish, State, News>(R.layout.fragment_login) {
    override val mViewModel: LoginViewModel by viewModels()
    private val binding by viewBinding(FragmentLoginBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same fade-through is used for both entering and leaving this screen.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnForgotPsw.setThrottlingOnClickListener {
            findNavController().navigate(LoginFragmentDirections.loginToForgotPsw())
        }
        binding.btnReg.setThrottlingOnClickListener {
            findNavController().navigate(LoginFragmentDirections.loginToReg())
        }
        // The Login wish carries no fields, so the credentials reach the view model only through
        // the SetEmail and SetPassword wishes that the watchers below send.
        binding.btnLogin.setThrottlingOnClickListener { sendWish(Wish.Login) }

        // Text watchers are attached and detached along with the view lifecycle
        val etEmail = binding.etEmail
        val emailWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each change sends the field's whole current text, not only the edited part, so the
            // state always holds the full latest value.
            override fun afterTextChanged(s: Editable) {
                sendWish(Wish.SetEmail(s.toString()))
            }
        }
        LifecycleEventDispatcher(
            viewLifecycleOwner,
            onStart = { etEmail.addTextChangedListener(emailWatcher) },
            onStop = { etEmail.removeTextChangedListener(emailWatcher) },
        )

        val etPassword = binding.etPassword
        val passwordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) =
                sendWish(Wish.SetPassword(s.toString()))
        }
        LifecycleEventDispatcher(
            viewLifecycleOwner,
            onStart = { etPassword.addTextChangedListener(passwordWatcher) },
            onStop = { etPassword.removeTextChangedListener(passwordWatcher) },
        )
    }

    override fun bindStates(binder: CoBinder<State>) {
        with(binder) {
            // The email from the state is written back into the field, so the text shown always
            // follows the state.
            bindNonNull(on { it.email }) { email -> binding.etEmail.silentSetText(email) }
            bindNonNull(on { it.loading }) { isLoading ->
                binding.content.isEnabled = !isLoading
                // Runs on every change of loading, to either true or false, so the keyboard is
                // closed both when a login starts and when it ends.
                binding.content.hideKeyBoard()
                binding.btnLogin.isEnabled = !isLoading
                binding.btnLogin.text =
                    getString(if (isLoading) R.string.generic_loading_title else R.string.login_title)
                // The login button is tinted light grey while loading and green otherwise.
                binding.btnLogin.backgroundTintList =
                    ColorStateList.valueOf(
                        if (isLoading)
                            ContextCompat.getColor(requireContext(), R.color.light_gray)
                        else
                            ContextCompat.getColor(requireContext(), R.color.green)
                    )
            }
            bindNonNull(on { it.password }) { password -> binding.etPassword.silentSetText(password) }
            // Email and password are checked as a pair: for example, email "a@b" with an empty or
            // null password gives false, which disables the button.
            bind(on { Pair(it.email, it.password) }) { (mail, password) ->
                binding.btnLogin.setStateEnabled(!mail.isNullOrEmpty() && !password.isNullOrEmpty())
            }
        }
    }

    override fun presentNews(news: News) {
        // LoginSuccess is matched by equality, while LoginFailure is matched by type because it
        // carries an error to show; any other news is ignored.
        if (news == News.LoginSuccess) {
            findNavController().navigate(LoginFragmentDirections.loginToHome())
        } else if (news is News.LoginFailure) {
            requireContext().showError(news.error)
        }
    }
}
