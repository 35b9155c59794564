/*
 * Static helpers that build QualityLevel objects with the unused numbers set to -1.
 */
package app.media.quality;

/**
 * Simple Object factory
 */
public class QualityLevelFactory {
    /**
     * Every number is -1 and the label is "Auto", which satisfies isAuto through a
     * playlistPosition below 0 and trackIndex -1.
     */
    public static QualityLevel constructAutoQualityLevel() {
        int p = -1;
        String l = "Auto";

        return new QualityLevel(p, p, p, l, p, p);
    }


    /**
     * Passes a null label, so toString derives the text from height and bitrate.
     */
    public static QualityLevel constructSimpleQualityLevel(int width, int height, int bitrate) {
        String l = null;
        return constructSimpleQualityLevelLabel(width, height, bitrate, l);
    }

    public static QualityLevel constructSimpleQualityLevelIndex(int width, int height, int bitrate,
                                                  String label, int index) {
        int p = -1;

        return new QualityLevel(width, height, bitrate, label, p, index);
    }

    public static QualityLevel constructSimpleQualityLevelLabel(int width, int height, int bitrate,
                                                  String label) {
        int p = -1;

        return new QualityLevel(width, height, bitrate, label, p, p);
    }
}
