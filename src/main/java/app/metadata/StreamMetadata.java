/*
 * Captures a snapshot of a stream's video format, audio format and ID3 frames, and turns it into a
 * nested JSON object with "video", "audio" and "id3" sections and back. Instances come only from
 * the nested Builder: the constructor copies each Builder value through static readers, and
 * Builder(StreamMetadata) seeds a Builder from a snapshot so values can be changed and rebuilt.
 * toJson tags each of four ExoPlayer ID3 frame classes and Base64-encodes their byte payloads, and
 * parseJson uses those tags to recreate frames of the same classes.
 */
package app.metadata;

import android.util.Base64;
import android.util.Log;

import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.longtailvideo.jwplayer.g.l_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StreamMetadata implements l_2 {
    /**
     * Numeric fields hold -1 when unknown, which is both the Builder's starting value and what
     * parseJson stores for a missing key; string fields likewise start as empty strings.
     */
    public final int videoBitrate;

    public final int getVideoBitrate() {
        return this.videoBitrate;
    }

    public final float frameRate;

    public final float getFramerate() {
        return this.frameRate;
    }

    public final int height;

    public final int getHeight() {
        return this.height;
    }

    public final int width;

    public final int getWidth() {
        return this.width;
    }

    public final String videoId;

    public final String getVideoId() {
        return this.videoId;
    }

    public final String videoMimeType;

    public final String getVideoMimeType() {
        return this.videoMimeType;
    }

    /**
     * The only non-final field, so it can be reassigned after construction; toJson reports
     * whatever value it holds at that moment.
     */
    public int droppedFrames;

    public final int getDroppedFrames() {
        return this.droppedFrames;
    }

    public final int audioChannels;

    public final int getAudioChannels() {
        return this.audioChannels;
    }

    public final int audioSamplingRate;

    public final int getAudioSamplingRate() {
        return this.audioSamplingRate;
    }

    public final int audioBitrate;

    public final int getAudioBitrate() {
        return this.audioBitrate;
    }

    public final String audioId;

    public final String getAudioId() {
        return this.audioId;
    }

    public final String language;

    public final String getLanguage() {
        return this.language;
    }

    public final String audioMimeType;

    public final String getAudioMimeType() {
        return this.audioMimeType;
    }

    /**
     * Holds the very list given to the Builder, not a copy, so changes made through the Builder's
     * list show here too; it must not be null, because toJson iterates it.
     */
    public final List<Id3Frame> id3Frames;

    public final List<Id3Frame> getId3Metadata() {
        return this.id3Frames;
    }

    /**
     * Copies each value out of the Builder through its static readers, so later changes to the
     * Builder's number and string fields do not affect this instance, while the id3 list stays
     * shared.
     */
    public StreamMetadata(StreamMetadata.Builder builder) {
        this.videoBitrate = StreamMetadata.Builder.getVideoBitrate2(builder);
        this.frameRate = StreamMetadata.Builder.getFrameRate(builder);
        this.height = StreamMetadata.Builder.getHeight2(builder);
        this.width = StreamMetadata.Builder.getWidth2(builder);
        this.videoId = StreamMetadata.Builder.getVideoId2(builder);
        this.videoMimeType = StreamMetadata.Builder.getVideoMimeType2(builder);
        this.droppedFrames = StreamMetadata.Builder.getDroppedFrames2(builder);
        this.audioChannels = StreamMetadata.Builder.getAudioChannels2(builder);
        this.audioSamplingRate = StreamMetadata.Builder.getAudioSamplingRate2(builder);
        this.audioBitrate = StreamMetadata.Builder.getAudioBitrate2(builder);
        this.audioId = StreamMetadata.Builder.getAudioId2(builder);
        this.language = StreamMetadata.Builder.getLanguage2(builder);
        this.audioMimeType = StreamMetadata.Builder.getAudioMimeType2(builder);
        this.id3Frames = StreamMetadata.Builder.getId3Frames(builder);
    }

    @Override
    public final JSONObject toJson() {
        // Writes the nested shape {"video":{...},"audio":{...},"id3":[...]} that parseJson reads;
        // null strings leave their key out because put with a null value removes the key.
        JSONObject json = new JSONObject();
        // Any JSONException stops filling and returns what has been attached so far; for example a
        // NaN frameRate makes put throw before "video" is attached, so the result is an empty
        // object.
        try {
            JSONObject videoData = new JSONObject();
            videoData.put("bitrate", this.videoBitrate);
            videoData.put("mimeType", this.videoMimeType);
            videoData.put("frameRate", this.frameRate);
            videoData.put("id", this.videoId);
            videoData.put("droppedFrames", this.droppedFrames);
            videoData.put("width", this.width);
            videoData.put("height", this.height);

            json.put("video", videoData);

            JSONObject audioData = new JSONObject();
            audioData.put("channels", this.audioChannels);
            audioData.put("samplingRate", this.audioSamplingRate);
            audioData.put("bitrate", this.audioBitrate);
            audioData.put("mimeType", this.audioMimeType);
            audioData.put("id", this.audioId);
            audioData.put("language", this.language);

            json.put("audio", audioData);

            JSONArray id3Array = new JSONArray();
            // Each frame becomes an object tagged by its concrete class (TIF, PRIV, GEOB or
            // BYTE_ARRAY) with the fields parseJson needs to rebuild the same class; frames of
            // other classes are logged and left out, so the array can be shorter than id3Frames.
            for (Id3Frame id3 : this.id3Frames) {
                JSONObject data = null;
                if (id3 instanceof TextInformationFrame) {
                    data = new JSONObject();
                    data.put("type", "TIF");
                    data.put("id", ((TextInformationFrame) id3).id);
                    data.put("description", ((TextInformationFrame) id3).description);
                    data.put("value", ((TextInformationFrame) id3).value);
                } else if (id3 instanceof PrivFrame) {
                    data = new JSONObject();
                    data.put("type", "PRIV");
                    data.put("owner", ((PrivFrame) id3).owner);
                    // Byte payloads are Base64-encoded with DEFAULT flags, which wrap long output
                    // with line breaks; decoding with DEFAULT in parseJson ignores them, so the
                    // bytes round-trip.
                    data.put("privateData", Base64.encodeToString(((PrivFrame) id3).privateData, Base64.DEFAULT));
                } else if (id3 instanceof GeobFrame) {
                    data = new JSONObject();
                    data.put("type", "GEOB");
                    data.put("mimeType", ((GeobFrame) id3).mimeType);
                    data.put("filename", ((GeobFrame) id3).filename);
                    data.put("description", ((GeobFrame) id3).description);
                    data.put("data", Base64.encodeToString(((GeobFrame) id3).data, Base64.DEFAULT));
                } else if (id3 instanceof BinaryFrame) {
                    data = new JSONObject();
                    data.put("type", "BYTE_ARRAY");
                    data.put("id", ((BinaryFrame) id3).id);
                    data.put("data", Base64.encodeToString(((BinaryFrame) id3).data, Base64.DEFAULT));
                } else {
                    Log.e("Metadata", "Unsupported metadata type: " + id3.getClass());
                }

                if (data != null) {
                    id3Array.put(data);
                }
            }
            json.put("id3", id3Array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Renders the toJson form, so logging an instance shows the full nested video, audio and id3
     * structure.
     */
    @Override
    public final String toString() {
        return this.toJson().toString();
    }

    /**
     * Rebuilds an instance from toJson's shape and returns null if "video", "audio" or "id3" is
     * missing or of the wrong JSON type, or if any id3 entry lacks a field its tag needs; missing
     * numbers inside video and audio become -1 and missing strings become "". Example:
     * {"video":{},"audio":{},"id3":[]} yields -1 for every number, empty strings and no frames.
     */
    public static StreamMetadata parseJson(JSONObject object) {
        Builder builder = new Builder();
        try {
            JSONObject videoData = object.getJSONObject("video");
            builder.videoBitrate(videoData.optInt("bitrate", -1));
            builder.videoMimeType(videoData.optString("mimeType"));
            // optDouble yields NaN when frameRate is absent or not numeric, and NaN is mapped to
            // -1 to match the Builder default; otherwise the double is narrowed to float, so 29.97
            // becomes roughly 29.97f.
            builder.frameRate(Double.isNaN(videoData.optDouble("frameRate")) ? -1f : (float) videoData.optDouble("frameRate"));
            builder.droppedFrames(videoData.optInt("droppedFrames", -1));
            builder.videoId(videoData.optString("id"));
            builder.width(videoData.optInt("width", -1));
            builder.height(videoData.optInt("height", -1));

            JSONObject audioData = object.getJSONObject("audio");
            builder.audioChannels(audioData.optInt("channels", -1));
            builder.audioBitrate(audioData.optInt("bitrate", -1));
            builder.audioSamplingRate(audioData.optInt("samplingRate", -1));
            builder.audioMimeType(audioData.optString("mimeType"));
            builder.audioId(audioData.optString("id"));
            builder.language(audioData.optString("language"));

            List<Id3Frame> id3List = new ArrayList<>();
            // Unlike the video and audio values, the id3 entries use getString, so a frame missing
            // any required key throws and the whole parse returns null rather than dropping that
            // one frame.
            JSONArray id3Array = object.getJSONArray("id3");
            for (int i = 0; i < id3Array.length(); i++) {
                JSONObject id3 = id3Array.getJSONObject(i);
                String type = id3.getString("type");
                switch (type) {
                    case "TIF": {
                        String description = id3.getString("description");
                        String value = id3.getString("value");
                        String id = id3.getString("id");
                        id3List.add(new TextInformationFrame(id, description, value));
                        break;
                    }
                    case "PRIV": {
                        String owner = id3.getString("owner");
                        // Text that is not valid Base64 makes decode throw
                        // IllegalArgumentException, which the JSONException handler below does not
                        // catch.
                        byte[] data = Base64.decode(id3.getString("privateData"), Base64.DEFAULT);
                        id3List.add(new PrivFrame(owner, data));
                        break;
                    }
                    case "GEOB": {
                        String mimeType = id3.getString("mimeType");
                        String filename = id3.getString("filename");
                        String description = id3.getString("description");
                        byte[] data = Base64.decode(id3.getString("data"), Base64.DEFAULT);
                        id3List.add(new GeobFrame(mimeType, filename, description, data));
                        break;
                    }
                    case "BYTE_ARRAY": {
                        String id = id3.getString("id");
                        byte[] data = Base64.decode(id3.getString("data"), Base64.DEFAULT);
                        id3List.add(new BinaryFrame(id, data));
                        break;
                    }
                    // An unknown tag is logged and skipped, so the other frames still load.
                    default: {
                        Log.e("Metadata", "Unsupported metadata type: " + type);
                        break;
                    }
                }
            }
            builder.id3Metadata(id3List);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return builder.build();
    }

    /**
     * Mutable collector for StreamMetadata values; numbers start at -1 and strings at "", the same
     * markers parseJson uses for missing data, and the id3 list starts empty.
     */
    public static class Builder {
        public int videoBitrate = -1;
        public float frameRate = -1f;
        public int height = -1;
        public int width = -1;
        public String videoId = "";
        public String videoMimeType = "";
        public int droppedFrames = -1;
        public int audioChannels = -1;
        public int audioSamplingRate = -1;
        /**
         * Starts at -1, like the other numeric fields.
         */
        public int audioBitrate = -1;
        public String audioId = "";
        public String language = "";
        public String audioMimeType = "";
        /**
         * Each Builder gets its own empty list until id3Metadata or Builder(StreamMetadata)
         * replaces it with another list object.
         */
        public List<Id3Frame> id3Frames = new ArrayList<>();

        public Builder() {

        }

        /**
         * Each setter stores the value as given, with no range or null check, and returns this so
         * calls can be chained before build().
         */
        public Builder videoBitrate(int videoBitrate) {
            this.videoBitrate = videoBitrate;
            return this;
        }

        public Builder frameRate(float frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder videoMimeType(String videoMimeType) {
            this.videoMimeType = videoMimeType;
            return this;
        }

        public Builder droppedFrames(int droppedFrames) {
            this.droppedFrames = droppedFrames;
            return this;
        }

        public Builder audioChannels(int audioChannels) {
            this.audioChannels = audioChannels;
            return this;
        }

        public Builder audioSamplingRate(int audioSamplingRate) {
            this.audioSamplingRate = audioSamplingRate;
            return this;
        }

        public Builder audioBitrate(int audioBitrate) {
            this.audioBitrate = audioBitrate;
            return this;
        }

        public Builder audioId(String audioId) {
            this.audioId = audioId;
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Builder audioMimeType(String audioMimeType) {
            this.audioMimeType = audioMimeType;
            return this;
        }

        /**
         * Keeps the caller's list itself rather than copying it; null must not be passed, since
         * the built instance's toJson iterates the list.
         */
        public Builder id3Metadata(List<Id3Frame> id3Metadata) {
            this.id3Frames = id3Metadata;
            return this;
        }

        /**
         * Each call makes a new StreamMetadata from the current values; instances built from one
         * Builder share its id3 list object.
         */
        public StreamMetadata build() {
            return new StreamMetadata(this);
        }

        /**
         * Seeds every field from an existing snapshot so a few values can be changed and a new
         * instance built; the id3 list is the snapshot's own list, so adding frames to it here
         * also changes the original.
         */
        public Builder(StreamMetadata m) {
            this.videoBitrate = m.getVideoBitrate();
            this.frameRate = m.getFramerate();
            this.height = m.getHeight();
            this.width = m.getWidth();
            this.videoId = m.getVideoId();
            this.videoMimeType = m.getVideoMimeType();
            this.droppedFrames = m.getDroppedFrames();
            this.audioChannels = m.getAudioChannels();
            this.audioSamplingRate = m.getAudioSamplingRate();
            this.audioId = m.getAudioId();
            this.audioBitrate = m.getAudioBitrate();
            this.language = m.getLanguage();
            this.audioMimeType = m.getAudioMimeType();
            this.id3Frames = m.getId3Metadata();
        }

        /**
         * Static readers that the StreamMetadata constructor uses to pull each field; each returns
         * the field unchanged.
         */
        public static int getVideoBitrate2(StreamMetadata.Builder it) {
            return it.videoBitrate;
        }

        public static float getFrameRate(StreamMetadata.Builder it) {
            return it.frameRate;
        }

        public static int getHeight2(StreamMetadata.Builder it) {
            return it.height;
        }

        public static int getWidth2(StreamMetadata.Builder it) {
            return it.width;
        }

        public static String getVideoId2(StreamMetadata.Builder it) {
            return it.videoId;
        }

        public static String getVideoMimeType2(StreamMetadata.Builder it) {
            return it.videoMimeType;
        }

        public static int getDroppedFrames2(StreamMetadata.Builder it) {
            return it.droppedFrames;
        }

        public static int getAudioChannels2(StreamMetadata.Builder it) {
            return it.audioChannels;
        }

        public static int getAudioSamplingRate2(StreamMetadata.Builder it) {
            return it.audioSamplingRate;
        }

        public static int getAudioBitrate2(StreamMetadata.Builder it) {
            return it.audioBitrate;
        }

        public static String getAudioId2(StreamMetadata.Builder it) {
            return it.audioId;
        }

        public static String getLanguage2(StreamMetadata.Builder it) {
            return it.language;
        }

        public static String getAudioMimeType2(StreamMetadata.Builder it) {
            return it.audioMimeType;
        }

        /**
         * Returns a raw List, which the constructor assigns to its List<Id3Frame> field through an
         * unchecked conversion.
         */
        public static List getId3Frames(StreamMetadata.Builder it) {
            return it.id3Frames;
        }
    }
}
