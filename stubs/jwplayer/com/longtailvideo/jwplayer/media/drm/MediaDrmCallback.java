// Stands in for the JW Player Android SDK (jwplayer-core): the DRM callback a playlist item carries.
package com.longtailvideo.jwplayer.media.drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.util.UUID;

public interface MediaDrmCallback {
    byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request);

    byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request);
}
