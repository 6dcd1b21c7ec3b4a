/*
 * A fragment base that, once its view exists, hands bindStates a CoBinder over the view model's
 * state and routes each news item to presentNews. Subclasses override those two hooks and send
 * input through sendWish, while showLoading keeps at most one indefinite snackbar open.
 */
package hu.brivira.core

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import hu.brivira.common.CustomSnackbar
import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.mvi.collectWhileStarted

/**
 * Binds the view model's state and news to the view while the view is at least started.
 */
abstract class BaseFragment<Wish : Any, State : Any, News : Any>(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    abstract val mViewModel: BaseViewModel<Wish, State, News>

    private var loadingSnackbar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so collection stops with the view and a recreated view gets
        // fresh bindings.
        bindStates(CoBinder(viewLifecycleOwner, mViewModel.state))
        viewLifecycleOwner.collectWhileStarted(mViewModel.news) { presentNews(it) }
    }

    override fun onDestroyView() {
        showLoading(false)
        super.onDestroyView()
    }

    fun sendWish(wish: Wish) {
        mViewModel.sendWish(wish)
    }

    open fun bindStates(binder: CoBinder<State>) {}

    open fun presentNews(news: News) {}

    fun showLoading(loading: Boolean) {
        if (loading) {
            // A second showLoading(true) reuses the open snackbar instead of stacking another one.
            if (loadingSnackbar == null) {
                loadingSnackbar = CustomSnackbar.showSnackbar(requireActivity(), "", Snackbar.LENGTH_INDEFINITE)
            }
        } else {
            loadingSnackbar?.dismiss()
            loadingSnackbar = null
        }
    }
}
