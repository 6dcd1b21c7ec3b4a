package hu.brivira.core.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hu.brivira.core.mvi.feature.BaseFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The feature starts on the first access of state or news, or on the first sendWish.
 */
abstract class BaseViewModel<Wish : Any, State : Any, News : Any> : ViewModel() {

    abstract val feature: BaseFeature<Wish, *, *, State, News>

    /**
     * There is no replay and no buffer, so emit suspends until every current collector has taken
     * the item.
     */
    private val sharedNews = MutableSharedFlow<News>()

    // Started at first use, as feature is initialised by the subclass after this constructor.
    private val startedFeature by lazy(LazyThreadSafetyMode.NONE) {
        feature.also { started ->
            started.start(viewModelScope)
            // News waits until someone collects it; every collector present then gets it once.
            viewModelScope.launch {
                started.news.collect { news ->
                    sharedNews.subscriptionCount.first { it > 0 }
                    sharedNews.emit(news)
                }
            }
        }
    }

    val state: StateFlow<State>
        get() = startedFeature.state

    /**
     * The let forces startedFeature, so collecting news alone starts the feature.
     */
    val news: Flow<News>
        get() = startedFeature.let { sharedNews.asSharedFlow() }

    fun sendWish(wish: Wish) {
        startedFeature.accept(wish)
    }
}
