/*
 * Backs a settings screen with four bindable flags that mirror stored preferences. The constructor
 * first loads each flag from SharedPrefs and only then attaches the change callbacks. Because of
 * that order, the initial set calls neither write the same values back nor toggle topic
 * subscriptions. After that, every change to a flag is saved at once, and the notifications flag
 * also subscribes to or unsubscribes from the messaging topics.
 */
package app.settings.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.base.ScopedViewModel
import app.messaging.TopicSubscriber
import cubes.youbox.data.source.local.SharedPrefs

class SettingsViewModel(val sharedPrefs: SharedPrefs) : ScopedViewModel()
{
    val saveLoginInfo = ObservableBoolean()
    val notifications = ObservableBoolean()
    val comments = ObservableBoolean()
    val autoPlay = ObservableBoolean()

    init
    {
        saveLoginInfo.set(sharedPrefs.isSaveLoginInfoEnabled())
        notifications.set(sharedPrefs.areNotificationsEnabled())
        // comments holds the hide-comments preference, so true means comments are hidden.
        comments.set(sharedPrefs.isHideCommentsEnabled())
        autoPlay.set(sharedPrefs.isAutoPlayEnabled())
        observeChanges()
    }

    /**
     * Each call adds one more callback per flag, so it should run once, after the initial values
     * are set.
     */
    fun observeChanges()
    {
        // ObservableBoolean notifies only when the value actually changes, so setting the same
        // value again skips these writes.
        saveLoginInfo.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback()
                {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int)
                    {
                        sharedPrefs.putSaveLoginInfoEnabled(saveLoginInfo.get())
                    }
                })

        notifications.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback()
                {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int)
                    {
                        val enabled = notifications.get()
                        sharedPrefs.putNotificationsEnabled(enabled)
                        if (enabled) TopicSubscriber.subscribeToTopics()
                        else TopicSubscriber.unsubscribeFromTopics()
                    }
                })

        comments.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback()
                {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int)
                    {
                        sharedPrefs.putHideCommentsEnabled(comments.get())
                    }
                })

        autoPlay.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback()
                {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int)
                    {
                        sharedPrefs.putAutoPlayEnabled(autoPlay.get())
                    }
                })
    }
}
