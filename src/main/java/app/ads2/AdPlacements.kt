package app.ads2

import android.content.Context
import cubes.youbox.R

/**
 * The same enum under its top-level name, so `app.ads2.AdPosition` and `AdPlacements.AdPosition`
 * are one type.
 */
typealias AdPosition = AdPlacements.AdPosition

/**
 * Gemius AdOcean placement id of each ad position, read from the ad_placements string-array by
 * setup. `AdPlacements.getAdId(...)` and `AdPlacements.instance.getAdId(...)` are the same call.
 */
object AdPlacements {

    /**
     * Ordinals index ad_placements and are RvAdapter's ad view types, so a new position goes last
     * with its id appended to the array.
     */
    enum class AdPosition {
        Sticky,
        StickyFavorite,
        StickyLive,
        StickyNotifications,
        Interstitial,
        BannerHome1,
        BannerHome2,
        BannerHome3
    }

    val instance: AdPlacements
        get() = this

    private var placementIds: Array<String>? = null

    fun setup(context: Context) {
        val ids = context.resources.getStringArray(R.array.ad_placements)
        check(ids.size == AdPosition.values().size) {
            "ad_placements holds ${ids.size} ids for ${AdPosition.values().size} positions"
        }
        placementIds = ids
    }

    /**
     * Throws until setup has run, which YouBoxApplication does at start.
     */
    fun getAdId(position: AdPosition): String =
        checkNotNull(placementIds) { "AdPlacements.setup has not run" }[position.ordinal]
}
