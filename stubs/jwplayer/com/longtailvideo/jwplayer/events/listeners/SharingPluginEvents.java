// Stands in for the JW Player Android SDK (jwplayer-core): SharingPluginEvents, the sharing plugin listener interfaces.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.SharingClickEvent;
import com.longtailvideo.jwplayer.events.SharingCloseEvent;
import com.longtailvideo.jwplayer.events.SharingOpenEvent;

public interface SharingPluginEvents {
    interface OnSharingClickListener {
        void onSharingClick(SharingClickEvent event);
    }

    interface OnSharingCloseListener {
        void onSharingClose(SharingCloseEvent event);
    }

    interface OnSharingOpenListener {
        void onSharingOpen(SharingOpenEvent event);
    }
}
