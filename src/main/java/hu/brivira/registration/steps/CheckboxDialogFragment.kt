/*
 * Shows three consent checkboxes and reports their states to a listener set by the caller; the
 * close button dismisses without reporting anything.
 */
package hu.brivira.registration.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import hu.brivira.registration.databinding.DialogFragmentAszfBinding

/**
 * Consent dialog with the newsletter, privacy and terms checkboxes; save hands the three flags to
 * the listener, which also dismisses the dialog.
 */
class CheckboxDialogFragment : DialogFragment() {

    interface CheckboxListener {
        fun setCheckboxStates(news: Boolean, tracking: Boolean, aszf: Boolean)
    }

    /**
     * Null until setOnCheckboxListener is called; a save click then reports nothing.
     */
    private var listener: CheckboxListener? = null

    fun setOnCheckboxListener(listener: CheckboxListener) {
        this.listener = listener
    }

    /**
     * onCreateView only inflates; onViewCreated builds a binding again from the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogFragmentAszfBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogFragmentAszfBinding.bind(view)

        binding.close.setOnClickListener { dismiss() }
        binding.btnSaveCheckbox.setOnClickListener {
            // Passed by position as news, tracking and aszf, so reordering these three reads would
            // swap the flags without any error.
            listener?.setCheckboxStates(
                binding.newsCheckbox.isChecked,
                binding.trackCheckbox.isChecked,
                binding.aszfCheckbox.isChecked
            )
        }
    }
}
