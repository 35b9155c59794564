// Stands in for ExoPlayer 2 (exoplayer-core): TextOutput, told the captions to show now.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {
    void onCues(List<Cue> cues);
}
