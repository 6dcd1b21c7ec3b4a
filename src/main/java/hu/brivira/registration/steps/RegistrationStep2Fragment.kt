/*
 * Runs the second registration screen: each edit, pick or button press becomes a Wish sent to a
 * RegistrationViewModel scoped to the activity, and each State change is drawn back onto the views
 * through CoBinder bindings. Continent, country, city and prefix pickers are bottom-sheet
 * single-choice dialogs. Their click listeners are rebuilt whenever the list or the selection
 * behind them changes, so each dialog opens with the latest items and highlight. One-off News
 * values handle navigation to the next step, error display, and a nickname confirmation dialog
 * that resends this step's data with a true flag.
 */
package hu.brivira.registration.steps

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.DateFormatters
import hu.brivira.common.setStateEnabled
import hu.brivira.common.showError
import hu.brivira.common.toCalendar
import hu.brivira.common.toLocalDate
import hu.brivira.core.BaseFragment
import hu.brivira.core.listeners.addAfterTextChangeListener
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.color
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.domain.ConstantsProvider
import hu.brivira.registration.R
import hu.brivira.registration.databinding.FragmentRegistrationStep2Binding
import java.time.LocalDate
import javax.inject.Inject

/**
 * The three type arguments fix the Wish, State and News types that sendWish, bindStates and
 * presentNews exchange with the view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class RegistrationStep2Fragment :
    Hilt_RegistrationStep2Fragment<RegistrationViewModel.Wish, RegistrationViewModel.State, RegistrationViewModel.News>(
        R.layout.fragment_registration_step_2
    ) {

    /**
     * Obtained with activityViewModels, so the instance belongs to the host activity and its state
     * outlives this fragment's view.
     */
    override val mViewModel: RegistrationViewModel by activityViewModels()

    /**
     * Supplies the country ids that the bindings compare against to decide whether the state field
     * is shown, which hints appear and when Next is enabled.
     */
    @Inject
    lateinit var constantsProvider: ConstantsProvider

    private val binding by viewBinding(FragmentRegistrationStep2Binding::bind)

    /**
     * Order matters: the prefix binding turns the current prefix into an index in this list to
     * preselect it, and a value not in the list yields -1.
     */
    val prefixes = listOf("36 20", "36 30", "36 70", "36 50", "36 31")

    /**
     * Used only to colour the buttons of the nickname confirmation dialog.
     */
    private val dark by color(R.color.dark)
    private val green by color(R.color.green)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each change to the text sends the full current text, and the listener is tied to the
        // view lifecycle rather than the fragment.
        binding.etNickName.addAfterTextChangeListener(viewLifecycleOwner) {
            sendWish(RegistrationViewModel.Wish.SetNickName(it.toString()))
        }

        binding.etPhoneNumber.addAfterTextChangeListener(viewLifecycleOwner) {
            sendWish(RegistrationViewModel.Wish.SetPhoneNumber(it.toString()))
        }

        // The chosen Calendar is turned into a LocalDate before it is sent, and the view shows
        // whatever birthDate the state then holds.
        binding.etBirthDate.setThrottlingOnClickListener {
            // Latest selectable date is 18 years ago, the picker opens at 40 years ago
            val latestBirthDate = LocalDate.now().minusYears(18)
            val initial = LocalDate.now().minusYears(40)
            MaterialDialog(requireContext()).datePicker(
                maxDate = latestBirthDate.toCalendar(),
                currentDate = initial.toCalendar()
            ) { _, date ->
                sendWish(RegistrationViewModel.Wish.SetBirthDate(date.toLocalDate()))
            }.show()
        }

        binding.btnNext.setThrottlingOnClickListener {
            // false marks a normal submit, while the NameNotValid dialog resends the same wish
            // with true once the user confirms.
            sendWish(RegistrationViewModel.Wish.SendRegData2(false))
        }
    }

    override fun bindStates(binder: CoBinder<RegistrationViewModel.State>): Unit = with(binder) {

        // Disabling the content container while loading stops further input until the request
        // finishes.
        bindNonNull(on { it.loading }) { loading ->
            showLoading(loading)
            binding.content.isEnabled = !loading
        }

        bindNonNull(on { it.nickName }) { binding.etNickName.silentSetText(it) }
        // The error label appears only when nickNameValid is false and stays hidden while it is
        // null.
        bindNonNull(on { it.nickNameValid }) {
            binding.tvNameError.visibility = if (it) View.GONE else View.VISIBLE
        }

        bindNonNull(on { it.birthDate }) { date ->
            binding.etBirthDate.setText(date.format(DateFormatters.normalFormat))
        }

        bindNonNull(on { it.phoneNumber }) { binding.etPhoneNumber.silentSetText(it) }

        // Uses bind rather than bindNonNull, so a null prefix is also handled: the field gets null
        // text and index 0 preselects the first entry.
        bind(on { it.prefix }) { prefixValue ->
            binding.etPrefix.setText(prefixValue)
            val selectedIndex = prefixValue?.let { prefixes.indexOf(it) } ?: 0
            binding.etPrefix.setThrottlingOnClickListener {
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    listItemsSingleChoice(
                        items = prefixes,
                        initialSelection = selectedIndex
                    ) { _, _, text ->
                        sendWish(RegistrationViewModel.Wish.SetPhonePrefix(text.toString()))
                    }
                }
            }
        }

        // The pair itself is never null, so this runs whenever either the list or the selection
        // changes. With no selection, or a name not in the list, the index is -1. A picked name is
        // matched back to the first item with that name, and if nothing matches, no wish is sent.
        bindNonNull(on { it.continentList to it.continent }) { (continents, selCont) ->
            val continentItems = continents?.map { it.name }
            val selectedIndex = selCont?.let { continentItems?.indexOf(it.name) } ?: -1
            binding.etContinent.setThrottlingOnClickListener {
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    listItemsSingleChoice(
                        items = continentItems,
                        initialSelection = selectedIndex
                    ) { _, _, continent ->
                        val c = continents!!.firstOrNull { it.name == continent } ?: return@listItemsSingleChoice
                        sendWish(RegistrationViewModel.Wish.SetContinent(c))
                    }
                }
            }
        }

        bindNonNull(on { it.continent }) { continent ->
            binding.etContinent.setText(continent.name)
            // The state/country field is visible only when the continent's countryId equals the
            // Europe or the Hungary id.
            binding.etState.isVisible =
                continent.countryId == constantsProvider.europeCountryId ||
                continent.countryId == constantsProvider.hungaryCountryId
        }

        bindNonNull(on { it.countryList to it.country }) { (countries, selCountry) ->
            val countryItems = countries?.map { it.name }
            val selectedIndex = selCountry?.let { countryItems?.indexOf(it.name) } ?: -1
            binding.etState.setThrottlingOnClickListener {
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    listItemsSingleChoice(
                        items = countryItems,
                        initialSelection = selectedIndex
                    ) { _, _, country ->
                        val c = countries!!.firstOrNull { it.name == country } ?: return@listItemsSingleChoice
                        sendWish(RegistrationViewModel.Wish.SetCountry(c))
                    }
                }
            }
        }

        // Sets the city hint from the selection. Europe gives the part-of-country hint, the
        // Budapest id gives the district hint, and anything else gives the plain city hint. With
        // no country, the field is cleared and gets a country or state hint, depending on whether
        // the continent is Europe.
        bind(on { it.continent to it.country }) { (continent, selCountry) ->
            if (selCountry != null) {
                binding.etState.setText(selCountry.name)
                binding.etCity.hint = if (continent?.countryId == constantsProvider.europeCountryId) getString(R.string.reg_2_part_country)
                else if (selCountry.id == constantsProvider.budapestId) getString(R.string.reg_district)
                else getString(R.string.reg_2_city)
            } else {
                binding.etState.setText("")
                binding.etState.hint = if (continent?.countryId == constantsProvider.europeCountryId) getString(R.string.reg_2_country)
                else getString(R.string.reg_2_state)
            }
        }

        bindNonNull(on { it.cityList to it.city }) { (cities, selCity) ->
            binding.etCity.isGone = cities.isNullOrEmpty()
            val cityItems = cities?.map { it.name }
            val selectedIndex = selCity?.let { cityItems?.indexOf(it.name) } ?: -1
            binding.etCity.setThrottlingOnClickListener {
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    listItemsSingleChoice(
                        items = cityItems,
                        initialSelection = selectedIndex
                    ) { _, _, city ->
                        val c = cities!!.firstOrNull { it.name == city } ?: return@listItemsSingleChoice
                        sendWish(RegistrationViewModel.Wish.SetCity(c))
                    }
                }
            }
        }

        bind(on { it.city }) {
            if (it != null) {
                binding.etCity.setText(it.name)
            } else {
                binding.etCity.setText("")
                binding.etCity.hint = getString(R.string.reg_2_city)
            }
        }

        bind(on { it }) {
            // Next is enabled when the nickname is non-empty, a birth date and a continent are
            // set, and either the continent's countryId is neither Europe nor Hungary or a city is
            // chosen. For example, Hungary with no city stays disabled. A continent whose
            // countryId is null makes the let yield null, which is not true, so a city is then
            // required.
            binding.btnNext.setStateEnabled(
                it.nickName.isNullOrEmpty().not() &&
                        it.birthDate != null &&
                        it.continent != null &&
                        ((it.continent?.countryId?.let { id -> id != constantsProvider.europeCountryId && id != constantsProvider.hungaryCountryId } == true) || it.city != null)
            )
        }
    }

    override fun presentNews(news: RegistrationViewModel.News) {
        when (news) {
            RegistrationViewModel.News.NavigateForward -> {
                // NavigateForward moves to the third registration step.
                findNavController().navigate(RegistrationStep2FragmentDirections.register2ToRegister3())
            }

            is RegistrationViewModel.News.ShowError -> {
                requireContext().showError(news.error)
            }

            // Asks the user to confirm a nickname the view model rejected. Positive resends step 2
            // with true and closes the dialog, while negative only closes it.
            RegistrationViewModel.News.NameNotValid -> {
                MaterialDialog(requireContext()).show {
                    getActionButton(WhichButton.POSITIVE).updateTextColor(green)
                    getActionButton(WhichButton.NEGATIVE).updateTextColor(dark)
                    title(R.string.nickname_title)
                    message(R.string.nickname_desc)
                    positiveButton(R.string.nickname_ok) {
                        sendWish(RegistrationViewModel.Wish.SendRegData2(true))
                        cancel()
                    }
                    negativeButton(R.string.nickname_cancel) { cancel() }
                }
            }

            else -> Unit
        }
    }
}
