/*
 * Shows the web portal in a WebView and connects it to Android. The view model's selected menu
 * picks which portal page loads. The fragment reloads every link click itself, so only portal
 * pages get the auth and API-key headers. A file input on a page opens an image picker, and
 * onActivityResult passes the picked image back to the stored WebView callback. The fragment also
 * asks for notification permission on newer Android versions and sets the back button's behaviour
 * from the user and the current page.
 */
package hu.brivira.parom

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.core.BaseFragment
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.viewbinding.viewBinding
import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.home.databinding.FragmentHomeBinding
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment :
    Hilt_HomeFragment<MainViewModel.Wish, MainViewModel.State, MainViewModel.News>(
        R.layout.fragment_home,
    ) {
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository
    /**
     * Auth token and API key sent with portal requests. It is filled in onViewCreated, and because
     * it is lateinit, reading it before then throws.
     */
    lateinit var header: Map<String, String>

    /**
     * WebView file-chooser callback that is still waiting. It is set when the page opens a chooser
     * and cleared once onActivityResult answers it.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    private val binding by viewBinding(FragmentHomeBinding::bind)
    /**
     * Scoped to the activity, so this state is shared with the activity and with other fragments
     * that use activityViewModels.
     */
    override val mViewModel: MainViewModel by activityViewModels()
    /**
     * Request code that links the chooser started in onShowFileChooser to its result in
     * onActivityResult.
     */
    private val FILECHOOSER_RESULTCODE = 1

    // REGISZTRÁCIÓ: Közvetlenül a property-ben regisztráljuk
    private val permissionsResultCallback: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (!isGranted) {
                // Hiba: Engedély elutasítva
                showPermissionDeniedDialog()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()

        // Az exit animációt is állítsuk be, ha szükséges (pl. navigation exit)
        exitTransition = MaterialFadeThrough()
        // Notification permission is only requested at runtime from API 33 on, so older versions
        // skip the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionSetup()
        }
    }

    private fun permissionSetup() {
        // The request is launched only while the permission is missing. A denial reaches
        // showPermissionDeniedDialog through the launcher callback.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // INDÍTÁS: Bár csak regisztráltuk, most elindítjuk a flow-t
            permissionsResultCallback.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun showPermissionDeniedDialog() {
        // Alert Dialog megjelenítése
        AlertDialog
            .Builder(requireActivity())
            .setTitle("Engedély szükséges")
            .setMessage("A fontos frissítésekhez értesítési engedély szükséges. Kérjük, engedélyezze az alkalmazás beállításaiban.")
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * True only for an https URL whose host matches exactly. The same host over http, or a
     * different subdomain, gives false and gets no headers.
     */
    private fun isPortalUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme == "https" && uri.host == "www.app-portal.example"
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The stored token is read once per view creation. A missing token becomes an empty header
        // value rather than null.
        header =
            mapOf(
                "X-USER-AUTH" to dataStoreRepository.getToken().orEmpty(),
                "X-API-KEY" to "YOUR_API_KEY",
            )
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webChromeClient =
            object : WebChromeClient() {
                // Returning true tells the WebView that this code will answer filePathCallback.
                // That happens in onActivityResult after the picker closes.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?,
                ): Boolean {
                    Timber.d("webview filechooser")
                    mUploadMessage = filePathCallback
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // Only images are offered in the picker.
                    intent.type = "image/*"
                    startActivityForResult(Intent.createChooser(intent, "Válassz képet"), FILECHOOSER_RESULTCODE)
                    return true
                }
            }

        binding.webview.webViewClient =
            object : WebViewClient() {
                // Every navigation is taken over (returns true) and reloaded here. The headers go
                // only to portal URLs, and other sites load without them.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    Timber.d("webview new url: $url")
                    if (isPortalUrl(url)) {
                        view.loadUrl(url, header)
                    } else {
                        view.loadUrl(url)
                    }
                    return true
                }
            }

        // A menu passed in the launching intent takes priority. It is removed afterwards, so a
        // later view creation falls back to the null menu instead of applying it again.
        val navigation = requireActivity().intent.getStringExtra(MainActivity.INTENT_MESSAGE_ID)
        if (navigation != null) {
            sendWish(MainViewModel.Wish.SetCurrentMenu(navigation))
            requireActivity().intent.removeExtra(MainActivity.INTENT_MESSAGE_ID)
        } else {
            sendWish(MainViewModel.Wish.SetCurrentMenu(null))
        }

        // Tied to the view lifecycle, so the callback is dropped when the view is destroyed and
        // does not pile up when the view is re-created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val value = mViewModel.state.value
            // A logged-in user other than "Test user" navigates inside the WebView. On a page
            // whose URL contains "/udvozlo" the activity closes; otherwise the WebView steps back
            // if it has history.
            if (value.user != null && value.user!!.name != "Test user") {
                if (binding.webview.url?.contains("/udvozlo") == true) {
                    requireActivity().finish()
                } else {
                    if (binding.webview.canGoBack()) {
                        binding.webview.goBack()
                    }
                }
            } else {
                // With no user, or the "Test user" account, the press moves up the nav graph
                // instead. The catch logs any navigation failure instead of letting it crash.
                if (isAdded) {
                    try {
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        // A cancelled pick answers the callback with null too, so the page can open the chooser
        // again.
        if (FILECHOOSER_RESULTCODE != requestCode) {
            // Results for other request codes get the default handling.
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }
        if (null == mUploadMessage) {
            return
        }

        // A cancel, or a result with no data, gives null; otherwise the result is the picked
        // content Uri.
        val result =
            if (intent == null || resultCode != RESULT_OK) {
                null
            } else {
                intent.data
            }

        if (mUploadMessage != null) {
            // The picked file goes back as a one-element array (null when nothing was picked).
            mUploadMessage?.onReceiveValue(result?.let { arrayOf(it) })
        }
        // Cleared so the same callback is never answered twice.
        mUploadMessage = null
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun bindStates(binder: CoBinder<MainViewModel.State>) {
        binder.bindNonNull(binder.on { it.selectedMenu }) {
            // The selected menu is appended right after the portal host, so a value such as
            // "/menu" becomes the page path. The auth headers are sent with it.
            binding.webview.loadUrl("https://www.app-portal.example$it", header)
        }
    }

    override fun presentNews(news: MainViewModel.News) {
    }

    companion object {
        const val MY_PERMISSIONS_REQUEST_POST_NOTIFICATIONS = 1233
    }
}
