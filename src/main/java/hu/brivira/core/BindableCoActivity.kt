package hu.brivira.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.core.mvi.CoBinder
import hu.brivira.core.mvi.collectWhileStarted

/**
 * Binds the view model's state and news to the activity while it is at least started.
 */
abstract class BindableCoActivity<Wish : Any, State : Any, News : Any> : AppCompatActivity() {

    abstract val mViewModel: BaseViewModel<Wish, State, News>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only registers observers. The blocks first run at ON_START, after the subclass's
        // onCreate has set up its views.
        bindStates(CoBinder(this, mViewModel.state))
        collectWhileStarted(mViewModel.news) { presentNews(it) }
    }

    fun sendWish(wish: Wish) {
        mViewModel.sendWish(wish)
    }

    open fun bindStates(binder: CoBinder<State>) {}

    open fun presentNews(news: News) {}
}
