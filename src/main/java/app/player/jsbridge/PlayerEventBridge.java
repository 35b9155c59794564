/*
 * Receives player events that JavaScript in a WebView reports as JSON strings, turns each into an
 * event object and hands it to the listeners registered for that event kind. Each kind has its own
 * public listener set, filled by the a(...) overloads and emptied by the b(...) overloads. Each
 * @JavascriptInterface method parses its payload and applies any rewrite step, such as URL
 * restoration for playlists and caption tracks or track-index mapping for quality levels, before
 * looping over that set. Some dispatch is gated by shared state: eventsSuppressed is toggled by
 * a() and b() and cleared by onPlaylistItem, and viewableState filters onViewable. exceptionsById
 * lets Java code park an Exception under an integer id that a later JS error report can refer to.
 */
package app.player.jsbridge;

import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.RelatedPluginEvents;
import com.longtailvideo.jwplayer.events.listeners.SharingPluginEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.player.l_2;

import common.collection.ListenerSet;

import app.playlist.Playlist;
import app.text.TextTrack;
import app.player.core.util.UrlInterceptor;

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
import com.longtailvideo.jwplayer.events.AudioTrackChangedEvent;
import com.longtailvideo.jwplayer.events.AudioTracksEvent;
import com.longtailvideo.jwplayer.events.BeforeCompleteEvent;
import com.longtailvideo.jwplayer.events.BeforePlayEvent;
import com.longtailvideo.jwplayer.events.BufferChangeEvent;
import com.longtailvideo.jwplayer.events.BufferEvent;
import com.longtailvideo.jwplayer.events.CaptionsChangedEvent;
import com.longtailvideo.jwplayer.events.CaptionsListEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ControlBarVisibilityEvent;
import com.longtailvideo.jwplayer.events.ControlsEvent;
import com.longtailvideo.jwplayer.events.DisplayClickEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import app.events.EventFactory.JsonEventParser;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.IdleEvent;
import com.longtailvideo.jwplayer.events.LevelsChangedEvent;
import com.longtailvideo.jwplayer.events.LevelsEvent;
import com.longtailvideo.jwplayer.events.MetaEvent;
import com.longtailvideo.jwplayer.events.MuteEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.PlaylistCompleteEvent;
import com.longtailvideo.jwplayer.events.PlaylistEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.RelatedCloseEvent;
import com.longtailvideo.jwplayer.events.RelatedOpenEvent;
import com.longtailvideo.jwplayer.events.RelatedPlayEvent;
import com.longtailvideo.jwplayer.events.SeekEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.SetupErrorEvent;
import com.longtailvideo.jwplayer.events.SharingClickEvent;
import com.longtailvideo.jwplayer.events.SharingCloseEvent;
import com.longtailvideo.jwplayer.events.SharingOpenEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.ViewableEvent;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import com.longtailvideo.jwplayer.events.WarningEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives player events from the WebView's JavaScript and dispatches them
 * to the registered Java listeners.
 */
public final class PlayerEventBridge {

	/**
	 * One set per event kind, and each onX method iterates only its own set, so a listener gets
	 * nothing unless it was added to the set that matches the event it wants. The fields are
	 * public and final. The set objects never change, but any code holding this bridge can add to
	 * or remove from them directly without going through the a or b overloads. Most dispatch loops
	 * skip null entries.
	 */
	public final Set<VideoPlayerEvents.OnWarningListener> warningListeners = new ListenerSet<VideoPlayerEvents.OnWarningListener>();
	public final Set<VideoPlayerEvents.OnReadyListener> readyListeners = new ListenerSet<VideoPlayerEvents.OnReadyListener>();
	public final Set<VideoPlayerEvents.OnSetupErrorListener> setupErrorListeners = new ListenerSet<VideoPlayerEvents.OnSetupErrorListener>();
	public final Set<VideoPlayerEvents.OnPlaylistListener> playlistListeners = new ListenerSet<VideoPlayerEvents.OnPlaylistListener>();
	public final Set<VideoPlayerEvents.OnPlaylistItemListener> playlistItemListeners = new ListenerSet<VideoPlayerEvents.OnPlaylistItemListener>();
	public final Set<VideoPlayerEvents.OnPlayListener> playListeners = new ListenerSet<VideoPlayerEvents.OnPlayListener>();
	public final Set<VideoPlayerEvents.OnPauseListener> pauseListeners = new ListenerSet<VideoPlayerEvents.OnPauseListener>();
	public final Set<VideoPlayerEvents.OnBufferListener> bufferListeners = new ListenerSet<VideoPlayerEvents.OnBufferListener>();
	public final Set<VideoPlayerEvents.OnIdleListener> idleListeners = new ListenerSet<VideoPlayerEvents.OnIdleListener>();
	public final Set<VideoPlayerEvents.OnErrorListener> errorListeners = new ListenerSet<VideoPlayerEvents.OnErrorListener>();
	public final Set<VideoPlayerEvents.OnSeekListener> seekListeners = new ListenerSet<VideoPlayerEvents.OnSeekListener>();
	public final Set<VideoPlayerEvents.OnTimeListener> timeListeners = new ListenerSet<VideoPlayerEvents.OnTimeListener>();
	public final Set<VideoPlayerEvents.OnFullscreenListener> fullscreenListeners = new ListenerSet<VideoPlayerEvents.OnFullscreenListener>();
	public final Set<VideoPlayerEvents.OnLevelsListener> levelsListeners = new ListenerSet<VideoPlayerEvents.OnLevelsListener>();
	public final Set<VideoPlayerEvents.OnLevelsChangedListener> levelsChangedListeners = new ListenerSet<VideoPlayerEvents.OnLevelsChangedListener>();
	public final Set<VideoPlayerEvents.OnVisualQualityListener> visualQualityListeners = new ListenerSet<VideoPlayerEvents.OnVisualQualityListener>();
	public final Set<VideoPlayerEvents.OnAudioTracksListener> audioTracksListeners = new ListenerSet<VideoPlayerEvents.OnAudioTracksListener>();
	public final Set<VideoPlayerEvents.OnAudioTrackChangedListener> audioTrackChangedListeners = new ListenerSet<VideoPlayerEvents.OnAudioTrackChangedListener>();
	public final Set<VideoPlayerEvents.OnMuteListener> muteListeners = new ListenerSet<VideoPlayerEvents.OnMuteListener>();
	public final Set<VideoPlayerEvents.OnCaptionsListListener> captionsListListeners = new ListenerSet<VideoPlayerEvents.OnCaptionsListListener>();
	public final Set<VideoPlayerEvents.OnCaptionsChangedListener> captionsChangedListeners = new ListenerSet<VideoPlayerEvents.OnCaptionsChangedListener>();
	public final Set<AdvertisingEvents.OnAdClickListener> adClickListeners = new ListenerSet<AdvertisingEvents.OnAdClickListener>();
	public final Set<AdvertisingEvents.OnAdCompleteListener> adCompleteListeners = new ListenerSet<AdvertisingEvents.OnAdCompleteListener>();
	public final Set<AdvertisingEvents.OnAdSkippedListener> adSkippedListeners = new ListenerSet<AdvertisingEvents.OnAdSkippedListener>();
	public final Set<AdvertisingEvents.OnAdErrorListener> adErrorListeners = new ListenerSet<AdvertisingEvents.OnAdErrorListener>();
	public final Set<AdvertisingEvents.OnAdImpressionListener> adImpressionListeners = new ListenerSet<AdvertisingEvents.OnAdImpressionListener>();
	public final Set<AdvertisingEvents.OnAdViewableImpressionListener> adViewableImpressionListeners = new ListenerSet<AdvertisingEvents.OnAdViewableImpressionListener>();
	public final Set<AdvertisingEvents.OnAdTimeListener> adTimeListeners = new ListenerSet<AdvertisingEvents.OnAdTimeListener>();
	public final Set<AdvertisingEvents.OnAdBreakStartListener> adBreakStartListeners = new ListenerSet<AdvertisingEvents.OnAdBreakStartListener>();
	public final Set<AdvertisingEvents.OnAdBreakEndListener> adBreakEndListeners = new ListenerSet<AdvertisingEvents.OnAdBreakEndListener>();
	public final Set<AdvertisingEvents.OnAdPauseListener> adPauseListeners = new ListenerSet<AdvertisingEvents.OnAdPauseListener>();
	public final Set<AdvertisingEvents.OnAdPlayListener> adPlayListeners = new ListenerSet<AdvertisingEvents.OnAdPlayListener>();
	public final Set<VideoPlayerEvents.OnMetaListener> metaListeners = new ListenerSet<VideoPlayerEvents.OnMetaListener>();
	public final Set<VideoPlayerEvents.OnPlaylistCompleteListener> playlistCompleteListeners = new ListenerSet<VideoPlayerEvents.OnPlaylistCompleteListener>();
	public final Set<VideoPlayerEvents.OnCompleteListener> completeListeners = new ListenerSet<VideoPlayerEvents.OnCompleteListener>();
	public final Set<AdvertisingEvents.OnBeforePlayListener> beforePlayListeners = new ListenerSet<AdvertisingEvents.OnBeforePlayListener>();
	public final Set<AdvertisingEvents.OnBeforeCompleteListener> beforeCompleteListeners = new ListenerSet<AdvertisingEvents.OnBeforeCompleteListener>();
	public final Set<VideoPlayerEvents.OnFirstFrameListener> firstFrameListeners = new ListenerSet<VideoPlayerEvents.OnFirstFrameListener>();
	public final Set<VideoPlayerEvents.OnViewableListener> viewableListeners = new ListenerSet<VideoPlayerEvents.OnViewableListener>();
	public final Set<VideoPlayerEvents.OnSeekedListener> seekedListeners = new ListenerSet<VideoPlayerEvents.OnSeekedListener>();
	public final Set<VideoPlayerEvents.OnDisplayClickListener> displayClickListeners = new ListenerSet<VideoPlayerEvents.OnDisplayClickListener>();
	public final Set<AdvertisingEvents.OnAdRequestListener> adRequestListeners = new ListenerSet<AdvertisingEvents.OnAdRequestListener>();
	public final Set<AdvertisingEvents.OnAdMetaListener> adMetaListeners = new ListenerSet<AdvertisingEvents.OnAdMetaListener>();
	public final Set<AdvertisingEvents.OnAdStartedListener> adStartedListeners = new ListenerSet<AdvertisingEvents.OnAdStartedListener>();
	public final Set<RelatedPluginEvents.OnRelatedOpenListener> relatedOpenListeners = new ListenerSet<RelatedPluginEvents.OnRelatedOpenListener>();
	public final Set<RelatedPluginEvents.OnRelatedCloseListener> relatedCloseListeners = new ListenerSet<RelatedPluginEvents.OnRelatedCloseListener>();
	public final Set<RelatedPluginEvents.OnRelatedPlayListener> relatedPlayListeners = new ListenerSet<RelatedPluginEvents.OnRelatedPlayListener>();
	public final Set<AdvertisingEvents.OnAdScheduleListener> adScheduleListeners = new ListenerSet<AdvertisingEvents.OnAdScheduleListener>();
	public final Set<VideoPlayerEvents.OnControlsListener> controlsListeners = new ListenerSet<VideoPlayerEvents.OnControlsListener>();
	public final Set<VideoPlayerEvents.OnControlBarVisibilityListener> controlBarVisibilityListeners = new ListenerSet<VideoPlayerEvents.OnControlBarVisibilityListener>();
	public final Set<VideoPlayerEvents.OnBufferChangeListener> bufferChangeListeners = new ListenerSet<VideoPlayerEvents.OnBufferChangeListener>();
	public final Set<AdvertisingEvents.OnAdCompanionsListener> adCompanionsListeners = new ListenerSet<AdvertisingEvents.OnAdCompanionsListener>();
	public final Set<SharingPluginEvents.OnSharingOpenListener> sharingOpenListeners = new ListenerSet<SharingPluginEvents.OnSharingOpenListener>();
	public final Set<SharingPluginEvents.OnSharingCloseListener> sharingCloseListeners = new ListenerSet<SharingPluginEvents.OnSharingCloseListener>();
	public final Set<SharingPluginEvents.OnSharingClickListener> sharingClickListeners = new ListenerSet<SharingPluginEvents.OnSharingClickListener>();
	/**
	 * Unlike the other sets, these listeners receive a bare float rate rather than an event
	 * object; see onPlaybackRateChanged.
	 */
	public final Set<VideoPlayerEvents.OnPlaybackRateChangedListener> playbackRateListeners = new ListenerSet<VideoPlayerEvents.OnPlaybackRateChangedListener>();
	
	// Exceptions held until the JS side reports an error referring to their id
	public final Map<Integer, Exception> exceptionsById = new HashMap<Integer, Exception>();
	/**
	 * Starts at 0 as an int field default and grows by one for each non-null exception stored by
	 * a(Exception). a(Exception) returns -1 only for null, and -1 is the same value that onError
	 * treats as "no exception".
	 */
	public int nextExceptionId;
	
	/**
	 * Null until a(boolean) is first called, and while null, onViewable drops every event. Only
	 * a(boolean) writes it, and that method takes a primitive, so once set the field never goes
	 * back to null.
	 */
	public Boolean viewableState = null;
	// While set, play, pause, time, first frame and meta events are not dispatched
	public boolean eventsSuppressed = false;
	/**
	 * Null by default. When set, onLevels passes each level's bitrate to its a method and stores
	 * the result as that level's track index before listeners see the event. When null, track
	 * indices stay as parsed.
	 */
	public l_2 qualityMapper;


	/**
	 * Parks an exception so a later JS error report can be matched to it. A null argument returns
	 * -1 and stores nothing; otherwise the exception is stored under the current counter value and
	 * the counter is then incremented. Example: with nextExceptionId at 0, a(ex1) stores 0→ex1 and
	 * returns 0, then a(ex2) stores 1→ex2 and returns 1. The post-increment keeps the returned id
	 * equal to the stored key. The entry stays in the map until onError removes it by that id.
	 */
	public final int a(Exception exception) {
		if (exception == null) {
			return -1;
		}

		exceptionsById.put(nextExceptionId, exception);
		return nextExceptionId++;
	}
	
	/**
	 * Starts suppression. It lasts until b() or the next onPlaylistItem, whichever comes first.
	 * Events that arrive meanwhile are discarded, not queued for later delivery.
	 */
	public final void a() {
		eventsSuppressed = true;
	}
	
	/**
	 * Ends suppression at once, so the next gated event from JS is dispatched normally. Calling it
	 * while not suppressed changes nothing.
	 */
	public final void b() {
		eventsSuppressed = false;
	}
	
	/**
	 * Records the only viewability value that onViewable will let through. The primitive is
	 * autoboxed into the Boolean field. Example: after a(true), a viewable event reporting true is
	 * dispatched and one reporting false is dropped, until a(false) flips which one passes.
	 */
	public final void a(boolean state) {
		viewableState = state;
	}

	// Events that jwplayer communicates to the mobile player
	
	@JavascriptInterface
	public final void onAdBreakEnd(String eventJson) {
		// Most handlers below share this shape: parse the JSON once into one event object, then
		// hand that same object to each listener in turn, so a listener that mutates it changes
		// what later listeners see. A listener that throws stops the loop, and the exception
		// propagates out of this method. As a JavascriptInterface method this runs on the
		// WebView's bridge thread rather than the main thread, and the listeners run there too.
		AdBreakEndEvent event = JsonEventParser.parseAdBreakEnd(eventJson);
		
		for (AdvertisingEvents.OnAdBreakEndListener listener : adBreakEndListeners) {
			if (listener != null) listener.onAdBreakEnd(event);
		}
	}

	/**
	 * Ad break start and end arrive as separate calls. Nothing here pairs them, so a listener that
	 * tracks an open break must keep its own bookkeeping.
	 */
	@JavascriptInterface
	public final void onAdBreakStart(String eventJson) {
		AdBreakStartEvent event = JsonEventParser.parseAdBreakStart(eventJson);
		
		for (AdvertisingEvents.OnAdBreakStartListener listener : adBreakStartListeners) {
			if (listener != null) listener.onAdBreakStart(event);
		}
	}
	
	@JavascriptInterface
	public final void onAdClick(String eventJson) {
		AdClickEvent event = JsonEventParser.parseAdClick(eventJson);
		
		for (AdvertisingEvents.OnAdClickListener listener : adClickListeners) {
			if (listener != null) listener.onAdClick(event);
		}
	}

	@JavascriptInterface
	public final void onAdCompanions(String eventJson) {
		AdCompanionsEvent event = JsonEventParser.parseAdCompanions(eventJson);
		for (AdvertisingEvents.OnAdCompanionsListener listener : adCompanionsListeners) {
			if (listener != null) listener.onAdCompanions(event);
		}
	}
	
	@JavascriptInterface
	public final void onAdComplete(String eventJson) {
		AdCompleteEvent event = JsonEventParser.parseAdComplete(eventJson);
		
		for (AdvertisingEvents.OnAdCompleteListener listener : adCompleteListeners) {
			if (listener != null) listener.onAdComplete(event);
		}
	}

	/**
	 * Ad errors go only to adErrorListeners. They never reach errorListeners and never consult
	 * exceptionsById; both of those serve onError alone.
	 */
	@JavascriptInterface
	public final void onAdError(String eventJson) {
		AdErrorEvent event = JsonEventParser.parseAdError(eventJson);
		
		for (AdvertisingEvents.OnAdErrorListener listener : adErrorListeners) {
			if (listener != null) listener.onAdError(event);
		}
	}
	
	@JavascriptInterface
	public final void onAdImpression(String eventJson) {
		AdImpressionEvent event = JsonEventParser.parseAdImpression(eventJson);
		
		for (AdvertisingEvents.OnAdImpressionListener listener : adImpressionListeners) {
			if (listener != null) listener.onAdImpression(event);
		}
	}

	/**
	 * Not gated by eventsSuppressed, unlike onMeta, so ad metadata still reaches listeners while
	 * player meta is being dropped.
	 */
	@JavascriptInterface
	public final void onAdMeta(String eventJson) {
		AdMetaEvent event = JsonEventParser.parseAdMeta(eventJson);
		
		for (AdvertisingEvents.OnAdMetaListener listener : adMetaListeners) {
			if (listener != null) listener.onAdMeta(event);
		}
	}	
	
	/**
	 * Ad pause and ad play ignore eventsSuppressed, so these still dispatch while onPause and
	 * onPlay are silenced.
	 */
	@JavascriptInterface
	public final void onAdPause(String eventJson) {
		AdPauseEvent event = JsonEventParser.parseAdPause(eventJson);
		
		for (AdvertisingEvents.OnAdPauseListener listener : adPauseListeners) {
			if (listener != null) listener.onAdPause(event);
		}
	}
	
	@JavascriptInterface
	public final void onAdPlay(String eventJson) {
		AdPlayEvent event = JsonEventParser.parseAdPlay(eventJson);
		
		for (AdvertisingEvents.OnAdPlayListener listener : adPlayListeners) {
			if (listener != null) listener.onAdPlay(event);
		}
	}
	
	@JavascriptInterface
	public final void onAdRequest(String eventJson) {
		AdRequestEvent event = JsonEventParser.parseAdRequest(eventJson);
		
		for (AdvertisingEvents.OnAdRequestListener listener : adRequestListeners) {
			if (listener != null) listener.onAdRequest(event);
		}
	}

	@JavascriptInterface
	public final void onAdSchedule(String eventJson) {
		AdScheduleEvent event = JsonEventParser.parseAdSchedule(eventJson);
		
		for (AdvertisingEvents.OnAdScheduleListener listener : adScheduleListeners) {
			if (listener != null) listener.onAdSchedule(event);
		}
	}
	
	@JavascriptInterface
	public final void onAdSkipped(String eventJson) {
		AdSkippedEvent event = JsonEventParser.parseAdSkipped(eventJson);
		
		for (AdvertisingEvents.OnAdSkippedListener listener : adSkippedListeners) {
			if (listener != null) listener.onAdSkipped(event);
		}
	}

	@JavascriptInterface
	public final void onAdStarted(String eventJson) {
		AdStartedEvent event = JsonEventParser.parseAdStarted(eventJson);
		
		for (AdvertisingEvents.OnAdStartedListener listener : adStartedListeners) {
			if (listener != null) listener.onAdStarted(event);
		}
	}
	
	/**
	 * Ad time updates are not suppressed, unlike onTime, so ad progress keeps flowing during
	 * suppression.
	 */
	@JavascriptInterface
	public final void onAdTime(String eventJson) {
		AdTimeEvent event = JsonEventParser.parseAdTime(eventJson);
		
		for (AdvertisingEvents.OnAdTimeListener listener : adTimeListeners) {
			if (listener != null) listener.onAdTime(event);
		}
	}

	@JavascriptInterface
	public final void onAdViewableImpression(String eventJson) {
		AdViewableImpressionEvent event = JsonEventParser.parseAdViewableImpression(eventJson);
		
		for (AdvertisingEvents.OnAdViewableImpressionListener listener : adViewableImpressionListeners) {
			if (listener != null) listener.onAdViewableImpression(event);
		}
	}
		
	@JavascriptInterface
	public final void onAudioTrackChanged(String eventJson) {
		AudioTrackChangedEvent event = JsonEventParser.parseAudioTrackChanged(eventJson);
		
		for (VideoPlayerEvents.OnAudioTrackChangedListener listener : audioTrackChangedListeners) {
			if (listener != null) listener.onAudioTrackChanged(event);
		}
	}
	
	@JavascriptInterface
	public final void onAudioTracks(String eventJson) {
		AudioTracksEvent event = JsonEventParser.parseAudioTracks(eventJson);
		
		for (VideoPlayerEvents.OnAudioTracksListener listener : audioTracksListeners) {
			if (listener != null) listener.onAudioTracks(event);
		}
	}

	/**
	 * The JSON argument is ignored, and every call builds a fresh, empty event, so listeners learn
	 * only that the moment occurred. onBeforePlay, onComplete, onDisplayClick, onPlaylistComplete,
	 * onSharingOpen and onSharingClose work the same way.
	 */
	@JavascriptInterface
	public final void onBeforeComplete(String eventJson) {
		BeforeCompleteEvent event = new BeforeCompleteEvent();
		
		for (AdvertisingEvents.OnBeforeCompleteListener listener : beforeCompleteListeners) {
			if (listener != null) listener.onBeforeComplete(event);
		}
	}
	
	/**
	 * Not affected by eventsSuppressed, so before-play still dispatches while onPlay itself is
	 * silenced.
	 */
	@JavascriptInterface
	public final void onBeforePlay(String eventJson) {
		BeforePlayEvent event = new BeforePlayEvent();
		
		for (AdvertisingEvents.OnBeforePlayListener listener : beforePlayListeners) {
			if (listener != null) listener.onBeforePlay(event);
		}
	}

	/**
	 * Buffer reports are not suppressed, so listeners can still see buffering while play and pause
	 * are silenced.
	 */
	@JavascriptInterface
	public final void onBuffer(String eventJson) {
		BufferEvent event = JsonEventParser.parseBuffer(eventJson);
		
		for (VideoPlayerEvents.OnBufferListener listener : bufferListeners) {
			if (listener != null) listener.onBuffer(event);
		}
	}

	@JavascriptInterface
	public final void onBufferChange(String eventJson) {
		BufferChangeEvent event = JsonEventParser.parseBufferChange(eventJson);
		
		for (VideoPlayerEvents.OnBufferChangeListener listener : bufferChangeListeners) {
			if (listener != null) listener.onBufferChange(event);
		}
	}
	
	@JavascriptInterface
	public final void onCaptionsChanged(String eventJson) {
		CaptionsChangedEvent event = JsonEventParser.parseCaptionsChanged(eventJson);
		
		for (VideoPlayerEvents.OnCaptionsChangedListener listener : captionsChangedListeners) {
			if (listener != null) listener.onCaptionsChanged(event);
		}
	}

	@JavascriptInterface
	public final void onCaptionsList(String eventJson) {
		// The whole payload is parsed as the track list by TextTrack.listFromJson rather than
		// through JsonEventParser, and the event wraps that list.
		List<TextTrack> tracks = TextTrack.listFromJson(eventJson);
		CaptionsListEvent event = new CaptionsListEvent(tracks);

		// Tracks go through UrlInterceptor.restoreTracks only when the list is non-null, and a null
		// list reaches listeners unchanged. The rewrite runs before dispatch, so every listener
		// sees the rewritten tracks.
		if (event.getTracks() != null) UrlInterceptor.restoreTracks(event.getTracks());

		for (VideoPlayerEvents.OnCaptionsListListener listener : captionsListListeners) {
			if (listener != null) listener.onCaptionsList(event);
		}
	}
	
	/**
	 * Completion is not gated by eventsSuppressed, unlike play and time, so a complete can reach
	 * listeners during suppression.
	 */
	@JavascriptInterface
	public final void onComplete(String eventJson) {
		CompleteEvent event = new CompleteEvent();
		
		for (VideoPlayerEvents.OnCompleteListener listener : completeListeners) {
			if (listener != null) listener.onComplete(event);
		}
	}

	/**
	 * JS passes a boolean directly rather than a JSON string, so there is no parse step and
	 * nothing to fail; the event simply wraps the flag.
	 */
	@JavascriptInterface
	public final void onControlBarVisibilityChanged(boolean visible) {
		ControlBarVisibilityEvent event = new ControlBarVisibilityEvent(visible);
		
		for (VideoPlayerEvents.OnControlBarVisibilityListener listener : controlBarVisibilityListeners) {
			if (listener != null) listener.onControlBarVisibilityChanged(event);
		}
	}

	@JavascriptInterface
	public final void onControls(String eventJson) {
		ControlsEvent event = JsonEventParser.parseControls(eventJson);
		
		for (VideoPlayerEvents.OnControlsListener listener : controlsListeners) {
			if (listener != null) listener.onControls(event);
		}
	}
	
	@JavascriptInterface
	public final void onDisplayClick(String eventJson) {
		DisplayClickEvent event = new DisplayClickEvent();
		
		for (VideoPlayerEvents.OnDisplayClickListener listener : displayClickListeners) {
			if (listener != null) listener.onDisplayClick(event);
		}
	}

	/**
	 * Reads message, defaulting to an empty string, and exceptionIdentifier, defaulting to -1.
	 * Only an id other than -1 is looked up, and the lookup removes the entry, so each parked
	 * exception is attached to at most one error. Example: after a(ex) returned 3, a payload with
	 * message "load failed" and exceptionIdentifier 3 yields an ErrorEvent carrying ex and frees
	 * key 3. A second report with id 3, or an id never issued, gets a null exception. For
	 * malformed JSON, the trace is printed and no listener is called.
	 */
	@JavascriptInterface
	public final void onError(String eventJson) {
		try {
			JSONObject e = new JSONObject(eventJson);
			String errorMessage = e.optString("message", "");
			int exceptionId = e.optInt("exceptionIdentifier", -1);
			Exception exception = null;

			if (exceptionId != -1)
			{
				exception = exceptionsById.remove(exceptionId);
			}
			// Dispatch is shared with the public a(String, Exception), which Java code can also
			// call directly with no JSON involved.
			a(errorMessage, exception);
		}
		catch (JSONException je)
		{
			// Only the JSONObject constructor here throws JSONException. An exception thrown by a
			// listener inside a(String, Exception) is not caught and propagates.
			je.printStackTrace();
		}
	}

	/**
	 * Builds one ErrorEvent from the message and the optional exception (null when none was found)
	 * and gives it to every non-null error listener. Not gated by eventsSuppressed.
	 */
	public final void a(String message, Exception e) {
		ErrorEvent event = new ErrorEvent(message, e);
		
		for (VideoPlayerEvents.OnErrorListener listener : errorListeners) {
			if (listener != null) listener.onError(event);
		}
	}
	
	@JavascriptInterface
	public final void onFirstFrame(String eventJson) {
		// Checked before parsing, so a suppressed first-frame report does no JSON work and is
		// lost, not deferred.
		if (eventsSuppressed) return;
		FirstFrameEvent event = JsonEventParser.parseFirstFrame(eventJson);
		
		for (VideoPlayerEvents.OnFirstFrameListener listener : firstFrameListeners) {
			if (listener != null) listener.onFirstFrame(event);
		}
	}
	
	@JavascriptInterface
	public final void onFullscreen(String eventJson) {
		FullscreenEvent event = JsonEventParser.parseFullscreen(eventJson);
		
		for (VideoPlayerEvents.OnFullscreenListener listener : fullscreenListeners) {
			if (listener != null) listener.onFullscreen(event);
		}
	}
	
	@JavascriptInterface
	public final void onIdle(String eventJson) {
		IdleEvent event = JsonEventParser.parseIdle(eventJson);
		
		for (VideoPlayerEvents.OnIdleListener listener : idleListeners) {
			if (listener != null) listener.onIdle(event);
		}
	}
	
	@JavascriptInterface
	public final void onLevels(String eventJson) {
		LevelsEvent event = JsonEventParser.parseLevels(eventJson);

		// The track-index rewrite happens before dispatch so every listener sees the mapped
		// values. Example: with two levels, the loop runs for i = 0 and i = 1, and each level's
		// track index is replaced by qualityMapper.a applied to that level's own bitrate,
		// overwriting whatever the JSON supplied. With qualityMapper null, the levels pass through
		// untouched.
		if (this.qualityMapper != null) {
			for (int i = 0; i < event.getLevels().size(); i++) {
				event.getLevels().get(i).setTrackIndex(this.qualityMapper.a(event.getLevels().get(i).getBitrate()));
			}
		}
		
		for (VideoPlayerEvents.OnLevelsListener listener : levelsListeners) {
			if (listener != null) listener.onLevels(event);
		}
	}

	/**
	 * There is no mapping step here, because only onLevels rewrites track indices; the
	 * changed-level event carries what the parser produced.
	 */
	@JavascriptInterface
	public final void onLevelsChanged(String eventJson) {
		LevelsChangedEvent event = JsonEventParser.parseLevelsChanged(eventJson);

		for (VideoPlayerEvents.OnLevelsChangedListener listener : levelsChangedListeners) {
			if (listener != null) listener.onLevelsChanged(event);
		}
	}
	
	@JavascriptInterface
	public final void onViewable(String eventJson) {
		// Parsing happens before the filter, so every viewable payload is parsed even when it is
		// then dropped.
		ViewableEvent event = JsonEventParser.parseViewable(eventJson);

		// Only dispatched when the viewability matches the last state set through a(boolean)
		if (viewableState == null || event.getViewability() != viewableState) {
			return;
		}
		
		// When the filter passes, the viewability listeners see always equals the recorded state.
		// With state false, only "not viewable" reports get through.
		for (VideoPlayerEvents.OnViewableListener listener : viewableListeners) {
			if (listener != null) listener.onViewable(event);
		}
	}
	
	@JavascriptInterface
	public final void onVisualQuality(String eventJson) {
		VisualQualityEvent event = JsonEventParser.parseVisualQuality(eventJson);
		
		for (VideoPlayerEvents.OnVisualQualityListener listener : visualQualityListeners) {
			if (listener != null) listener.onVisualQuality(event);
		}
	}

	/**
	 * Only the message field is read, defaulting to an empty string, and other fields in the
	 * payload are ignored. On a JSON parse failure the trace is printed and no warning listener is
	 * called.
	 */
	@JavascriptInterface
	public final void onWarning(String eventJson) {
		try {
			JSONObject e = new JSONObject(eventJson);
			String errorMessage = e.optString("message", "");
			WarningEvent event = new WarningEvent(errorMessage);

			for (VideoPlayerEvents.OnWarningListener listener : warningListeners) {
				listener.onWarning(event);
			}
		}
		catch (JSONException je)
		{
			je.printStackTrace();
		}
	}
	
	@JavascriptInterface
	public final void onMute(String eventJson) {
		MuteEvent event = JsonEventParser.parseMute(eventJson);
		
		for (VideoPlayerEvents.OnMuteListener listener : muteListeners) {
			if (listener != null) listener.onMute(event);
		}
	}
	
	/**
	 * Parses unconditionally and leaves the suppression check to dispatchMeta. Meta JSON is
	 * therefore parsed even while suppressed, whereas play, pause, time and first frame return
	 * before parsing.
	 */
	@JavascriptInterface
	public final void onMeta(String eventJson) {
		dispatchMeta(JsonEventParser.parseMeta(eventJson));
	}
	
	/**
	 * Public entry for meta events that Java code builds itself. It applies the same
	 * eventsSuppressed gate as onMeta, so such events are also dropped while suppression is on.
	 */
	public final void dispatchMeta(MetaEvent event) {
		if (!eventsSuppressed) {
			for (VideoPlayerEvents.OnMetaListener listener : metaListeners) {
				if (listener != null) listener.onMeta(event);
			}
		}
	}

	@JavascriptInterface
	public final void onPause(String eventJson) {
		if (eventsSuppressed) return;
		PauseEvent event = JsonEventParser.parsePause(eventJson);
		
		for (VideoPlayerEvents.OnPauseListener listener : pauseListeners) {
			if (listener != null) listener.onPause(event);
		}
	}

	/**
	 * Play is dropped, not queued, while suppressed. A listener tracking play state will not see
	 * plays that happened during suppression, only the next one after b() or onPlaylistItem.
	 */
	@JavascriptInterface
	public final void onPlay(String eventJson) {
		if (eventsSuppressed) return;
		PlayEvent event = JsonEventParser.parsePlay(eventJson);
		
		for (VideoPlayerEvents.OnPlayListener listener : playListeners) {
			if (listener != null) listener.onPlay(event);
		}
	}

	/**
	 * The parser returns a bare float, and listeners receive that value directly with no event
	 * object. Every listener gets the same value.
	 */
	@JavascriptInterface
	public final void onPlaybackRateChanged(String eventJson) {
		float rate = JsonEventParser.parsePlaybackRate(eventJson);
		for (VideoPlayerEvents.OnPlaybackRateChangedListener listener : playbackRateListeners) {
			if (listener != null)
				listener.onPlaybackRateChanged(rate);
		}
	}

	/**
	 * Each item goes through UrlInterceptor.restorePlaylistItem before any listener runs, so
	 * listeners get the restored items. The restore loop runs in list order, and an empty list
	 * skips it and still dispatches.
	 */
	@JavascriptInterface
	public final void onPlaylist(String eventJson) {
		List<Playlist> playlist = Playlist.listFromJson(eventJson);
		PlaylistEvent event = new PlaylistEvent(playlist);

		for (Playlist playlistItem : event.getPlaylist()) {
			UrlInterceptor.restorePlaylistItem(playlistItem);
		}

		for (VideoPlayerEvents.OnPlaylistListener listener : playlistListeners) {
			if (listener != null) listener.onPlaylist(event);
		}
	}
	
	@JavascriptInterface
	public final void onPlaylistComplete(String eventJson) {
		PlaylistCompleteEvent event = new PlaylistCompleteEvent();
		
		for (VideoPlayerEvents.OnPlaylistCompleteListener listener : playlistCompleteListeners) {
			if (listener != null) listener.onPlaylistComplete(event);
		}
	}

	/**
	 * Clears eventsSuppressed as its first step, before parsing. Suppression therefore ends with
	 * any new playlist item even if parsing or a listener throws afterward, and the gated events
	 * that follow are dispatched again. A listener that calls a() from here re-suppresses, since
	 * the clear has already happened. The item's URLs are restored before dispatch, as in
	 * onPlaylist.
	 */
	@JavascriptInterface
	public final void onPlaylistItem(String eventJson) {
		eventsSuppressed = false;
		PlaylistItemEvent event = JsonEventParser.parsePlaylistItem(eventJson);
		UrlInterceptor.restorePlaylistItem(event.getPlaylistItem());
		
		for (VideoPlayerEvents.OnPlaylistItemListener listener : playlistItemListeners) {
			if (listener != null) listener.onPlaylistItem(event);
		}
	}

	/**
	 * Ready is not gated by suppression or viewability. Every registered ready listener is called
	 * on each ready report, repeats included.
	 */
	@JavascriptInterface
	public final void onReady(String eventJson) {
		ReadyEvent event = JsonEventParser.parseReady(eventJson);
		
		for (VideoPlayerEvents.OnReadyListener listener : readyListeners) {
			if (listener != null) listener.onReady(event);
		}
	}
	
	/**
	 * Related-plugin open, close and play arrive as separate calls with no ordering enforced here,
	 * and none is gated by suppression.
	 */
	@JavascriptInterface
	public final void onRelatedClose(String eventJson) {
		RelatedCloseEvent event = JsonEventParser.parseRelatedClose(eventJson);
		
		for (RelatedPluginEvents.OnRelatedCloseListener listener : relatedCloseListeners) {
			if (listener != null) listener.onRelatedClose(event);
		}
	}
	
	@JavascriptInterface
	public final void onRelatedOpen(String eventJson) {
		RelatedOpenEvent event = JsonEventParser.parseRelatedOpen(eventJson);
		
		for (RelatedPluginEvents.OnRelatedOpenListener listener : relatedOpenListeners) {
			if (listener != null) listener.onRelatedOpen(event);
		}
	}
	
	@JavascriptInterface
	public final void onRelatedPlay(String eventJson) {
		RelatedPlayEvent event = JsonEventParser.parseRelatedPlay(eventJson);
		
		for (RelatedPluginEvents.OnRelatedPlayListener listener : relatedPlayListeners) {
			if (listener != null) listener.onRelatedPlay(event);
		}
	}
	
	/**
	 * Seek and seeked are separate calls, each dispatched independently, and neither is gated by
	 * eventsSuppressed.
	 */
	@JavascriptInterface
	public final void onSeek(String eventJson) {
		SeekEvent event = JsonEventParser.parseSeek(eventJson);
		
		for (VideoPlayerEvents.OnSeekListener listener : seekListeners) {
			if (listener != null) listener.onSeek(event);
		}
	}
	
	@JavascriptInterface
	public final void onSeeked(String eventJson) {
		SeekedEvent event = JsonEventParser.parseSeeked(eventJson);
		
		for (VideoPlayerEvents.OnSeekedListener listener : seekedListeners) {
			if (listener != null) listener.onSeeked(event);
		}
	}
	
	/**
	 * Setup errors go only to setupErrorListeners, separate from onError. Nothing here consults
	 * exceptionsById, and the payload goes straight to the parser.
	 */
	@JavascriptInterface
	public final void onSetupError(String eventJson) {
		SetupErrorEvent event = JsonEventParser.parseSetupError(eventJson);
		
		for (VideoPlayerEvents.OnSetupErrorListener listener : setupErrorListeners) {
			if (listener != null) listener.onSetupError(event);
		}
	}
	
	/**
	 * Sharing click parses its payload, unlike sharing open and close, which ignore theirs and
	 * build empty events.
	 */
	@JavascriptInterface
	public final void onSharingClick(String eventJson) {
		SharingClickEvent event = JsonEventParser.parseSharingClick(eventJson);
		
		for (SharingPluginEvents.OnSharingClickListener listener : sharingClickListeners) {
			if (listener != null) listener.onSharingClick(event);
		}
	}
	
	@JavascriptInterface
	public final void onSharingClose(String eventJson) {
		SharingCloseEvent event = new SharingCloseEvent();
		
		for (SharingPluginEvents.OnSharingCloseListener listener : sharingCloseListeners) {
			if (listener != null) listener.onSharingClose(event);
		}
	}
	
	@JavascriptInterface
	public final void onSharingOpen(String eventJson) {
		SharingOpenEvent event = new SharingOpenEvent();
		
		for (SharingPluginEvents.OnSharingOpenListener listener : sharingOpenListeners) {
			if (listener != null) listener.onSharingOpen(event);
		}
	}

	/**
	 * Checked before parsing, like play, pause and first frame, so a suppressed time update does
	 * no JSON work and is discarded.
	 */
	@JavascriptInterface
	public final void onTime(String eventJson) {
		if (eventsSuppressed) return;
		TimeEvent event = JsonEventParser.parseTime(eventJson);
		
		for (VideoPlayerEvents.OnTimeListener listener : timeListeners) {
			if (listener != null) listener.onTime(event);
		}
	}

	/**
	 * Removers come as one overload per listener kind. Each returns the Set.remove result, true
	 * only if the listener was present, and removes it from that kind's set alone. The compiler
	 * picks the overload from the argument's static type. An object implementing several of these
	 * interfaces needs a cast to choose which set to leave, and it must be removed once for each
	 * set it joined.
	 */
	public final boolean b(VideoPlayerEvents.OnReadyListener listener) {
		return readyListeners.remove(listener);
	}
	
	public final boolean b(VideoPlayerEvents.OnSetupErrorListener listener) {
		return setupErrorListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnPlaylistListener listener) {
		return playlistListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnPlaylistItemListener listener) {
		return playlistItemListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnPlayListener listener) {
		return playListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnPauseListener listener) {
		return pauseListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnBufferListener listener) {
		return bufferListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnIdleListener listener) {
		return idleListeners.remove(listener);
	}

	/**
	 * Removing an error listener leaves exceptionsById untouched; parked exceptions stay until a
	 * matching onError arrives.
	 */
	public final boolean b(VideoPlayerEvents.OnErrorListener listener) {
		return errorListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnSeekListener listener) {
		return seekListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnTimeListener listener) {
		return timeListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnFullscreenListener listener) {
		return fullscreenListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnLevelsListener listener) {
		return levelsListeners.remove(listener);
	}
	
	public final boolean b(VideoPlayerEvents.OnLevelsChangedListener listener) {
		return levelsChangedListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnVisualQualityListener listener) {
		return visualQualityListeners.remove(listener);
	}
	
	public final boolean b(VideoPlayerEvents.OnAudioTracksListener listener) {
		return audioTracksListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnMuteListener listener) {
		return muteListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnAudioTrackChangedListener listener) {
		return audioTrackChangedListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnCaptionsListListener listener) {
		return captionsListListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnCaptionsChangedListener listener) {
		return captionsChangedListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdClickListener listener) {
		return adClickListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdCompleteListener listener) {
		return adCompleteListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdSkippedListener listener) {
		return adSkippedListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdErrorListener listener) {
		return adErrorListeners.remove(listener);
	}
	
	public final boolean b(AdvertisingEvents.OnAdImpressionListener listener) {
		return adImpressionListeners.remove(listener);
	}
	
	public final boolean b(AdvertisingEvents.OnAdTimeListener listener) {
		return adTimeListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdBreakStartListener listener) {
		return adBreakStartListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdBreakEndListener listener) {
		return adBreakEndListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdPauseListener listener) {
		return adPauseListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdPlayListener listener) {
		return adPlayListeners.remove(listener);
	}
	
	public final boolean b(AdvertisingEvents.OnAdScheduleListener listener) {
		return adScheduleListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnMetaListener listener) {
		return metaListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnPlaylistCompleteListener listener) {
		return playlistCompleteListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnCompleteListener listener) {
		return completeListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnBeforePlayListener listener) {
		return beforePlayListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnBeforeCompleteListener listener) {
		return beforeCompleteListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnFirstFrameListener listener) {
		return firstFrameListeners.remove(listener);
	}

	/**
	 * Removing viewable listeners leaves viewableState as it is, so the filter in onViewable keeps
	 * applying to listeners added later.
	 */
	public final boolean b(VideoPlayerEvents.OnViewableListener listener) {
		return viewableListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnSeekedListener listener) {
		return seekedListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnDisplayClickListener listener) {
		return displayClickListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdRequestListener listener) {
		return adRequestListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdStartedListener listener) {
		return adStartedListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdMetaListener listener) {
		return adMetaListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnControlsListener listener) {
		return controlsListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnControlBarVisibilityListener listener) {
		return controlBarVisibilityListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnBufferChangeListener listener) {
		return bufferChangeListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdViewableImpressionListener listener) {
		return adViewableImpressionListeners.remove(listener);
	}

	public final boolean b(AdvertisingEvents.OnAdCompanionsListener listener) {
		return adCompanionsListeners.remove(listener);
	}

	public final boolean b(RelatedPluginEvents.OnRelatedOpenListener listener) {
		return relatedOpenListeners.remove(listener);
	}

	public final boolean b(RelatedPluginEvents.OnRelatedCloseListener listener) {
		return relatedCloseListeners.remove(listener);
	}

	public final boolean b(RelatedPluginEvents.OnRelatedPlayListener listener) {
		return relatedPlayListeners.remove(listener);
	}

	public final boolean b(SharingPluginEvents.OnSharingOpenListener listener) {
		return sharingOpenListeners.remove(listener);
	}

	public final boolean b(SharingPluginEvents.OnSharingCloseListener listener) {
		return sharingCloseListeners.remove(listener);
	}

	public final boolean b(SharingPluginEvents.OnSharingClickListener listener) {
		return sharingClickListeners.remove(listener);
	}

	/**
	 * Same pattern for the listeners that receive a bare float rate.
	 */
	public final boolean b(VideoPlayerEvents.OnPlaybackRateChangedListener listener) {
		return playbackRateListeners.remove(listener);
	}

	public final boolean b(VideoPlayerEvents.OnWarningListener listener) {
		return warningListeners.remove(listener);
	}
	
	/**
	 * Adders mirror the removers: each adds to the one set for its listener kind and returns
	 * nothing, so a caller cannot tell whether the listener was already present. By the Set
	 * contract a listener already present is not added twice, so it is called once per event.
	 * Overload choice follows the static argument type, so an object implementing several
	 * interfaces needs a cast for each call.
	 */
	public final void a(VideoPlayerEvents.OnReadyListener listener) {
		readyListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnSetupErrorListener listener) {
		setupErrorListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnPlaylistListener listener) {
		playlistListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnPlaylistItemListener listener) {
		playlistItemListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnPlayListener listener) {
		playListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnPauseListener listener) {
		pauseListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnBufferListener listener) {
		bufferListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnIdleListener listener) {
		idleListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnErrorListener listener) {
		errorListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnSeekListener listener) {
		seekListeners.add(listener);
	}

	/**
	 * Time listeners are called for every unsuppressed time report, each time on the bridge
	 * thread, so work done in them runs once per update.
	 */
	public final void a(VideoPlayerEvents.OnTimeListener listener) {
		timeListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnFullscreenListener listener) {
		fullscreenListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnLevelsListener listener) {
		levelsListeners.add(listener);
	}
	
	public final void a(VideoPlayerEvents.OnLevelsChangedListener listener) {
		levelsChangedListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnVisualQualityListener listener) {
		visualQualityListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnAudioTracksListener listener) {
		audioTracksListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnMuteListener listener) {
		muteListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnAudioTrackChangedListener listener) {
		audioTrackChangedListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnCaptionsListListener listener) {
		captionsListListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnCaptionsChangedListener listener) {
		captionsChangedListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdClickListener listener) {
		adClickListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdCompleteListener listener) {
		adCompleteListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdSkippedListener listener) {
		adSkippedListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdErrorListener listener) {
		adErrorListeners.add(listener);
	}
	
	public final void a(AdvertisingEvents.OnAdImpressionListener listener) {
		adImpressionListeners.add(listener);
	}
	
	public final void a(AdvertisingEvents.OnAdTimeListener listener) {
		adTimeListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdBreakStartListener listener) {
		adBreakStartListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdBreakEndListener listener) {
		adBreakEndListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdPauseListener listener) {
		adPauseListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdPlayListener listener) {
		adPlayListeners.add(listener);
	}
	
	public final void a(AdvertisingEvents.OnAdScheduleListener listener) {
		adScheduleListeners.add(listener);
	}

	/**
	 * Meta listeners added here also receive events passed to dispatchMeta from Java, under the
	 * same suppression gate.
	 */
	public final void a(VideoPlayerEvents.OnMetaListener listener) {
		metaListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnPlaylistCompleteListener listener) {
		playlistCompleteListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnCompleteListener listener) {
		completeListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnBeforePlayListener listener) {
		beforePlayListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnBeforeCompleteListener listener) {
		beforeCompleteListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnFirstFrameListener listener) {
		firstFrameListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnViewableListener listener) {
		viewableListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnSeekedListener listener) {
		seekedListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnDisplayClickListener listener) {
		displayClickListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdRequestListener listener) {
		adRequestListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdStartedListener listener) {
		adStartedListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdMetaListener listener) {
		adMetaListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnControlsListener listener) {
		controlsListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnControlBarVisibilityListener listener) {
		controlBarVisibilityListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnBufferChangeListener listener) {
		bufferChangeListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdViewableImpressionListener listener) {
		adViewableImpressionListeners.add(listener);
	}

	public final void a(AdvertisingEvents.OnAdCompanionsListener listener) {
		adCompanionsListeners.add(listener);
	}

	public final void a(RelatedPluginEvents.OnRelatedOpenListener listener) {
		relatedOpenListeners.add(listener);
	}

	public final void a(RelatedPluginEvents.OnRelatedCloseListener listener) {
		relatedCloseListeners.add(listener);
	}

	public final void a(RelatedPluginEvents.OnRelatedPlayListener listener) {
		relatedPlayListeners.add(listener);
	}

	public final void a(SharingPluginEvents.OnSharingOpenListener listener) {
		sharingOpenListeners.add(listener);
	}

	public final void a(SharingPluginEvents.OnSharingCloseListener listener) {
		sharingCloseListeners.add(listener);
	}

	public final void a(SharingPluginEvents.OnSharingClickListener listener) {
		sharingClickListeners.add(listener);
	}

	public final void a(VideoPlayerEvents.OnPlaybackRateChangedListener listener) {
		playbackRateListeners.add(listener);
	}

	/**
	 * Warning listeners added here are called for every warning payload that parses, and receive
	 * only its message.
	 */
	public final void a(VideoPlayerEvents.OnWarningListener listener) {
		warningListeners.add(listener);
	}

}
