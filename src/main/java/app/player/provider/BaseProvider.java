/*
 * Serves as the base for playback providers behind the JS player bridge. load records the provider
 * id, content type, URL, live flag and parsed headers. The position and duration getters convert
 * the subclass's millisecond values into seconds. Playback controls default to doing nothing, and
 * track and quality queries default to empty results. Subclasses supply the three millisecond
 * getters, and they can override the defaults.
 */
package app.player.provider;

import com.longtailvideo.jwplayer.core.playback.PlayerJsBridge;
import com.longtailvideo.jwplayer.core.r;

import app.playlist.MediaType;
import app.playlist.PlaylistSource;
import app.media.sdk.common.util.MediaUtil;
import player.config.PlayerConfig;
import app.media.sdk.web.HeaderParser;

import java.util.Map;

import org.json.JSONException;

public abstract class BaseProvider implements PlayerJsBridge {

    public int contentType;

    public r listener;

    public boolean live;

    public Map<String, String> headers;

    public String providerId;

    public PlayerConfig source;

    public String url;

    // Protocol-relative URLs reuse the scheme of the last absolute URL
    public String scheme = "http:";

    public BaseProvider(PlayerConfig source) {
        this.source = source;
    }

    @Override
    public float getCurrentPositionJS() {
        // Milliseconds to seconds: 1500 becomes 1.5.
        return getCurrentPosition() / 1000.0f;
    }

    @Override
    public float getDurationJS() {
        return getDuration() / 1000.0f;
    }

    @Override
    public float getPositionJS() {
        return getPosition() / 1000.0f;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public void load(String providerId, String url, String type, String image, String headers, boolean live, float duration, boolean autoplay, float offset) {
        this.providerId = providerId;
        this.contentType = MediaUtil.inferContentType(type);

        if (url.startsWith("//")) {
            this.url = this.scheme + url;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            this.scheme = url.substring(0, url.indexOf("://") + 1);
            this.url = url;
        } else {
            // Other strings, such as relative paths or other schemes, are stored as given and
            // leave the remembered scheme unchanged.
            this.url = url;
        }

        this.live = live;
        this.headers = HeaderParser.parse(headers);
    }

    @Override
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    @Override
    public boolean supports(String url) {
        MediaType type;
        try {
            // The argument is parsed as JSON describing a playlist source; malformed JSON or a
            // missing type both yield false.
            type = PlaylistSource.parseJson(url).getType();
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return type != null;
    }

    @Override
    public final int getTickInterval() {
        // Final, so every provider reports the same interval.
        return 100;
    }


    @Override
    public boolean isAudioFile() {
        return false;
    }

    @Override
    public void mute(boolean z) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void play() {
    }

    @Override
    public void seek(float secs) {
    }

    @Override
    public void setPlaybackRate(float playbackRate) {
    }

    @Override
    public void stop() {
    }

    @Override
    public String getAudioTracks() {
        // Empty JSON array text, meaning no tracks are listed.
        return "[]";
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public int getCurrentAudioTrack() {
        return 0;
    }

    @Override
    public String getQualityLevels() {
        return "[]";
    }

    /**
     * ProviderSwitcher sets this on every registered provider at once.
     */
    public final void setEventListener(r playerCore) {
        this.listener = playerCore;
    }

    public abstract long getPosition();

    public abstract long getDuration();

    public abstract long getCurrentPosition();


    public void setSource(PlayerConfig config){
        this.source = config;
    }
}
