/*
 * Hosts the app's navigation graph and side drawer, and drives both from view-model state and
 * news. onCreate sets the layout, loads the root graph into the nav host with this activity as its
 * destination listener, and then configures the drawer. State bindings rebuild the drawer items
 * from the menu list and user, and drawer clicks send wishes back to the view model. Each
 * destination change shows or hides the toolbar and sets the soft-input mode, the menu/back button
 * and the drawer lock, while Logout news navigates through the sign-out action.
 */
package hu.brivira.parom

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.drawerlayout.widget.DrawerLayout
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.common.showError
import hu.brivira.core.BindableCoActivity
import hu.brivira.core.listeners.setThrottlingOnClickListener
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.toPx
import hu.brivira.domain.Tracker
import hu.brivira.parom.databinding.ActivityMainBinding
import hu.brivira.parom.menu.CollapsableMenuItem
import hu.brivira.parom.menu.MenuHeader
import hu.brivira.parom.menu.SubMenuItem
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(BindableCoActivity::class)
class MainActivity :  Hilt_MainActivity<MainViewModel.Wish, MainViewModel.State, MainViewModel.News>(), NavController.OnDestinationChangedListener {
    override val mViewModel: MainViewModel by viewModels()

    @Inject
    lateinit var tracker: Tracker

    companion object {
        const val INTENT_MESSAGE_ID = "navigation"

        /**
         * Both ids are compared with drawer item identifiers and with menu entry ids; the entry
         * with id 6 becomes the drawer header instead of a normal item.
         */
        private const val profileMenu = 6
        private const val signOutMenu = 13
    }

    /**
     * Created on first access, which is setContentView in onCreate; NONE skips synchronization.
     */
    private val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Destination ids for which the toolbar card is hidden in onDestinationChanged.
     */
    private val screensWithoutToolbar  = setOf(
        R.id.splash_screen,
        R.id.landing_screen,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupNavigation()
        setupSideMenu(savedInstanceState)
    }

    private fun setupSideMenu(savedInstanceState: Bundle?) {
        binding.navigationView.apply {
            stickyFooterShadow = false
            headerView = null
            headerDivider = false
            // Closing is done by hand below, so only items without sub-items close the drawer and
            // expandable entries stay open when tapped.
            closeOnClick = false

            // Any item that is neither the profile header nor sign-out is cast to a String tag
            // holding its url, which bindStates sets on every item it builds; returning false
            // leaves the click unconsumed for the drawer's own handling.
            onDrawerItemClickListener = { v, drawerItem, position ->
                if (drawerItem.identifier.toInt() == profileMenu) {
                    (drawerItem as MenuHeader).open()
                }
                else {
                    if (drawerItem.identifier.toInt() == signOutMenu) {
                        sendWish(MainViewModel.Wish.Logout)
                    }
                    else {
                        val url = drawerItem.tag as String
                        sendWish(MainViewModel.Wish.SetCurrentMenu(url))
                    }

                    if (drawerItem.subItems.isNullOrEmpty()) {
                        binding.drawerLayout.closeDrawer(binding.navigationView)
                    }
                }
                false
            }
            // Restores the drawer's saved state from the bundle, which is null on first launch.
            setSavedInstance(savedInstanceState)
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("")
    }

    private fun setupNavigation() {
        findRootNavController().let {
            // The listener is added before the graph is set, so the start destination also passes
            // through onDestinationChanged.
            it.addOnDestinationChangedListener(this)
            val graph = it.navInflater.inflate(R.navigation.root_graph)
            it.graph = graph
        }
    }

    override fun bindStates(binder: CoBinder<MainViewModel.State>) {
        binder.bindNonNull(
            binder.on {
                // Pairs the menu list with the user so the drawer is rebuilt when either changes;
                // nothing is built until both are non-null.
                Pair(it.menuList, it.user)
            }
        ) { (menuList, user) ->
            if (menuList != null && user != null) {
                // Top-level entries become collapsable items; the profile entry becomes the header
                val subMenu = menuList.filter { it.parentId != 0 }
                // Example: entries (3, parent 0), (6, parent 0), (7, parent 6) and (8, parent 3)
                // give item 3 with sub-item 8, and a header 6 with sub-item 7 inserted at index 0;
                // child entries show only under a matching top-level parent.
                val items = menuList.filter { it.id != profileMenu && it.parentId == 0 }.map {
                    CollapsableMenuItem(it.name, it.id, it.badge).apply {
                        tag = it.url
                        subItems = subMenu.filter { subItem -> subItem.parentId == it.id }.map { sub ->
                            SubMenuItem(sub.name, sub.id).apply {
                                tag = sub.url
                            }
                        }.toMutableList()
                    }
                }.toMutableList<IDrawerItem<*>>()

                menuList.firstOrNull { it.id == profileMenu }?.let { mp ->
                    items.add(0, MenuHeader(mp.id, user.photo, user.name).apply {
                        tag = mp.url
                        subItems = subMenu.filter { subItem -> subItem.parentId == mp.id }.map { sub ->
                            SubMenuItem(sub.name, sub.id).apply {
                                tag = sub.url
                            }
                        }.toMutableList()
                    })
                }


                // Replaces every adapter item on each emission rather than diffing.
                binding.navigationView.itemAdapter.set(items)
            }
        }
    }

    override fun onPause() {
        tracker.addAppForeground()
        super.onPause()
    }

    override fun presentNews(news: MainViewModel.News) {
        when (news) {
            is MainViewModel.News.ShowError -> showError(news.error)
            // Uses the sign-out action generated for the home fragment on the root controller.
            MainViewModel.News.Logout -> findRootNavController().navigate(HomeFragmentDirections.signOut())
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding.toolbarCard.isGone = screensWithoutToolbar.contains(destination.id)
        // On login the window pans over the keyboard instead of resizing the layout.
        if (destination.id == R.id.login_screen) {
            window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        } else {
            window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }
        // On home the button shows the menu icon and opens the unlocked drawer; elsewhere it
        // navigates up, the drawer stays locked closed and the toolbar gets a 12 dp bottom margin.
        if (destination.id == R.id.home_screen) {
            binding.btnBack.setImageResource(R.drawable.ic_menu)
            binding.btnBack.setThrottlingOnClickListener(clickListener = {
                binding.root.openDrawer(binding.navigationView)
            })
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            changeBottomMargin(0)
        } else {
            binding.btnBack.setImageResource(R.drawable.ic_back)
            binding.btnBack.setThrottlingOnClickListener(clickListener = {
                findRootNavController().navigateUp()
            })
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            changeBottomMargin(12)
        }
    }

    private fun changeBottomMargin(margin: Int) {
        val params = binding.toolbarCard.layoutParams as LinearLayout.LayoutParams
        // The dp value is converted to pixels, and the params are assigned back because changing
        // the field alone does not request a new layout.
        params.bottomMargin = margin.toPx().toInt()
        binding.toolbarCard.layoutParams = params
    }

    private fun findRootNavController(): NavController {
        return findNavController(R.id.nav_host_fragment)
    }
}
