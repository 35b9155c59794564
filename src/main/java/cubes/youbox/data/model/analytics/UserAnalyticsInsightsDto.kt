package cubes.youbox.data.model.analytics

import cubes.youbox.data.model.User

/**
 * What AnalyticsHub serialises with Gson into the App Center property userInfo. A null user from
 * Java fails the constructor, which AnalyticsHub catches.
 */
data class UserAnalyticsInsightsDto(val user: User, val sessionUid: String)
