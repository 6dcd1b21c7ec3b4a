/*
 * Runs the seventh registration screen, where the user picks a smoking habit, height, weight, body
 * type and hair color from bottom-sheet single-choice lists. The view model is shared with the
 * host activity, so the picks live in one state that other fragments of that activity can also
 * read. Each field has two bindings: one rebuilds the button's click handler from the current
 * options and selection, and the other writes the chosen label onto the button. A pick is sent
 * back as a Wish, and the new state then flows through these bindings again. The Next button sends
 * SendRegData7, and presentNews either moves to the finished screen or shows an error.
 */
package hu.brivira.registration.steps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.getRecyclerView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.setStateEnabled
import hu.brivira.common.showError
import hu.brivira.core.BaseFragment
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.registration.R
import hu.brivira.registration.databinding.FragmentRegistrationStep7Binding
import hu.brivira.registration.steps.RegistrationViewModel.News
import hu.brivira.registration.steps.RegistrationViewModel.State
import hu.brivira.registration.steps.RegistrationViewModel.Wish

@AndroidEntryPoint(BaseFragment::class)
class RegistrationStep7Fragment : Hilt_RegistrationStep7Fragment<Wish, State, News>(R.layout.fragment_registration_step_7) {

    /**
     * activityViewModels scopes the view model to the host activity rather than to this fragment,
     * so the registration state outlives this screen.
     */
    override val mViewModel: RegistrationViewModel by activityViewModels()

    private val binding by viewBinding(FragmentRegistrationStep7Binding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both transitions are set so the step fades through when it is entered and when it is
        // left.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Next does not navigate by itself; it only sends the wish, and navigation waits for the
        // NavigateForward news.
        binding.btnNext.setThrottlingOnClickListener {
            sendWish(Wish.SendRegData7)
        }
    }

    override fun bindStates(binder: CoBinder<State>) {
        with(binder) {
            // While loading, the content is disabled, so no new picks can be sent during a pending
            // request.
            bindNonNull(on { it.loading }) { isLoading ->
                showLoading(isLoading)
                binding.content.isEnabled = !isLoading
            }
            // Options and the current pick are observed as one pair, so the preselected index is
            // recomputed whenever either changes. The click listener is replaced each time, so the
            // dialog always opens with the latest values. An index of -1 means nothing is
            // preselected; indexOf also gives -1 when the stored value is not among the options.
            bindNonNull(on { Pair(it.smokeOptions, it.smoke) }) { (options, smoke) ->
                val idx = when (smoke) {
                    null -> -1
                    else -> options.indexOf(smoke)
                }
                binding.selectSmoke.setThrottlingOnClickListener {
                    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        // The callback receives the tapped text, and matching it back against the
                        // options means only values from the list are sent as wishes.
                        listItemsSingleChoice(items = options, initialSelection = idx) { _, _, text ->
                            options.firstOrNull { it == text }?.let { sendWish(Wish.SetSmoke(it)) }
                        }
                    }
                }
            }
            bindNonNull(on { it.smoke }) { smoke ->
                binding.selectSmoke.text = smoke
            }
            // Height options are pairs of a label and a number. The dialog shows only the labels,
            // and the current height is looked up by its label.
            bindNonNull(on { Pair(it.heightOptions, it.height) }) { (options, height) ->
                val mappedOptions = options.map { it.first }
                val idx = when (height) {
                    null -> {
                        // Preselect the option with value 170 until a height is chosen
                        val default = options.firstOrNull { it.second == 170 }!!
                        mappedOptions.indexOf(default.first)
                    }
                    else -> mappedOptions.indexOf(height.first)
                }
                binding.selectHeight.setThrottlingOnClickListener {
                    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        // scrollToPosition brings the preselected row into view, since the height
                        // list may be longer than the bottom sheet.
                        listItemsSingleChoice(items = mappedOptions, initialSelection = idx) { _, _, text ->
                            options.firstOrNull { it.first == text }?.let { sendWish(Wish.SetHeight(it)) }
                        }.getRecyclerView().scrollToPosition(idx)
                    }
                }
            }
            bindNonNull(on { it.height }) { height ->
                binding.selectHeight.text = height.first
            }
            // Weight follows the same label-and-number pattern as height.
            bindNonNull(on { Pair(it.weightOptions, it.weight) }) { (options, weight) ->
                val mappedOptions = options.map { it.first }
                val idx = when (weight) {
                    null -> {
                        // Preselect the option with value 70 until a weight is chosen
                        val default = options.firstOrNull { it.second == 70 }!!
                        mappedOptions.indexOf(default.first)
                    }
                    else -> options.indexOf(weight)
                }
                binding.selectWeight.setThrottlingOnClickListener {
                    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        listItemsSingleChoice(items = mappedOptions, initialSelection = idx) { _, _, text ->
                            options.firstOrNull { it.first == text }?.let { sendWish(Wish.SetWeight(it)) }
                        }.getRecyclerView().scrollToPosition(idx)
                    }
                }
            }
            bindNonNull(on { it.weight }) { weight ->
                binding.selectWeight.text = weight.first
            }
            // Body type works like smoke: the options are plain strings, and -1 leaves the list
            // without a preselection.
            bindNonNull(on { Pair(it.bodyTypeOptions, it.bodyType) }) { (options, bodyType) ->
                val idx = when (bodyType) {
                    null -> -1
                    else -> options.indexOf(bodyType)
                }
                binding.selectBodyType.setThrottlingOnClickListener {
                    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        listItemsSingleChoice(items = options, initialSelection = idx) { _, _, text ->
                            options.firstOrNull { it == text }?.let { sendWish(Wish.SetBodyType(it)) }
                        }.getRecyclerView().scrollToPosition(idx)
                    }
                }
            }
            bindNonNull(on { it.bodyType }) { bodyType ->
                binding.selectBodyType.text = bodyType
            }
            bindNonNull(on { Pair(it.hairColorOptions, it.hairColor) }) { (options, hairColor) ->
                val idx = when (hairColor) {
                    null -> -1
                    else -> options.indexOf(hairColor)
                }
                binding.selectHairColor.setThrottlingOnClickListener {
                    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        listItemsSingleChoice(items = options, initialSelection = idx) { _, _, text ->
                            options.firstOrNull { it == text }?.let { sendWish(Wish.SetHairColor(it)) }
                        }
                    }
                }
            }
            bindNonNull(on { it.hairColor }) { hairColor ->
                binding.selectHairColor.text = hairColor
            }
            // This watches the whole state and enables Next only when all five fields are
            // non-null. For example, if hair color is still null, the button stays disabled.
            bind(on { it }) { state ->
                binding.btnNext.setStateEnabled(
                    state.smoke != null &&
                            state.height != null &&
                            state.weight != null &&
                            state.bodyType != null &&
                            state.hairColor != null
                )
            }
        }
    }

    override fun presentNews(news: News) {
        when (news) {
            // Moving on to the finished screen happens only when this news arrives, after
            // SendRegData7 has been handled.
            News.NavigateForward -> {
                findNavController().navigate(RegistrationStep7FragmentDirections.register7ToFinished())
            }
            is News.ShowError -> {
                // Errors from the view model are shown in the fragment's context, and the user
                // stays on this step.
                requireContext().showError(news.error)
            }
            else -> Unit
        }
    }
}
