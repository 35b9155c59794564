/*
 * Binds generated form and row bindings, created by constructor, to data a signed-in user gets
 * from the AppTestRunner server. The tests check that views show the values, that a two-way input
 * writes back, and that an observable vote recolours its button. They also check that clicks reach
 * the listeners. logIn gives every test a Picasso singleton and a fresh user, and success turns a
 * failed request into a test failure.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.auth.signup.SignUpViewModel
import app.signedIn
import app.voting.list.VotingItem
import app.voting.list.VotingItemUI
import com.squareup.picasso.Picasso
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.Vote
import cubes.youbox.data.response.NewsFeedApi
import cubes.youbox.data.source.Repository
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.main.news_feed.NewsFeedActionListener
import cubes.youbox.ui.voting.voting_list.VotingActionListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * M-Z bindings built through their constructors (the mapper is not in the build yet) on their layouts,
 * given the stand-in server's data: the views show it and clicks reach the listeners.
 */
@RunWith(AppTestRunner::class)
class FormAndRowBindingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var repository: Repository

    @Before
    fun logIn() {
        // Picasso takes its context from its own provider, which Robolectric creates only when queried
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        repository = Repository.getInstance(app)
        // signedIn clears the previous user and logs in a new one, so each test reads data under
        // its own account.
        signedIn()
    }

    private fun inflate(layout: Int): View = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)).inflate(layout, null)

    /**
     * The cast is unchecked: a non-Success result ends the test with ClassCastException.
     */
    private fun <T : Any> success(result: Result<T>): T = (result as Result.Success).data

    @Test
    fun signUpFormFillsEachInputFromItsFieldAndWritesBack() {
        val binding = RegisterFormBindingImpl(null, inflate(R.layout.fragment_signup_enabled))
        val viewModel = SignUpViewModel(app.resources, repository).apply { username = "ana"; email = "ana@youbox.test" }
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        assertEquals("ana", binding.nameInput.text.toString())
        assertEquals("ana@youbox.test", binding.emailInput.text.toString())
        // The binding's field names differ from the layout ids: nameInputLayout carries
        // usernameInputLayout and confirmInputLayout carries passworConfirmdInputLayout.
        assertEquals(R.id.usernameInputLayout, binding.nameInputLayout.id)
        assertEquals(R.id.passworConfirmdInputLayout, binding.confirmInputLayout.id)
        binding.confirmInput.setText("secret1")
        // Typing into the confirm input writes only passwordConfirm; password keeps its empty
        // starting value.
        assertEquals("secret1", viewModel.passwordConfirm)
        assertEquals("", viewModel.password)
    }

    @Test
    fun newsFeedRowShowsTheItemAndReportsOpenAndRemove() = runBlocking {
        val item = success(repository.getNewsFeed()).first()
        val binding = NewsFeedItemBinding2(null, inflate(R.layout.rv_news_feed_item))
        val clicks = mutableListOf<String>()
        binding.setData(item)
        binding.setListener(object : NewsFeedActionListener {
            override fun onItemClick(data: NewsFeedApi) { clicks += "open ${data.id}" }
            override fun onRemoveClick(data: NewsFeedApi) { clicks += "remove ${data.id}" }
        })
        binding.executePendingBindings()

        assertEquals(item.message, binding.messageText.text.toString())
        assertEquals(item.type_title, binding.typeTitle.text.toString())
        // A click on the root opens the item, and a click on imageView removes it.
        binding.root.performClick()
        binding.imageView.performClick()
        assertEquals(listOf("open ${item.id}", "remove ${item.id}"), clicks)
    }

    @Test
    fun votingRowShowsTheSongAndItsVoteAndReportsTheClick() = runBlocking {
        val song = success(repository.getVotingList()).first()
        // The row starts at NO_VOTE so that setting TWO_POINTS below is a change the binding must
        // observe.
        val item = VotingItemUI(VotingItem(song.id, song.song, song.artist, song.image, Vote.NO_VOTE))
        val binding = VotingItemBindingImpl(null, inflate(R.layout.rv_voting_list_item))
        var voted: VotingItemUI? = null
        binding.setVotingItemUI(item)
        binding.setListener(object : VotingActionListener {
            override fun onVote1Click(item: VotingItemUI) {}
            override fun onVote2Click(item: VotingItemUI) { voted = item }
            override fun onVote3Click(item: VotingItemUI) {}
        })
        binding.executePendingBindings()

        assertEquals(song.song, binding.songTitle.text.toString())
        assertEquals(song.artist, binding.artistName.text.toString())
        item.vote.set(Vote.TWO_POINTS)
        binding.executePendingBindings()
        // A chosen vote shows its button's text in white.
        assertEquals(app.getColor(R.color.white), binding.vote2Button.currentTextColor)
        binding.vote2Button.performClick()
        assertEquals(item, voted)
    }

    @Test
    fun finishedVotingRowPutsTheTitleInItsTitleView() {
        val binding = VotingFooterBindingImpl(null, inflate(R.layout.rv_voting_finished))
        var opened = false
        binding.title = "Glasanje je završeno"
        binding.subtitle = "Pogledaj pobednike"
        binding.listener = object : UserActionListener { override fun onFinishedVotingClick() { opened = true } }
        // title, subtitle and listener are plain field assignments, so invalidateAll marks
        // everything dirty before the execution binds them.
        binding.invalidateAll()
        binding.executePendingBindings()

        assertEquals("Glasanje je završeno", binding.titleView.text.toString())
        assertEquals("Pogledaj pobednike", binding.subtitleView.text.toString())
        // A click on the row calls onFinishedVotingClick. The listener overrides only that
        // callback, so UserActionListener must give the others default bodies.
        binding.root.performClick()
        assertEquals(true, opened)
    }
}
