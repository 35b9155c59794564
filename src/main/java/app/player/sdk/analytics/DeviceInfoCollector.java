package app.player.sdk.analytics;

import com.longtailvideo.jwplayer.core.r;

/** The device facts the player's analytics report: screen size class, connection type, casting. */
public final class DeviceInfoCollector {
    public r listener;
    public String screenInfo;
    /** 0 other, 1 no network, 2 wifi, 3 mobile. */
    public int connectionType = 1;
    public boolean casting;

    public final void setScreenInfo(String screenInfo) {
        this.screenInfo = screenInfo;
    }

    public final void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public final void setCasting(boolean casting) {
        this.casting = casting;
    }
}
