/*
 * Shows one registration step with two single-choice lists, family state and children, built from
 * the shared registration state. Each tap sends the picked option's name back as a wish, and the
 * next button is enabled only once both values are set. Pressing next sends SendRegData5. When the
 * view model answers with NavigateForward news, the screen moves to step 6; ShowError news shows
 * the error instead.
 */
package hu.brivira.registration.steps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.setStateEnabled
import hu.brivira.common.showError
import hu.brivira.core.BaseFragment
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.registration.R
import hu.brivira.registration.databinding.FragmentRegistrationStep5Binding
import hu.brivira.registration.steps.RegistrationViewModel.News
import hu.brivira.registration.steps.RegistrationViewModel.News.NavigateForward
import hu.brivira.registration.steps.RegistrationViewModel.News.ShowError
import hu.brivira.registration.steps.RegistrationViewModel.State
import hu.brivira.registration.steps.RegistrationViewModel.Wish
import hu.brivira.registration.steps.items.SelectableView

@AndroidEntryPoint(BaseFragment::class)
internal class RegistrationStep5Fragment
    : Hilt_RegistrationStep5Fragment<Wish, State, News>(R.layout.fragment_registration_step_5) {

    private val binding by viewBinding(FragmentRegistrationStep5Binding::bind)
    // activityViewModels scopes the view model to the host activity, so the registration step
    // fragments hosted there share one state.
    override val mViewModel: RegistrationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The throttling listener keeps quick repeated taps from sending SendRegData5 several
        // times.
        binding.btnNext.setThrottlingOnClickListener {
            sendWish(Wish.SendRegData5)
        }
    }

    override fun bindStates(binder: CoBinder<State>) = with(binder) {
        // The loading flag shows the loading indicator and disables the content container; it is
        // re-enabled when the flag turns false.
        bindNonNull(binder.on { it.loading }) {
            showLoading(it)
            with(binding) {
                content.isEnabled = !it
            }
        }

        bind(on { it.familyOptions to it.familyState }) { (states, selected) ->
            with(binding) {
                // The list is rebuilt from scratch whenever the options or the selection change,
                // so a tap shows up only after the view model echoes it back. For example, a tap
                // sends SetFamilyState, and the new familyState redraws every row with that one
                // marked.
                listFamily.removeAllViews()
                states.forEach { state ->
                    listFamily.addView(
                        SelectableView(
                            requireContext(),
                            item = state,
                            selected = state.name == selected
                        ).apply {
                            setOnClickListener {
                                sendWish(Wish.SetFamilyState(state.name))
                            }
                        }
                    )
                }
            }
        }

        bind(on { it.childOptions to it.children }) { (states, selected) ->
            with(binding) {
                // Same rebuild as the family list, keyed on the children selection.
                listChildren.removeAllViews()
                states.forEach { state ->
                    listChildren.addView(
                        SelectableView(
                            requireContext(),
                            item = state,
                            selected = state.name == selected
                        ).apply {
                            setOnClickListener {
                                sendWish(Wish.SetChildren(state.name))
                            }
                        }
                    )
                }
            }
        }

        bind(on { it.children to it.familyState }) { (selected1, selected2) ->
            with(binding) {
                // Next stays disabled while either children or familyState is null, for instance
                // after only the family state has been picked.
                btnNext.setStateEnabled(selected1 != null && selected2 != null)
            }
        }
    }

    override fun presentNews(news: News) {
        when (news) {
            NavigateForward -> findNavController().navigate(
                RegistrationStep5FragmentDirections.register5ToRegister6()
            )
            is ShowError -> requireContext().showError(news.error)
            else -> Unit
        }
    }

}
