/*
 * User account as parsed from JSON, with derived values for display name, avatar, credit and
 * premium tier.
 */
package cubes.youbox.data.model

import com.google.gson.annotations.SerializedName

data class User (val user_id: Int,
                 val client_id: Int,
                 val client_type: String,
                 @SerializedName("first_name") val name: String,
                 @SerializedName("last_name") val surname: String,
                 val username: String?,
                 val email: String,
                 val phone: String,
                 val birthdate: String?,
                 val credit: Double,
                 val unread_notifications_count: Int,
                 val images: List<Image>) {
    /**
     * Uses username when present; when it is null, joins first and last name, e.g. "Ana Lee".
     */
    val fullName: String get() = username ?: "$name $surname"
    /**
     * Reads the first image's URL and throws if images is empty.
     */
    val image: String get() = images[0].url
    /**
     * Uses two decimals in the default locale, e.g. 3.456 becomes "3.46".
     */
    fun getTotalCredit() : String = String.format("%.2f", credit)
    fun isPremium(): Boolean = client_type.equals("premium", true)
}
