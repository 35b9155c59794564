/*
 * Loads the home screen data and exposes it to the view as LiveData, with observable flags for
 * loading and for load failure. Construction starts load at once. load fetches the home payload
 * and the carousel concurrently on the IO dispatcher, then publishes the home data, swapping in
 * the fetched carousel when it has items. Both refresh actions and a successful livestream
 * purchase go back through load, and errors reach the view through the inherited message event.
 */
package app.home.ui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.BaseViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.HomeData
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    private val repository: DataRepository
) : BaseViewModel() {

    val loading: ObservableBoolean = ObservableBoolean()
    val errorLoading: ObservableBoolean = ObservableBoolean()
    private val _data: MutableLiveData<HomeData> = MutableLiveData()

    val data: LiveData<HomeData>
        get() = _data

    init {
        load()
    }

    fun buyLivestream(id: Int) {
        launch {
            loading.set(true)
            val result = withContext(Dispatchers.IO) {
                repository.buyLivestream(id)
            }
            when (result) {
                is Result.Success -> {
                    load()
                    _messageEvent.value = "Uspešno ste kupili kartu!"
                }
                is Result.Error -> {
                    result.exception.printStackTrace()
                    _messageEvent.value = result.exception.message
                }
            }
            // Skipped after success because load has already set loading and clears it when the
            // reload finishes.
            if (result !is Result.Success) loading.set(false)
        }
    }

    fun load() {
        loading.set(true)
        errorLoading.set(false)
        launch {
            // Both requests start before either is awaited, so they run at the same time.
            val homeAsync = async(Dispatchers.IO) {
                repository.getHome()
            }
            val carouselAsync = async(Dispatchers.IO) {
                repository.getHomeCarousel()
            }
            val home = homeAsync.await()
            val carousel = carouselAsync.await()
            // A failed home request fails the screen, while a failed or empty carousel request
            // only keeps the home data's own carousel.
            when (home) {
                is Result.Success -> {
                    when (carousel) {
                        is Result.Success -> {
                            val c = carousel.data
                            val items = c.data
                            // Only replace the home carousel when the fetched one has items
                            if (items != null && items.isNotEmpty()) {
                                _data.value = home.data.copy(carousel = c)
                            } else {
                                _data.value = home.data
                            }
                        }
                        else -> {
                            _data.value = home.data
                        }
                    }
                }
                is Result.Error -> {
                    errorLoading.set(true)
                    // A null exception message is sent as an empty string.
                    _messageEvent.value = home.exception.message ?: ""
                }
            }
            loading.set(false)
        }
    }

    fun onRefresh() {
        // Only the swipe path logs an analytics event; onRefreshClick reloads without one.
        AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_HOME_SWIPE_TO_REFRESH)
        load()
    }

    fun onRefreshClick() {
        load()
    }
}
