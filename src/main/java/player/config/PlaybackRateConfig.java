/*
 * Describes which playback rates the player offers: either an explicit JSON array of rates or a
 * flag saying whether default rates apply. parseJson picks the mode from the keys present, and the
 * Factory creates instances through the forwarding constructors.
 */
package player.config;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlaybackRateConfig
{

    public JSONArray playbackRates;
    public boolean defaultRates;

    /**
     * Supplying an explicit array also sets defaultRates to true, so applyDefaultPlaybackRates()
     * reports true in this mode.
     */
    public PlaybackRateConfig(JSONArray playbackRates)
    {
        this.playbackRates = playbackRates;
        this.defaultRates = true;
    }

    /**
     * playbackRates stays null in this mode.
     */
    public PlaybackRateConfig(boolean defaultRates)
    {
        this.defaultRates = defaultRates;
    }

    // Forwarding constructors used by Factory; the byte argument is ignored.
    public PlaybackRateConfig(JSONArray playbackRates, byte unused)
    {
        this(playbackRates);
    }

    public PlaybackRateConfig(boolean defaultRates, byte unused)
    {
        this(defaultRates);
    }

    public boolean applyDefaultPlaybackRates()
    {
        return this.defaultRates;
    }

    public JSONArray getPlaybackRatesJSONArray()
    {
        return this.playbackRates;
    }

    public static PlaybackRateConfig parseJson(JSONObject object)
    {
        // playbackRates wins when both keys exist, and with neither key the method returns null.
        // optJSONArray yields null when the value is not an array. Example:
        // {"playbackRateControls": false} gives defaultRates false and no array.
        if (object.has("playbackRates")) {
            return PlaybackRateConfig.Factory.createPlaybackRateConfig(object.optJSONArray("playbackRates"));
        } else {
            return object.has("playbackRateControls") ? PlaybackRateConfig.Factory.createPlaybackRateConfig(object.optBoolean("playbackRateControls")) : null;
        }
    }

    public static class Factory
    {

        public static PlaybackRateConfig createPlaybackRateConfig(JSONArray playbackRates)
        {
            return new PlaybackRateConfig(playbackRates, (byte) 0);
        }

        public static PlaybackRateConfig createPlaybackRateConfig(boolean defaultRates)
        {
            return new PlaybackRateConfig(defaultRates, (byte) 0);
        }
    }

}
