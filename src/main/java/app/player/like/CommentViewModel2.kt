/*
 * Backs the comment list for a video or livestream. It fetches comments from DataRepository on the
 * IO dispatcher, maps them to Comment objects and publishes them through LiveData. Like, dislike
 * and send actions change counts or the list locally only after the server confirms them. Comments
 * posted from here are kept in sentComments so that a later fetch that does not include them yet
 * can put them back. For livestreams, construction also loads the comments and starts a 30-second
 * refresh loop that fetches only while commentsExpanded is true.
 */
package app.player.like

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.base.ScopedViewModel
import app.base.SingleEventLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.log
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.User
import cubes.youbox.data.response.CommentApi
import cubes.youbox.data.source.DataRepository
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * targetId is mutable because loadComments can switch to another target. type ("livestream" or
 * "video") is fixed at construction and sent with every fetch and every send.
 */
class CommentViewModel2(private val dataRepository: DataRepository, private var targetId: Int, private val isLivestream: Boolean) : ScopedViewModel() {
    private lateinit var user: User
    /**
     * Pairs a comment posted from here with the id of the comment that was first in the list when
     * it was sent; fetchComments uses that id as the anchor for placing it again.
     */
    data class SentCommentInfo(val comment: Comment, val afterCommentId: Int)
    /**
     * Read by the auto-refresh loop: while false, the timer keeps ticking but no fetch happens.
     */
    var commentsExpanded = false
    val type = if (isLivestream) "livestream" else "video"
    val loading = ObservableBoolean()
    private val _comments = MutableLiveData<List<Comment>>()
    val comments: LiveData<List<Comment>>
        get() = _comments
    var comment: ObservableField<String> = ObservableField("")
    val onToggleCommentLikeEvent = SingleEventLiveData<Comment>()
    val sendingLikeAction = ObservableBoolean(false)
    private val _scrollToTop = SingleEventLiveData<Void?>()
    val scrollToTop: LiveData<Void?>
        get() = _scrollToTop
    /**
     * Cleared only by loadComments, so it keeps growing across sends for the same target.
     */
    private val sentComments: MutableList<SentCommentInfo> = ArrayList()

    init {
        loadUser()
        if (isLivestream) {
            loadComments(targetId)
            startAutoRefresh()
        }
    }

    /**
     * If getUser fails, user stays uninitialized; every read of user below first checks
     * isInitialized.
     */
    fun loadUser() {
        launch {
            val userRes = withContext(Dispatchers.IO) {
                dataRepository.getUser()
            }
            if (userRes is Result.Success) {
                user = userRes.data
            } else if (userRes is Result.Error) {
                log("Should not happened!")
            }
        }
    }

    /**
     * A silent refresh skips the loading flag. On error it keeps the current list and shows no
     * message, so a background refresh leaves the screen as it is.
     */
    fun fetchComments(silent: Boolean = false) {
        launch {
            log("loading comments")
            if (!silent)
                loading.set(true)
            val res = withContext(Dispatchers.IO) {
                dataRepository.getComments(targetId, type)
            }
            if (res is Result.Success) {
                val dataComments = res.data
                val commentArray = mapComments(dataComments).toMutableList()
                if (commentArray.isEmpty()) {
                    // When the server returns no comments, all sent comments are shown newest
                    // first: sending A and then B gives [B, A].
                    commentArray.addAll(sentComments.reversed().map { it.comment })
                } else {
                    // Re-insert locally sent comments that the server list does not contain yet.
                    for (c in sentComments) {
                        val idx = commentArray.indexOfFirst { it.id == c.comment.id }
                        if (idx == -1) {
                            // The missing comment is inserted at its anchor's index, which places
                            // it just ahead of the anchor. If the anchor is also absent, the
                            // comment is left out of this result.
                            val idx2 = commentArray.indexOfFirst { it.id == c.afterCommentId }
                            if (idx2 != -1) {
                                commentArray.add(idx2, c.comment)
                            }
                        }
                    }
                }
                _comments.value = commentArray
            } else if (res is Result.Error) {
                res.exception.printStackTrace()
                if (!silent) {
                    this@CommentViewModel2._messageEvent.value = res.exception.message
                    this@CommentViewModel2._comments.value = emptyList()
                }
            }
            if (!silent)
                loading.set(false)
        }
    }

    fun startAutoRefresh() {
        launch {
            // The first refresh waits 30 seconds because init has already fetched once. The loop
            // then runs until the scope is cancelled.
            delay(30 * 1000)
            while (true) {
                if (commentsExpanded) {
                    fetchComments(true)
                }
                delay(30 * 1000)
            }
        }
    }

    fun mapComments(commentsApi: List<CommentApi>): List<Comment> {
        val commentArray = ArrayList<Comment>()
        for (commentApi in commentsApi) {
            // The tip is truncated to a whole number, so 12.7 becomes 12; a null tip becomes 0.
            val tipAmount = commentApi.tip_amount?.toDouble()?.toInt() ?: 0
            commentArray.add(
                Comment(
                    commentApi.id,
                    commentApi.user_id,
                    commentApi.content,
                    commentApi.fullname,
                    commentApi.likes,
                    commentApi.dislikes,
                    commentApi.image_url,
                    commentApi.likeStatus,
                    tipAmount
                )
            )
        }
        return commentArray
    }

    fun loadComments(targetId: Int) {
        this.targetId = targetId
        // Sent comments belong to the previous target, so they are dropped before the new target
        // is fetched.
        sentComments.clear()
        fetchComments()
    }

    /**
     * On dislike button click.
     */
    fun onDislikeCommentClick(data: Comment) {
        // Only one vote request runs at a time. Both buttons share this flag, so any click during
        // a pending request is ignored.
        if (sendingLikeAction.get())
            return
        log("Sending dislike...")
        // The comment author is compared with the user set by loadUser, once it has loaded.
        if (::user.isInitialized && data.userId == user.user_id) {
            _messageEvent.value = "Nije moguće glasati za svoj komentar."
            return
        }
        sendingLikeAction.set(true)
        launch(kotlinx.coroutines.Dispatchers.Main) {
            // A comment that is already DISLIKED gets UNDISLIKE; any other state gets DISLIKE.
            val action: String = when (data.likeStatus) {
                LikeStatus.DISLIKED -> LikeAction.UNDISLIKE.toString()
                LikeStatus.LIKED -> LikeAction.DISLIKE.toString()
                LikeStatus.NONE -> LikeAction.DISLIKE.toString()
            }
            val result = withContext(Dispatchers.IO) {
                dataRepository.toggleCommentLike(data.id, action)
            }
            if (result is Result.Success) {
                // Counts change only after the server succeeds. For example, a LIKED comment with
                // 5 likes and 2 dislikes becomes DISLIKED with 4 likes and 3 dislikes.
                when (data.likeStatus) {
                    LikeStatus.DISLIKED -> {
                        data.dislikes--
                        data.likeStatus = LikeStatus.NONE
                    }
                    LikeStatus.LIKED -> {
                        data.likes--
                        data.dislikes++
                        data.likeStatus = LikeStatus.DISLIKED
                    }
                    LikeStatus.NONE -> {
                        data.dislikes++
                        data.likeStatus = LikeStatus.DISLIKED
                    }
                }
                // Emit a copy so observers receive a new object.
                onToggleCommentLikeEvent.value = data.copy()
            } else if (result is Result.Error) {
                result.exception.printStackTrace()
                this@CommentViewModel2._messageEvent.value = result.exception.message
            }
            sendingLikeAction.set(false)
        }
    }

    /**
     * On like button click.
     */
    fun onLikeCommentClick(data: Comment) {
        if (sendingLikeAction.get())
            return
        if (::user.isInitialized && data.userId == user.user_id) {
            _messageEvent.value = "Nije moguće glasati za svoj komentar."
            return
        }
        log("Sending like...")
        sendingLikeAction.set(true)
        launch(kotlinx.coroutines.Dispatchers.Main) {
            // A comment that is already LIKED gets UNLIKE; any other state gets LIKE.
            val action: String = when (data.likeStatus) {
                LikeStatus.DISLIKED -> LikeAction.LIKE.toString()
                LikeStatus.LIKED -> LikeAction.UNLIKE.toString()
                LikeStatus.NONE -> LikeAction.LIKE.toString()
            }
            val result = withContext(Dispatchers.IO) {
                dataRepository.toggleCommentLike(data.id, action)
            }
            if (result is Result.Success) {
                // For example, a DISLIKED comment with 3 likes and 1 dislike becomes LIKED with 4
                // likes and 0 dislikes.
                when (data.likeStatus) {
                    LikeStatus.LIKED -> {
                        data.likes--
                        data.likeStatus = LikeStatus.NONE
                    }
                    LikeStatus.DISLIKED -> {
                        data.dislikes--
                        data.likes++
                        data.likeStatus = LikeStatus.LIKED
                    }
                    LikeStatus.NONE -> {
                        data.likes++
                        data.likeStatus = LikeStatus.LIKED
                    }
                }
                // Emit a copy so observers receive a new object.
                onToggleCommentLikeEvent.value = data.copy()
            } else if (result is Result.Error) {
                result.exception.printStackTrace()
                this@CommentViewModel2._messageEvent.value = result.exception.message
            }
            sendingLikeAction.set(false)
        }
    }

    /**
     * Send comment.
     */
    fun onSendCommentClick() {
        // loading is also set by a non-silent fetch, so a send is ignored while the list is
        // loading.
        if (loading.get())
            return
        val text = comment.get()?.trim()!!
        if (TextUtils.isEmpty(text))
            return
        log("Sending comment: ${comment.get()}")
        launch {
            loading.set(true)
            val result = withContext(Dispatchers.IO) {
                dataRepository.sendComment(targetId, this@CommentViewModel2.type, text)
            }
            if (result is Result.Success) {
                // The analytics text is capped at 255 characters, so a 300-character comment logs
                // only its first 255.
                val shortText = if (text.length > 255) text.substring(0..254) else text
                AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_ADD_COMMENT, "viewoUid", targetId, "text", shortText)
                val commentId = result.data.data.comment_id
                if (!::user.isInitialized) {
                    // Without the loaded user the comment cannot be built locally, so the list is
                    // fetched from the server instead.
                    comment.set("")
                    // loading is cleared before fetchComments so the refetch can manage the flag
                    // itself. The return below skips the final loading.set(false).
                    loading.set(false)
                    fetchComments()
                    return@launch
                }
                val addedComment = Comment(commentId, user.user_id, text, user.fullName, 0, 0, user.image, LikeStatus.NONE, 0)
                // The anchor is the id of the current first comment, or 0 when the list is empty
                // or unset.
                sentComments.add(SentCommentInfo(addedComment, comments.value?.firstOrNull()?.id ?: 0))
                val commentsList = (comments.value?.toMutableList() ?: mutableListOf())
                // The new comment goes to index 0, which keeps the newest comment at the top where
                // scrollToTop brings it into view.
                commentsList.add(0, addedComment)
                _comments.value = commentsList
                _scrollToTop.call()
                comment.set("")
            } else if (result is Result.Error) {
                result.exception.printStackTrace()
                this@CommentViewModel2._messageEvent.value = result.exception.message
            }
            loading.set(false)
        }
    }
}
