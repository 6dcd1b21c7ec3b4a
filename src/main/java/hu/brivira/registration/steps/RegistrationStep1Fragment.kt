/*
 * First registration step: it collects the email address, the user's own gender and the searched
 * gender, and sends each input as a Wish to a RegistrationViewModel shared with the activity.
 * bindStates redraws buttons, labels, the email error and the Next button from State. News from
 * the ViewModel drives the side effects: moving to step two, an error toast, or the checkbox
 * dialog. The dialog reports its choices back through setCheckboxStates, which forwards them as
 * three wishes and closes the dialog.
 */
package hu.brivira.registration.steps

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.hideKeyBoard
import hu.brivira.common.message
import hu.brivira.common.searchingText
import hu.brivira.common.setStateEnabled
import hu.brivira.common.showToastMessage
import hu.brivira.common.text
import hu.brivira.core.BaseFragment
import hu.brivira.core.lifecycle.LifecycleEventDispatcher
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.color
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.domain.entities.Gender
import hu.brivira.registration.R
import hu.brivira.registration.databinding.FragmentRegistrationStep1Binding
import hu.brivira.registration.steps.CheckboxDialogFragment.CheckboxListener
import hu.brivira.registration.steps.RegistrationViewModel.News
import hu.brivira.registration.steps.RegistrationViewModel.State
import hu.brivira.registration.steps.RegistrationViewModel.Wish

@AndroidEntryPoint(BaseFragment::class)
class RegistrationStep1Fragment: Hilt_RegistrationStep1Fragment<Wish, State, News>(R.layout.fragment_registration_step_1), CheckboxListener {
    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and values
     * entered here are still there in later steps.
     */
    override val mViewModel: RegistrationViewModel by activityViewModels()

    private val binding: FragmentRegistrationStep1Binding by viewBinding(FragmentRegistrationStep1Binding::bind)

    /**
     * One dialog per fragment instance; its listener is set in onCreate, before presentNews can
     * ever show it.
     */
    private val checkboxDialogFragment = CheckboxDialogFragment()

    private val blue: Int by color(R.color.blue)
    private val pink: Int by color(R.color.pink)
    private val gray: Int by color(R.color.text_30)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkboxDialogFragment.setOnCheckboxListener(this)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnGenderMale.setThrottlingOnClickListener {
                sendWish(Wish.SetGender(Gender.Male))
            }
            btnGenderFemale.setThrottlingOnClickListener {
                sendWish(Wish.SetGender(Gender.Female))
            }
            btnLookingMale.setThrottlingOnClickListener {
                sendWish(Wish.SetSearchedGender(Gender.Male))
            }
            btnLookingFemale.setThrottlingOnClickListener {
                sendWish(Wish.SetSearchedGender(Gender.Female))
            }
            btnNext.setThrottlingOnClickListener {
                sendWish(Wish.SendRegData1)
            }

            // Only afterTextChanged acts: each edit sends the whole current text as SetEmail, not
            // the changed range.
            val emailWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    sendWish(Wish.SetEmail(s.toString()))
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            }
            // The watcher is only attached while the view lifecycle is started
            LifecycleEventDispatcher(
                viewLifecycleOwner,
                onStart = { etEmail.addTextChangedListener(emailWatcher) },
                onStop = { etEmail.removeTextChangedListener(emailWatcher) }
            )

            // Tapping the background container dismisses the soft keyboard.
            content.setThrottlingOnClickListener { content.hideKeyBoard() }
        }
    }

    /**
     * Sends the newsletter, tracking and terms choices as separate wishes in that order, then
     * closes the dialog.
     */
    override fun setCheckboxStates(news: Boolean, tracking: Boolean, aszf: Boolean) {
        sendWish(Wish.SetNewsLetter(news))
        sendWish(Wish.SetPrivacyData(tracking))
        sendWish(Wish.SetTerms(aszf))

        checkboxDialogFragment.dismiss()
    }

    override fun bindStates(binder: CoBinder<State>) {
        // The content container is disabled for as long as loading is true and enabled again when
        // it turns false.
        binder.bindNonNull(binder.on {it.loading}) { isLoading ->
            showLoading(isLoading)
            binding.content.isEnabled = !isLoading
        }

        binder.bindNonNull(binder.on {it.email}){ email ->
            binding.etEmail.silentSetText(email)
        }

        // Both buttons of the pair are redrawn on every change, so only the one matching the
        // gender is highlighted, e.g. Female gives the male button gray and the female button
        // pink.
        binder.bindNonNull(binder.on {it.gender}) { gender ->
            maleSelected(gender == Gender.Male, binding.btnGenderMale)
            femaleSelected(gender == Gender.Female, binding.btnGenderFemale)

            binding.tvGender.text = getString(gender.text)
        }
        binder.bindNonNull(binder.on { it.searchedGender }) { searchingGender ->
            maleSelected(searchingGender == Gender.Male, binding.btnLookingMale)
            femaleSelected(searchingGender == Gender.Female, binding.btnLookingFemale)

            binding.tvSearching.text = getString(searchingGender.searchingText)
        }
        // emailValid is destructured into a flag and an optional error; the error view is shown
        // only when the flag is false, and its text is set from the error's message, or null when
        // there is no error.
        binder.bindNonNull(binder.on { it.emailValid }) {(isValid, error) ->
            binding.tvEmailError.visibility = if (isValid) View.GONE else View.VISIBLE

            binding.tvEmailError.text = error?.message
        }

        // Uses bind instead of bindNonNull because gender and searchedGender may still be null.
        // The button is enabled only when both are set and the email is non-empty, e.g. email "a",
        // Male, null gives disabled. Email validity is not part of this check.
        binder.bind(binder.on { Triple(it.email, it.gender, it.searchedGender) }) {(email, gender, searchedGender) ->
            binding.btnNext.setStateEnabled(gender != null && searchedGender != null && !email.isNullOrEmpty())
        }
    }



    /**
     * Selected male buttons get the blue circle background and blue tint; unselected ones get the
     * disabled background and gray tint.
     */
    private fun maleSelected(selected: Boolean, view: ImageView) {
        if (selected) {
            view.setBackgroundResource(R.drawable.ripple_white_circle_blue_selected)
            view.setColorFilter(blue, PorterDuff.Mode.SRC_IN)
        } else {
            view.setBackgroundResource(R.drawable.ripple_white_circle_disabled)
            view.setColorFilter(gray, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Same as maleSelected but with the pink background and tint for the selected state.
     */
    private fun femaleSelected(selected: Boolean, view: ImageView) {
        if (selected) {
            view.setBackgroundResource(R.drawable.ripple_white_circle_pink_selected)
            view.setColorFilter(pink, PorterDuff.Mode.SRC_IN)
        } else {
            view.setBackgroundResource(R.drawable.ripple_white_circle_disabled)
            view.setColorFilter(gray, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun presentNews(news: News) {
        when(news) {
            // Any other News variant is ignored by the else branch.
            News.NavigateForward -> findNavController().navigate(RegistrationStep1FragmentDirections.register1ToRegister2())
            is News.ShowError -> requireContext().showToastMessage("Error")
            is News.ShowTermsPopup -> checkboxDialogFragment.show(parentFragmentManager, "")
            else -> Unit
        }
    }
}
