/*
 * Defines the fixed set of analytics events the app can report, and each constant carries the
 * exact name string that is reported for it. A constant's Java name and its reported name differ:
 * EVENT_APP_START.name() is "EVENT_APP_START", while toString() yields "app_start", so any code
 * that concatenates or prints an event gets the reported name.
 */
package app.analytics;

public enum AnalyticsEvent {
    EVENT_CONNECTION_LOST("ConnectionLost"), EVENT_APP_START("app_start"),
    EVENT_HOME_TAB_CHANGED("HomeTabChanged"),
    EVENT_YOUBOX_PLUS_CLICK("ybxPlusClick"),
    EVENT_SERIAL_OPEN("serialOpen"),
    EVENT_EPISODE_OPEN("episodeOpen"),
    EVENT_PROMO_CLOSED("promoClosed"),
    EVENT_PROMO_NEXT("promoNext"),

    EVENT_LOGOUT("LogOut"),
    EVENT_BURGER_MENU_SHOW("MenuShowContent"),
    EVENT_SUPPORT_PAGE("SupportPage"),
    EVENT_HOME_SWIPE_TO_REFRESH("HomeSwipeTORefresh"),

    /* Adult content */
    EVENT_ADULT_CONTENT_PAGE_OPEN("AdultPageOpen"),

    /* Artist */
    EVENT_ARTIST_PAGE_OPEN("ArtistPageOpen"),
    EVENT_ARTIST_PROFILE_LINK_CLICK("ArtistProfileLinkClick"),
    EVENT_ARTIST_LINK_IMPRESSION("ArtistLinkImpression"),

    /* Video events */
    VIDEO_PAGE("VideoPage"),
    VIDEO_PAGE_CLOSED("VideoPageClosed"),
    VIDEO_FULL_SCR("VideoFullScr"),
    VIDEO_FULL_SCR_CLOSED("VideoFullScrClosed"),
    VIDEO_PLAY_BTN("VideoPlayBtn"),
    VIDEO_PAUSE_BTN("VideoPauseBtn"),

    EVENT_ADD_COMMENT("AddComment"),

    EVENT_UNKNOWN_ERROR("UnknownError"),

    // landing events
    LANDING_LOGIN("LandingLogin"),
    LANDING_REGISTER("LandingRegister"),
    LANDING_SKIP_LOGIN("LandingSkipLogin"),

    // release popup events
    EVENT_RELEASE_POPUP("ReleasePopup"),
    EVENT_RELEASE_POPUP_URL("ReleasePopupUrl"),
    EVENT_RELEASE_POPUP_POSTPONE("ReleasePopupPostpone"),

    // live video Events
    LIVE_VIDEO_PAGE("LiveVideoPage"), LIVE_VIDEO_PAGE_CLOSED("LiveVideoPageClosed"),

    EVENT_EXIT_FROM_LANDING("ExitFromLanding"),

    EVENT_LOGIN("LoginReturningUser"),

    // PUSH NOTIFICATION
    NOTIFICATION_RECEIVED("NotificationReceived"), NOTIFICATION_LIST_CLICK("NotificationListClick"),

    EVENT_SEARCH("search"),


    /* Forgot password events */
    EVENT_FORGOT_PASSWORD_PAGE("ForgotPasswordPage"),

    /* My profile */
    EVENT_MY_PROFILE_OPENED("MyProfileOpened"),
    EVENT_EDIT_PROFILE_PAGE("EdiProfilePage"),
    EVENT_CHANGE_PASSWORD_PAGE("ChangePasswordPage"),
    EVENT_USER_IMAGE_UPLOAD("UserImageUpload"),
    EDIT_PROFILE_CONFIRMED("EditProfileScreenConfirmed"),
    EDIT_PROFILE_ERROR("EditProfileScreenError"),
    EDIT_PROFILE_SCREEN("EditProfileScreen");

    /**
     * The reported name is stored verbatim, including its casing and spelling. Renaming a constant
     * leaves reports unchanged, but editing this string changes the name under which the event is
     * recorded.
     */
    public final String eventName;

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returns the reported name instead of the constant name, so string concatenation and
     * String.valueOf(event) produce eventName. Use name() when the Java identifier is needed.
     */
    @Override
    public String toString() {
        return eventName;
    }
}
