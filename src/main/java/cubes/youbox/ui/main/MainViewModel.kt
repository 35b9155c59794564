package cubes.youbox.ui.main

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.User
import cubes.youbox.data.source.DataRepository

/**
 * The pages of the bottom bar, and the toolbar title each one shows.
 */
enum class PageType(val title: String) {
    HOME("YouBox"), FAVORITES("Omiljeno"), LIVE("Uživo"), NEWS_FEED("Obaveštenja"), UPLOAD("Otpremi"), PREMIUM("YouBox+")
}

/**
 * State of the main screen, shared by MainActivity and its pages: the page shown, the unread
 * notifications badge and the toolbar theme.
 */
class MainViewModel(private val repository: DataRepository) : BaseViewModel() {

    enum class ToolbarTheme { DARK, TRANSPARENT }

    val page = ObservableField(PageType.HOME)

    private val pageChangeEvent = SingleEventLiveData<PageType>()
    val onPageChangeEvent: LiveData<PageType>
        get() = pageChangeEvent

    // Tapping the page already shown scrolls home back to its top
    val scrollHomeToTop = SingleEventLiveData<Unit>()

    // Empty when nothing is unread, so the badge hides
    val notificationsCount = ObservableField(countText(repository.getNotificationsCount()))

    // The signed-in user the slide menu shows
    val user: LiveData<User> = MutableLiveData((repository.getUser() as? Result.Success)?.data)

    var toolbarHeight = 0

    private val mutableToolbarTheme = MutableLiveData<ToolbarTheme>()
    val toolbarTheme: LiveData<ToolbarTheme>
        get() = mutableToolbarTheme

    private val scrollToolbarTheme = MutableLiveData<ToolbarTheme>()
    val onScrollChangeToolbarTheme: LiveData<ToolbarTheme>
        get() = scrollToolbarTheme

    private var currentTheme: ToolbarTheme? = null

    init {
        repository.setOnNotificationsCountChangedListener { notificationsCount.set(countText(it)) }
    }

    private fun countText(count: Int) = if (count > 0) count.toString() else ""

    fun onPageClick(page: PageType) {
        if (this.page.get() == page) {
            if (page == PageType.HOME) scrollHomeToTop.call()
            return
        }
        this.page.set(page)
        pageChangeEvent.value = page
    }

    fun showNotificationsPage() = onPageClick(PageType.NEWS_FEED)

    fun showUploadPage() = onPageClick(PageType.UPLOAD)

    fun changeToolbarTheme(theme: ToolbarTheme) {
        currentTheme = theme
        mutableToolbarTheme.value = theme
    }

    /**
     * Called on every scroll step; only a change of theme reaches the screen, which animates it.
     */
    fun onScrollChangeToolbarTheme(theme: ToolbarTheme) {
        if (theme == currentTheme) return
        currentTheme = theme
        scrollToolbarTheme.value = theme
    }

    override fun onCleared() {
        super.onCleared()
        repository.setOnNotificationsCountChangedListener(null)
    }
}
