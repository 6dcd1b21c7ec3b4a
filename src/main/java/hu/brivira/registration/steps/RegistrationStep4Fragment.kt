/*
 * Collects the introduction text for step 4 of registration. Each edit and each click of the next
 * button goes as a wish to a view model shared across the activity, and the fragment renders the
 * state that comes back. Rendering colours a hint by text length and enables the next button only
 * inside the accepted range. One-off news either navigates to step 5 or shows an error.
 */
package hu.brivira.registration.steps

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.setStateEnabled
import hu.brivira.common.showError
import hu.brivira.core.BaseFragment
import hu.brivira.core.listeners.addAfterTextChangeListener
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.color
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.registration.R
import hu.brivira.registration.databinding.FragmentRegistrationStep4Binding
import hu.brivira.registration.steps.RegistrationViewModel.News
import hu.brivira.registration.steps.RegistrationViewModel.State
import hu.brivira.registration.steps.RegistrationViewModel.Wish

@AndroidEntryPoint(BaseFragment::class)
class RegistrationStep4Fragment :
    Hilt_RegistrationStep4Fragment<Wish, State, News>(R.layout.fragment_registration_step_4) {

    /**
     * Scoped to the activity, so every fragment in it that asks for this view model the same way
     * shares this instance and its state.
     */
    override val mViewModel: RegistrationViewModel by activityViewModels()
    private val binding by viewBinding { FragmentRegistrationStep4Binding.bind(it) }
    
    /**
     * Hint colours: red for too short or too long text, then yellow, blue and green as the text
     * nears and reaches the accepted range.
     */
    private val red by color(R.color.red)
    private val yellow by color(R.color.yellow)
    private val blue by color(R.color.textBlue)
    private val green by color(R.color.green)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The watcher is attached and detached following the view lifecycle
        binding.etIntro.addAfterTextChangeListener(viewLifecycleOwner) {
            // Every edit sends the full current text, so the view model's state holds the whole
            // introduction rather than a change.
            sendWish(Wish.SetIntroduction(it.toString()))
        }
        binding.btnNext.setThrottlingOnClickListener {
            // Submission is left to the view model, and this step moves on only when
            // NavigateForward news arrives.
            sendWish(Wish.SendRegData4)
        }
    }

    override fun bindStates(binder: CoBinder<State>) {
        with(binder) {
            bindNonNull(on { it.loading }) { loading ->
                showLoading(loading)
                // The content container stays disabled while loading is true and is enabled again
                // once it turns false.
                binding.content.isEnabled = !loading
            }
            bind(on { it.introducation }) { introduction ->
                binding.apply {
                    // The hint shows for any non-empty text and hides for null or empty text, so
                    // the red 0..29 branch below is visible only for 1 to 29 characters.
                    tvError.isVisible = introduction.isNullOrEmpty().not()
                    // Continuing needs 100 to 1000 characters, which matches the green band
                    // below.
                    btnNext.setStateEnabled(introduction != null && introduction.length in 100..1000)
                    
                    if (introduction != null) {
                        etIntro.silentSetText(introduction)
                        // For example, 45 characters falls in 30..49 and shows the yellow message
                        // with the button disabled. 1001 characters falls to else and shows the
                        // red too-much message, also with the button disabled.
                        when (introduction.length) {
                            in 0..29 -> {
                                tvError.text = getString(R.string.reg_4_short)
                                tvError.setTextColor(red)
                            }
                            in 30..49 -> {
                                tvError.text = getString(R.string.reg_4_almost)
                                tvError.setTextColor(yellow)
                            }
                            in 50..99 -> {
                                tvError.text = getString(R.string.reg_4_almost_done)
                                tvError.setTextColor(blue)
                            }
                            in 100..1000 -> {
                                tvError.text = getString(R.string.reg_4_good)
                                tvError.setTextColor(green)
                            }
                            else -> {
                                tvError.text = getString(R.string.reg_4_too_much)
                                tvError.setTextColor(red)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun presentNews(news: News) {
        when (news) {
            News.NavigateForward -> {
                // Moves to step 5 through a direction that carries no arguments.
                findNavController().navigate(
                    RegistrationStep4FragmentDirections.register4ToRegister5()
                )
            }
            is News.ShowError -> requireContext().showError(news.error)
            else -> Unit
        }
    }
}
