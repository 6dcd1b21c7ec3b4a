/*
 * Runs the third registration screen, where the user may pick, replace or remove a profile image
 * before moving on to step four. Button taps either open the image picker or navigate. A picked
 * image's URI, or null on delete, goes to the RegistrationViewModel as a SetProfileImage wish. The
 * view model's state returns through bindStates, which switches the upload, preview, next and skip
 * controls on whether an image is set. One-off news from the view model either navigates forward
 * or shows an error.
 */
package hu.brivira.registration.steps

import android.app.Activity
import android.view.View
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.showError
import hu.brivira.core.BaseFragment
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.registration.R
import hu.brivira.registration.databinding.FragmentRegistrationStep3Binding
import hu.brivira.registration.steps.RegistrationViewModel.News
import hu.brivira.registration.steps.RegistrationViewModel.Wish

@AndroidEntryPoint(BaseFragment::class)
internal class RegistrationStep3Fragment : Hilt_RegistrationStep3Fragment<RegistrationViewModel.Wish, RegistrationViewModel.State, RegistrationViewModel.News>(R.layout.fragment_registration_step_3) {
    /**
     * Scoped to the host activity, so every fragment that obtains it this way shares one instance,
     * and the chosen image survives this fragment being recreated.
     */
    override val mViewModel: RegistrationViewModel by activityViewModels()
    private val binding: FragmentRegistrationStep3Binding by viewBinding(FragmentRegistrationStep3Binding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition =
            MaterialFadeThrough()
        exitTransition =
            MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Upload and new-image both open the same picker, so replacing an image goes through the
        // same result handling as the first pick.
        binding.btnUpload.setThrottlingOnClickListener { openImagePicker() }
        binding.btnNewImage.setThrottlingOnClickListener { openImagePicker() }
        binding.btnSkip.setThrottlingOnClickListener {
            findNavController().navigate(
                RegistrationStep3FragmentDirections.register3ToRegister4()
            )
        }
        binding.btnNext.setThrottlingOnClickListener {
            findNavController().navigate(
                RegistrationStep3FragmentDirections.register3ToRegister4()
            )
        }

        // Sends a null URI, which the image binding below treats as no image, bringing the upload
        // and skip buttons back.
        binding.btnDelete.setThrottlingOnClickListener {
            sendWish(Wish.SetProfileImage(null))
        }
    }

    // region setup image picking

    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result gets here, so cancelling the picker leaves the current image
                // unchanged.
                val fileUri = result.data?.data!!
                sendWish(Wish.SetProfileImage(fileUri))
            }
        }

    private fun openImagePicker() {
        // Sets the picker to crop at a 3:4 aspect ratio, compress the image and cap it at 1080 by
        // 1080. It then hands back an intent, which is launched through the result launcher
        // registered above.
        ImagePicker.with(this)
            .crop(3f, 4f)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }
    // endregion


    override fun bindStates(binder: CoBinder<RegistrationViewModel.State>) {
        // The loading flag drives both the base class's loading indicator and the content's
        // enabled flag.
        binder.bindNonNull(binder.on { it.loading }) { isLoading ->
            showLoading(isLoading)

            binding.content.isEnabled = !isLoading
        }
        // Uses bind rather than bindNonNull so that a null image still reaches this block. Null
        // shows upload and skip, while a URI shows the preview, next and image options.
        binder.bind(binder.on { it.image }){uri ->

            binding.btnUpload.isVisible = uri == null
            binding.circleImage.isVisible = uri != null
            binding.circleImage.setImageURI(uri)
            binding.btnNext.isVisible = uri != null
            binding.btnSkip.isVisible = uri == null

            binding.imageOptions.isVisible = uri != null

        }
        // The error label shows only for an explicit false, and a true value hides it.
        binder.bindNonNull(binder.on { it.imageValid }) { isImageValid ->
            binding.imageError.isVisible = isImageValid == false
        }
    }

    override fun presentNews(news: RegistrationViewModel.News) {

        // NavigateForward takes the same action as the skip and next buttons. Any news other than
        // ShowError is ignored.
        if (news == News.NavigateForward) {
            findNavController().navigate(
                RegistrationStep3FragmentDirections.register3ToRegister4()
            )
        } else if (news is News.ShowError) {
            requireContext().showError(news.error)
        }
    }


}
