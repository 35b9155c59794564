// Stands in for the JW Player Android SDK (jwplayer-core): the local playback provider as the player core drives it: the ad controllers it consults, and its reset before a new setup.
package com.longtailvideo.jwplayer.core.b;

import com.longtailvideo.jwplayer.ads.ImaAdsController;
import com.longtailvideo.jwplayer.ads.dai.ImaDaiHandler;
import com.longtailvideo.jwplayer.freewheel.FwController;

public interface c {
    void e();

    void v(ImaAdsController imaController);

    void w(FwController freeWheelController);

    void N(ImaDaiHandler daiController);
}
