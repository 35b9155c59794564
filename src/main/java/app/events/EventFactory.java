/*
 * Converts the JSON payloads the web player core sends for its events into the player's event
 * objects, with one static parse method per event type. Each parser that reads fields starts with
 * read, which turns null or malformed text into an empty object, so a bad payload does not throw
 * there and each field falls back to its opt default: null for strings, false for booleans, 0 for
 * most numbers and 1.0 for the playback rate. Nested values go through readClient, readItem,
 * readLevel or readEnum, and readClient, readItem and readEnum give null rather than throw. The
 * buffer, idle, pause and play parsers never look at the payload.
 */
package app.events;

import com.longtailvideo.jwplayer.events.*;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import app.ads.AdSource;
import app.audio.AudioTrack;
import app.media.quality.QualityLevel;
import app.metadata.StreamMetadata;
import app.playlist.Playlist;

/**
 * Holds only the nested JsonEventParser, and every method there is static, so nothing is ever
 * instantiated.
 */
public final class EventFactory {

    /** Builds the player events from the JSON payloads the web player core sends. */
    public static final class JsonEventParser {

        /**
         * Every ad parser reads the same three fields: client, turned into an AdSource by
         * readClient, and creativetype and tag as strings that stay null when missing. Only the
         * error parser adds message, and only the time parser adds position and duration.
         */
        public static AdBreakEndEvent parseAdBreakEnd(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdBreakEndEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdBreakStartEvent parseAdBreakStart(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdBreakStartEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdClickEvent parseAdClick(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdClickEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdCompanionsEvent parseAdCompanions(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdCompanionsEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdCompleteEvent parseAdComplete(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdCompleteEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdErrorEvent parseAdError(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdErrorEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null), json.optString("message", null));
        }

        public static AdImpressionEvent parseAdImpression(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdImpressionEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdMetaEvent parseAdMeta(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdMetaEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdPauseEvent parseAdPause(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdPauseEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdPlayEvent parseAdPlay(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdPlayEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdRequestEvent parseAdRequest(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdRequestEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdScheduleEvent parseAdSchedule(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdScheduleEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdSkippedEvent parseAdSkipped(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdSkippedEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdStartedEvent parseAdStarted(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdStartedEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AdTimeEvent parseAdTime(String eventJson) {
            JSONObject json = read(eventJson);
            // Both numbers default to 0, so a payload without them gives an ad event at position 0
            // of duration 0.
            return new AdTimeEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null), json.optDouble("position", 0), json.optDouble("duration", 0));
        }

        public static AdViewableImpressionEvent parseAdViewableImpression(String eventJson) {
            JSONObject json = read(eventJson);
            return new AdViewableImpressionEvent(readClient(json), json.optString("creativetype", null), json.optString("tag", null));
        }

        public static AudioTrackChangedEvent parseAudioTrackChanged(String eventJson) {
            JSONObject json = read(eventJson);
            // optInt gives 0 when currentTrack is missing or not numeric, which is the same value
            // as the first track's index.
            return new AudioTrackChangedEvent(json.optInt("currentTrack"));
        }

        public static AudioTracksEvent parseAudioTracks(String eventJson) {
            JSONObject json = read(eventJson);
            // The whole payload object goes to AudioTrack.parseJson, not a nested field, and any
            // exception it throws is not caught here.
            return new AudioTracksEvent(AudioTrack.parseJson(json));
        }

        public static BufferEvent parseBuffer(String eventJson) {
            // No read call is made, so even an unreadable payload still yields the event.
            return new BufferEvent();
        }

        public static BufferChangeEvent parseBufferChange(String eventJson) {
            JSONObject json = read(eventJson);
            // A missing bufferPercent reads as 0.
            return new BufferChangeEvent(json.optInt("bufferPercent"));
        }

        public static CaptionsChangedEvent parseCaptionsChanged(String eventJson) {
            JSONObject json = read(eventJson);
            return new CaptionsChangedEvent(json.optInt("track"));
        }

        public static ControlsEvent parseControls(String eventJson) {
            JSONObject json = read(eventJson);
            return new ControlsEvent(json.optBoolean("controls"));
        }

        public static FirstFrameEvent parseFirstFrame(String eventJson) {
            JSONObject json = read(eventJson);
            return new FirstFrameEvent(json.optDouble("loadTime", 0));
        }

        public static FullscreenEvent parseFullscreen(String eventJson) {
            JSONObject json = read(eventJson);
            return new FullscreenEvent(json.optBoolean("fullscreen"));
        }

        public static IdleEvent parseIdle(String eventJson) {
            return new IdleEvent();
        }

        public static LevelsEvent parseLevels(String eventJson) {
            JSONObject json = read(eventJson);
            return new LevelsEvent(QualityLevel.parseJson(json));
        }

        public static LevelsChangedEvent parseLevelsChanged(String eventJson) {
            JSONObject json = read(eventJson);
            return new LevelsChangedEvent(json.optInt("currentQuality"));
        }

        public static MetaEvent parseMeta(String eventJson) {
            JSONObject json = read(eventJson);
            return new MetaEvent(StreamMetadata.parseJson(json));
        }

        public static MuteEvent parseMute(String eventJson) {
            JSONObject json = read(eventJson);
            return new MuteEvent(json.optBoolean("mute"));
        }

        public static PauseEvent parsePause(String eventJson) {
            return new PauseEvent();
        }

        public static PlayEvent parsePlay(String eventJson) {
            return new PlayEvent();
        }

        public static PlaylistItemEvent parsePlaylistItem(String eventJson) {
            JSONObject json = read(eventJson);
            // optJSONObject gives null when item is absent or not an object, and readItem also
            // gives null when Playlist.parseJson fails, so the event can carry index 0 and no
            // item.
            return new PlaylistItemEvent(json.optInt("index"), readItem(json.optJSONObject("item")));
        }

        public static ReadyEvent parseReady(String eventJson) {
            JSONObject json = read(eventJson);
            return new ReadyEvent(json.optDouble("setupTime", 0));
        }

        public static RelatedCloseEvent parseRelatedClose(String eventJson) {
            JSONObject json = read(eventJson);
            return new RelatedCloseEvent(json.optString("method", null));
        }

        public static RelatedOpenEvent parseRelatedOpen(String eventJson) {
            JSONObject json = read(eventJson);
            return new RelatedOpenEvent(json.optString("method", null));
        }

        public static RelatedPlayEvent parseRelatedPlay(String eventJson) {
            JSONObject json = read(eventJson);
            return new RelatedPlayEvent(json.optString("method", null));
        }

        public static SeekEvent parseSeek(String eventJson) {
            JSONObject json = read(eventJson);
            return new SeekEvent(json.optDouble("position", 0), json.optDouble("offset", 0));
        }

        public static SeekedEvent parseSeeked(String eventJson) {
            JSONObject json = read(eventJson);
            return new SeekedEvent(json.optDouble("position", 0));
        }

        public static SetupErrorEvent parseSetupError(String eventJson) {
            JSONObject json = read(eventJson);
            return new SetupErrorEvent(json.optString("message", null));
        }

        public static SharingClickEvent parseSharingClick(String eventJson) {
            JSONObject json = read(eventJson);
            return new SharingClickEvent(json.optString("method", null));
        }

        public static TimeEvent parseTime(String eventJson) {
            JSONObject json = read(eventJson);
            return new TimeEvent(json.optDouble("position", 0), json.optDouble("duration", 0));
        }

        public static ViewableEvent parseViewable(String eventJson) {
            JSONObject json = read(eventJson);
            // Only the number 1 counts as viewable; 0, a missing field or any other number gives
            // false.
            return new ViewableEvent(json.optInt("viewable") == 1);
        }

        public static VisualQualityEvent parseVisualQuality(String eventJson) {
            JSONObject json = read(eventJson);
            // The reason comes from the "reason" key and the source from the "mode" key, and
            // readEnum matches each name case-insensitively by upper-casing it, so a lower-case
            // name in the payload finds its upper-case constant.
            return new VisualQualityEvent(readLevel(json.optJSONObject("level")), readEnum(VisualQualityEvent.Reason.class, json.optString("reason")), readEnum(VisualQualityEvent.Source.class, json.optString("mode")));
        }

        public static float parsePlaybackRate(String eventJson) {
            // The 1.0 default means a payload without playbackRate, or an unreadable one, reports
            // normal speed; the double is narrowed to float.
            return (float) read(eventJson).optDouble("playbackRate", 1.0);
        }

        /** An unreadable payload gives an empty object, so the event carries its defaults. */
        private static JSONObject read(String eventJson) {
            try {
                // A null payload fails inside org.json's tokenizer with NullPointerException
                // rather than JSONException, so both are caught below.
                return new JSONObject(eventJson);
            } catch (JSONException | NullPointerException e) {
                // A fresh empty object, so every opt call that follows returns its default.
                return new JSONObject();
            }
        }

        private static AdSource readClient(JSONObject json) {
            String client = json.optString("client", null);
            try {
                // A missing client gives null without calling valueByName.
                return client == null ? null : AdSource.valueByName(client);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        private static Playlist readItem(JSONObject item) {
            try {
                return item == null ? null : Playlist.parseJson(item);
            } catch (JSONException e) {
                return null;
            }
        }

        private static QualityLevel readLevel(JSONObject level) {
            // Only the absent case is handled here; unlike readItem, nothing is caught around
            // fromJson.
            return level == null ? null : QualityLevel.fromJson(level);
        }

        private static <T extends Enum<T>> T readEnum(Class<T> type, String name) {
            try {
                // optString without a default returns "" for a missing key, so name is never null
                // here; valueOf("") then throws IllegalArgumentException and gives null. Locale.US
                // keeps upper-casing stable on devices whose locale maps "i" to a dotted capital.
                return Enum.valueOf(type, name.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
