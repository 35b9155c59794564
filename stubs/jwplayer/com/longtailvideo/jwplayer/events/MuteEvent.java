// Stands in for the JW Player Android SDK (jwplayer-core): MuteEvent, a public player event.
package com.longtailvideo.jwplayer.events;

public final class MuteEvent {
    private final boolean mute;

    public MuteEvent(boolean mute) {
        this.mute = mute;
    }

    public boolean getMute() {
        return mute;
    }
}
