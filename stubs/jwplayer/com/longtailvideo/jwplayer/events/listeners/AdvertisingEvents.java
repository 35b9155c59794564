// Stands in for the JW Player Android SDK (jwplayer-core): AdvertisingEvents, the ad event listener interfaces.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.AdBreakEndEvent;
import com.longtailvideo.jwplayer.events.AdBreakStartEvent;
import com.longtailvideo.jwplayer.events.AdClickEvent;
import com.longtailvideo.jwplayer.events.AdCompanionsEvent;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdImpressionEvent;
import com.longtailvideo.jwplayer.events.AdMetaEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdRequestEvent;
import com.longtailvideo.jwplayer.events.AdScheduleEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.AdStartedEvent;
import com.longtailvideo.jwplayer.events.AdTimeEvent;
import com.longtailvideo.jwplayer.events.AdViewableImpressionEvent;
import com.longtailvideo.jwplayer.events.BeforeCompleteEvent;
import com.longtailvideo.jwplayer.events.BeforePlayEvent;

public interface AdvertisingEvents {
    interface OnAdBreakEndListener {
        void onAdBreakEnd(AdBreakEndEvent event);
    }

    interface OnAdBreakStartListener {
        void onAdBreakStart(AdBreakStartEvent event);
    }

    interface OnAdClickListener {
        void onAdClick(AdClickEvent event);
    }

    interface OnAdCompanionsListener {
        void onAdCompanions(AdCompanionsEvent event);
    }

    interface OnAdCompleteListener {
        void onAdComplete(AdCompleteEvent event);
    }

    interface OnAdErrorListener {
        void onAdError(AdErrorEvent event);
    }

    interface OnAdImpressionListener {
        void onAdImpression(AdImpressionEvent event);
    }

    interface OnAdMetaListener {
        void onAdMeta(AdMetaEvent event);
    }

    interface OnAdPauseListener {
        void onAdPause(AdPauseEvent event);
    }

    interface OnAdPlayListener {
        void onAdPlay(AdPlayEvent event);
    }

    interface OnAdRequestListener {
        void onAdRequest(AdRequestEvent event);
    }

    interface OnAdScheduleListener {
        void onAdSchedule(AdScheduleEvent event);
    }

    interface OnAdSkippedListener {
        void onAdSkipped(AdSkippedEvent event);
    }

    interface OnAdStartedListener {
        void onAdStarted(AdStartedEvent event);
    }

    interface OnAdTimeListener {
        void onAdTime(AdTimeEvent event);
    }

    interface OnAdViewableImpressionListener {
        void onAdViewableImpression(AdViewableImpressionEvent event);
    }

    interface OnBeforeCompleteListener {
        void onBeforeComplete(BeforeCompleteEvent event);
    }

    interface OnBeforePlayListener {
        void onBeforePlay(BeforePlayEvent event);
    }
}
