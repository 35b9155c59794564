/*
 * Builds StreamMetadata from player state and sends it out along two paths. In g(), the selected
 * video and audio formats are merged into the stored mediaInfo, and each update is passed as text
 * with key to the listener. In a(Metadata), ID3 frames go into a separate StreamMetadata that is
 * dispatched as a MetaEvent on the bridge and never stored.
 */
package app.player.provider;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.longtailvideo.jwplayer.core.r;
import com.longtailvideo.jwplayer.f.b;
import com.longtailvideo.jwplayer.player.PlayerInstance;

import app.metadata.StreamMetadata;
import app.metadata.StreamMetadata.Builder;
import com.longtailvideo.jwplayer.events.MetaEvent;
import app.player.jsbridge.PlayerEventBridge;

import java.util.ArrayList;
import java.util.List;

public final class MediaInfoReporter implements b, com.longtailvideo.jwplayer.f.c {
    public final PlayerEventBridge bridge;
    public final r listener;
    public final String key;

    public StreamMetadata mediaInfo;

    public final PlayerInstance player;

    public MediaInfoReporter(PlayerInstance player, r listener, PlayerEventBridge bridge, String key) {
        this.player = player;
        this.listener = listener;
        this.bridge = bridge;
        this.key = key;
    }

    /**
     * Seeding the builder from the last published info lets video and audio updates accumulate
     * rather than erase each other; the first call starts empty.
     */
    public final Builder getInfoBuilder() {
        StreamMetadata info = this.mediaInfo;
        return info == null ? new Builder() : new Builder(info);
    }

    public final void publishInfo(Builder builder) {
        // This replaces the stored info, so the next getInfoBuilder starts from this snapshot.
        this.mediaInfo = builder.build();
        this.listener.a(this.key, this.mediaInfo.toString());
    }

    @Override
    public final void g() {
        // Track index 0 is treated as video and 1 as audio, matching the fields set below.
        List<Format> videoFormats = player.getTrackFormats(0);
        int selectedIndex = player.getSelectedTrackIndex(0);
        // A track with only one format is never reported, and a negative index means nothing is
        // selected. With both tracks reported, the listener is called twice: once with video
        // fields, then with video and audio fields.
        if (videoFormats.size() > 1 && selectedIndex >= 0) {
            Format format = videoFormats.get(selectedIndex);
            Builder infoBuilder = getInfoBuilder();
            infoBuilder.videoBitrate(format.bitrate);
            infoBuilder.frameRate(format.frameRate);
            infoBuilder.height(format.height);
            infoBuilder.width(format.width);
            infoBuilder.videoId(format.id);
            infoBuilder.videoMimeType(format.sampleMimeType);
            publishInfo(infoBuilder);
        }
        List<Format> audioFormats = player.getTrackFormats(1);
        int selectedAudioIndex = player.getSelectedTrackIndex(1);
        if (audioFormats.size() > 1 && selectedAudioIndex >= 0) {
            Format audioFormat = audioFormats.get(selectedAudioIndex);
            Builder infoBuilder2 = getInfoBuilder();
            infoBuilder2.audioChannels(audioFormat.channelCount);
            infoBuilder2.audioSamplingRate(audioFormat.sampleRate);
            infoBuilder2.audioBitrate(audioFormat.bitrate);
            infoBuilder2.language(audioFormat.language);
            infoBuilder2.audioMimeType(audioFormat.sampleMimeType);
            publishInfo(infoBuilder2);
        }
    }

    @Override
    public final void a(int i, int i2, int i3, float f) {
    }

    @Override
    public final void a(boolean z, int i) {
    }

    @Override
    public final void a(Exception exc) {
    }

    @Override
    public final void a(Metadata metadata) {
        // Null or empty metadata produces no event.
        if (metadata != null && metadata.length() != 0) {
            List<Id3Frame> frames = new ArrayList<>();
            for (int i = 0; i < metadata.length(); i++) {
                Metadata.Entry entry = metadata.get(i);
                // Entries that are not ID3 frames are dropped, so an event with an empty frame
                // list can still be sent.
                if (entry instanceof Id3Frame) {
                    frames.add((Id3Frame) entry);
                }
            }
            // A fresh builder, so ID3 data never mixes into mediaInfo.
            Builder builder = new Builder();
            builder.id3Metadata(frames);
            this.bridge.dispatchMeta(new MetaEvent(builder.build()));
        }
    }
}
