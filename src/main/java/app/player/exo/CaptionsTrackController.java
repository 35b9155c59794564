/*
 * Tracks the quality levels, audio tracks and caption tracks for one player. It turns each
 * selection into player calls plus JSON reports sent through config, keyed by playerId.
 * addCaptionTracks fills captionTracks and captionIndexMap from the player's formats and records
 * whether the selected caption has been met. selectTrack then rebuilds the display caption list
 * with buildCaptionTracks and uses that map to turn a display position into a player track index.
 * Quality selection reads qualityLevels by position and audio selection reports audioTracks, so
 * those lists should be filled before selectTrack is called with type 0 or 1. Every list goes
 * through toJsonArray before it is passed to config.
 */
package app.player.exo;

import com.google.android.exoplayer2.Format;
import com.longtailvideo.jwplayer.core.r;
import com.longtailvideo.jwplayer.player.l_2;

import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import app.audio.AudioTrack;
import app.media.quality.QualityLevel;
import app.text.TextTrack;
import app.text.TrackKind;
import app.subtitles.CaptionTrackFilter;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

public final class CaptionsTrackController implements l_2 {

    public final com.longtailvideo.jwplayer.player.a.a stateTracker;
    public boolean captionsEnabled = false;
    public final r config;
    public LinkedList<QualityLevel> qualityLevels  = new LinkedList<QualityLevel>();
    public final String playerId;
    public LinkedList<AudioTrack> audioTracks      = new LinkedList<AudioTrack>();
    public List<TextTrack> captionTracks   = new LinkedList<TextTrack>();
    /**
     * Maps a position in the display caption list to that format's index among the player's
     * formats. Only addCaptionTracks writes to it.
     */
    public SparseArray<Integer> captionIndexMap = new SparseArray<Integer>();
    public List<TextTrack> displayCaptionTracks = new LinkedList<TextTrack>();
    /**
     * Last player index selected for type 0 (quality), type 1 (audio) and type 2 (captions), in
     * that order. A value of -1 means nothing is selected.
     */
    public int[] selectedTrackIndexes = { -1, -1, -1 };
    public int selectedCaptionPosition = 0;
    /**
     * Becomes true once addCaptionTracks meets the selected caption format and is never reset
     * here. Until then, caption formats are skipped.
     */
    public boolean defaultCaptionFound = false;
    /**
     * Holds the index of the latest caption format seen by addCaptionTracks, because each caption
     * format overwrites it. It stays -1 until one is seen.
     */
    public int firstCaptionIndex = -1;
    public int pendingIndex = -1;
    public com.longtailvideo.jwplayer.player.PlayerInstance player;

    public CaptionsTrackController(com.longtailvideo.jwplayer.player.PlayerInstance player, r config, String playerId)
    {
        stateTracker = new CaptionTrackFilter();
        this.player = player;
        this.config = config;
        this.playerId = playerId;
    }

    /**
     * Dispatches on type. Type 0 picks a quality level by its position in qualityLevels, type 1
     * passes index straight to the player as an audio track, and type 2 treats index as a position
     * in the rebuilt display caption list. For type 0, an index at or past the list size does
     * nothing: with three levels, index 3 falls through every branch.
     */
    public final void selectTrack(int type, int index)
    {
        if (type == 0 && qualityLevels.size() > index)
        {
            // The player gets the level's playlist position, not its list index, and
            // selectedTrackIndexes records that position. The JSON report below still uses the
            // list index.
            int position = qualityLevels.get(index).getPlaylistPosition();
            player.selectTrack(0, position);
            selectedTrackIndexes[0] = position;
            sendQualityLevels(qualityLevels, index);
            // A playlist position of -1 skips only the quality-changed notification; the player
            // call and list report above still happen.
            if(position != -1)
            {
                notifyQualityChanged(false, qualityLevels.get(index), VisualQualityEvent.Source.API.name());
            }
        }
        else if(type == 1)
        {
            player.selectTrack(1, index);
            selectedTrackIndexes[1] = index;
            sendAudioTracks(audioTracks, index);
        }
        else if(type == 2)
        {
            selectedCaptionPosition = index;
            // Rebuilt before the lookup so the position is read against config's current caption
            // list. The index must fall within that rebuilt list.
            buildCaptionTracks();

            TextTrack track = displayCaptionTracks.get(selectedCaptionPosition);
            Integer playerIndex = captionIndexMap.get(selectedCaptionPosition);
            
            // buildCaptionTracks creates new TextTrack objects, so this match depends on TextTrack
            // equality, not identity. The position also needs a mapping made by addCaptionTracks.
            if(captionTracks.contains(track) && playerIndex != null)
            {
                selectedTrackIndexes[2] = playerIndex;
                player.j();
                player.selectTrack(2, selectedTrackIndexes[2]);
            }
            else if(!defaultCaptionFound && firstCaptionIndex != -1)
            {
                selectedTrackIndexes[2] = firstCaptionIndex;
                player.selectTrack(2, selectedTrackIndexes[2]);
            }
            else
            {
                player.k();
                selectedTrackIndexes[2] = -1;
                player.selectTrack(2, selectedTrackIndexes[2]);
            }
            // The report always goes out with the requested display position, whichever branch
            // chose the player track.
            sendCaptionTracks(displayCaptionTracks, selectedCaptionPosition);
        }
    }

    /**
     * Returns null when stateTracker's a check rejects the format. The file is the format id and
     * player index joined by a slash, so id "1" at index 2 gives "1/2". The label uses
     * format.label first, then format.language, then "Unknown CC".
     */
    public final TextTrack createCaptionTrack(Format format, boolean isDefault, int playerIdx)
    {
        if (!stateTracker.a(format)) {
            return null;
        }

        TextTrack track = new TextTrack();
        track.setDefault(isDefault);
        track.setKind(TrackKind.CAPTIONS);
        track.setFile(format.id + "/" + playerIdx);
        if (format.label != null) {
            track.setLabel(format.label);
        } else if (format.language != null) {
            track.setLabel(format.language);
        } else {
            track.setLabel("Unknown CC");
        }
        
        return track;
    }

    public final void sendAudioTracks(List<AudioTrack> tracks, int activeTrack)
    {
        JSONArray array = toJsonArray(tracks);
        config.a(playerId, array, activeTrack);
    }

    public final void sendQualityLevels(List<QualityLevel> levels, int activeTrack)
    {
        JSONArray array = toJsonArray(levels);
        config.c(playerId, array, activeTrack);
    }

    public final void sendCaptionTracks(List<TextTrack> tracks, int activeTrack)
    {
        JSONArray array = toJsonArray(tracks);
        config.b(playerId, array, activeTrack);
    }

    /**
     * Calls toJson on each item in iteration order; an empty list yields an empty array.
     */
    public static JSONArray toJsonArray(List<? extends com.longtailvideo.jwplayer.g.l_2> items)
    {
        JSONArray array = new JSONArray();
        Iterator<? extends com.longtailvideo.jwplayer.g.l_2> iterator = items.iterator();

        while (iterator.hasNext())
        {
            com.longtailvideo.jwplayer.g.l_2 item = iterator.next();
            array.put(item.toJson());
        }
        
        return array;
    }

    /**
     * True only for the CEA-608 and CEA-708 caption MIME types. A null format or a null MIME type
     * gives false.
     */
    public static boolean isCaptionFormat(Format format)
    {
        return format != null && format.sampleMimeType != null
                && (format.sampleMimeType.equals("application/cea-608") || format.sampleMimeType.equals("application/cea-708"));
    }

    /**
     * Copies each track from config's list into a new TextTrack forced to the CAPTIONS kind. When
     * config returns null, the list holds a single "Off" entry with file "off". The result
     * replaces displayCaptionTracks instead of merging with it.
     */
    public final void buildCaptionTracks()
    {
        List<TextTrack> captionList = config.m().f();
        List<TextTrack> displayList = new ArrayList<TextTrack>();
        
        if(captionList != null)
        {
            for (TextTrack track : captionList)
            {
                TextTrack newTrack = new TextTrack(track);
                newTrack.setKind(TrackKind.CAPTIONS);
                displayList.add(newTrack);
            }
        }
        else
        {
            TextTrack offTrack = new TextTrack();
            offTrack.setFile("off");
            offTrack.setKind(TrackKind.CAPTIONS);
            offTrack.setLabel("Off");
            offTrack.setDefault(false);

            displayList.add(offTrack);
        }
        displayCaptionTracks = displayList;
    }

    /**
     * Scans in order and returns the track index of the first quality level whose bitrate equals
     * the argument, or -1 when none matches.
     */
    @Override
    public final int a(int bitrate)
    {
        for (int i = 0; i < qualityLevels.size(); i++)
        {
            QualityLevel level = qualityLevels.get(i);
            if (level.getBitrate() == bitrate)
            {
                return level.getTrackIndex();
            }
        }
        return -1;
    }

    /**
     * Width, height and bitrate must all match; returns null if no level does.
     */
    public final QualityLevel findQualityLevel(Format format)
    {
        for (QualityLevel level : qualityLevels)
        {
            if (level.getWidth() == format.width && level.getHeight() == format.height && level.getBitrate() == format.bitrate)
            {
                return level;
            }
        }
        
        return null;
    }

    public final void notifyQualityLevels(List<QualityLevel> levels)
    {
        JSONArray array = toJsonArray(levels);
        config.a(playerId, array);
    }

    public final void notifyQualityChanged(boolean automatic, QualityLevel level, String mode)
    {
        config.a(playerId, automatic, level, mode);
    }

    public final void notifyCaptionTracks(List<TextTrack> captionList, int selectedTrack)
    {
        JSONArray array = toJsonArray(captionList);
        config.e(playerId, array, selectedTrack);
    }

    /**
     * Walks the player's formats in order. Only captionList's size is used, to place new entries
     * after the config caption tracks.
     */
    public final void addCaptionTracks(List<TextTrack> captionList, List<Format> formats, int selectedTrack)
    {
        boolean isCaption;

        for(int i = 0; i < formats.size(); i++)
        {
            Format format = formats.get(i);

            boolean isEnabled = i == selectedTrack;
            isCaption = isCaptionFormat(format);
            if(isCaption)
            {
                firstCaptionIndex = i;
            }

            // When selectedTrack is -1 and no caption has been seen yet, both sides are -1, so the
            // flag turns true at the very first format.
            if(firstCaptionIndex == selectedTrack)
            {
                defaultCaptionFound = true;
            }
            // True for a caption format reached before the selected caption is found; such formats
            // are not added. Non-caption formats stay eligible whenever createCaptionTrack accepts
            // them.
            boolean isNotCaption = isCaption && !defaultCaptionFound;
            
            TextTrack textTrack = createCaptionTrack(format, isEnabled, i);
            if (textTrack != null && !captionTracks.contains(textTrack) && !isNotCaption)
            {
                captionTracks.add(textTrack);
                // Places the entry after the config tracks. With captionList of size 2, the first
                // added track gets position (2 - 1) + 1 = 2 and the next gets 3; an empty
                // captionList puts the first at position 0.
                int index = (captionList.size() - 1) + captionTracks.size();
                captionIndexMap.put(index, i);
                if(isEnabled)
                {
                    selectedCaptionPosition = index;
                }
            }
        }
    }

}
