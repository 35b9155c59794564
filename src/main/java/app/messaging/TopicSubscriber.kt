/*
 * Subscribes or unsubscribes this device from four push-message topics through Firebase Cloud
 * Messaging. isDevBuild compares two fixed strings, so it returns false and the plain topic names
 * are the ones used. Each call returns at once, and its result arrives asynchronously and is only
 * passed to log.
 */
package app.messaging

import app.base.log
import com.google.firebase.messaging.FirebaseMessaging

object TopicSubscriber {

    fun isDevBuild(): Boolean = "release" == "dev"

    /**
     * The subscription completes in the background, and a failure is passed only to log, which
     * discards it, so nothing is retried or reported.
     */
    fun subscribe(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnSuccessListener { log("subscribed to $topic") }
            .addOnFailureListener { log("subscribe to $topic failed") }
    }

    fun unsubscribe(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnSuccessListener { log("unsubscribed from $topic") }
            .addOnFailureListener { log("unsubscribe from $topic failed") }
    }

    /**
     * The dev branch uses the same four topics with an "_dev" suffix.
     */
    fun subscribeToTopics() {
        when (isDevBuild()) {
            true -> {
                subscribe("general_android_dev")
                subscribe("new_artist_android_dev")
                subscribe("new_video_android_dev")
                subscribe("livestream_info_android_dev")
            }
            else -> {
                subscribe("general_android")
                subscribe("new_artist_android")
                subscribe("new_video_android")
                subscribe("livestream_info_android")
            }
        }
    }

    /**
     * This list has to match subscribeToTopics name for name, or a topic stays subscribed.
     */
    fun unsubscribeFromTopics() {
        when (isDevBuild()) {
            true -> {
                unsubscribe("general_android_dev")
                unsubscribe("new_artist_android_dev")
                unsubscribe("new_video_android_dev")
                unsubscribe("livestream_info_android_dev")
            }
            else -> {
                unsubscribe("general_android")
                unsubscribe("new_artist_android")
                unsubscribe("new_video_android")
                unsubscribe("livestream_info_android")
            }
        }
    }
}
