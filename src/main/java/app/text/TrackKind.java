/*
 * Names the three text track kinds that TextTrack matches by name.
 */
package app.text;

public enum TrackKind {
    CAPTIONS, CHAPTERS, THUMBNAILS
}
