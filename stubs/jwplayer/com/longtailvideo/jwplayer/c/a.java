// Stands in for the JW Player Android SDK (jwplayer-core): the listener the licence is handed to.
package com.longtailvideo.jwplayer.c;

import app.player.core.license.LicenseInfo;

public interface a {
    interface a_2 {
        void a(LicenseInfo license);
    }
}
