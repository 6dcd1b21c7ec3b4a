/*
 * Runs the registration step where the user picks one school option and one job option before
 * moving on. State from the shared view model is drawn into two lists of selectable rows, and
 * these are rebuilt when their options or selection change. Each tap is sent back as a wish. News
 * from the view model either moves to step 7 or shows an error.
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
import hu.brivira.registration.databinding.FragmentRegistrationStep6Binding
import hu.brivira.registration.steps.RegistrationViewModel.News
import hu.brivira.registration.steps.RegistrationViewModel.State
import hu.brivira.registration.steps.RegistrationViewModel.Wish
import hu.brivira.registration.steps.items.SelectableView

@AndroidEntryPoint(BaseFragment::class)
class RegistrationStep6Fragment :
    Hilt_RegistrationStep6Fragment<Wish, State, News>(R.layout.fragment_registration_step_6) {

    /**
     * Scoped to the hosting activity, so this step shares one view model instance with other
     * fragments of that activity.
     */
    override val mViewModel: RegistrationViewModel by activityViewModels()

    private val binding by viewBinding(FragmentRegistrationStep6Binding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setThrottlingOnClickListener {
            sendWish(Wish.SendRegData6)
        }
    }

    override fun bindStates(binder: CoBinder<State>) {
        // While loading, the content container is disabled so nothing can be picked during a
        // request.
        binder.bindNonNull(binder.on { it.loading }) {
            showLoading(it)
            binding.content.isEnabled = !it
        }
        // Bound to the pair, so a change in either the options or the selected name removes every
        // row and rebuilds the list. A null selection marks no row.
        binder.bind(binder.on { it.schoolOptions to it.schoolState }) { (ls, sel) ->
            binding.listSchool.removeAllViews()
            ls.forEach { item ->
                val view = SelectableView(
                    context = requireContext(),
                    item = item,
                    selected = item.name == sel,
                )
                // The tap only reports the name. The row shows as selected once the view model
                // updates the state and this block rebuilds the list.
                view.setOnClickListener {
                    sendWish(Wish.SetSchoolState(item.name))
                }
                binding.listSchool.addView(view)
            }
        }
        binder.bind(binder.on { it.jobOptions to it.jobState }) { (ls, sel) ->
            binding.listJob.removeAllViews()
            ls.forEach { item ->
                val view = SelectableView(
                    context = requireContext(),
                    item = item,
                    selected = item.name == sel,
                )
                view.setOnClickListener {
                    sendWish(Wish.SetJobState(item.name))
                }
                binding.listJob.addView(view)
            }
        }
        // Next is enabled only when both are set. For example, a chosen school with a null job
        // keeps it disabled.
        binder.bind(binder.on { it.schoolState to it.jobState }) { (s, j) ->
            binding.btnNext.setStateEnabled(enabled = s != null && j != null)
        }
    }

    override fun presentNews(news: News) {
        when (news) {
            News.NavigateForward -> {
                findNavController().navigate(
                    RegistrationStep6FragmentDirections.register6ToRegister7()
                )
            }
            is News.ShowError -> {
                // Any other news goes to the else branch and is ignored here.
                requireContext().showError(news.error)
            }
            else -> Unit
        }
    }
}
