/*
 * Adapts the SDK's DRM callback to ExoPlayer's MediaDrmCallback interface. Key and provisioning
 * requests pass unchanged to the wrapped drmCallback, and its byte array response goes back to
 * ExoPlayer as returned.
 */
package app.player.exo;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.UUID;

public final class DrmCallbackAdapter implements MediaDrmCallback {

    public com.longtailvideo.jwplayer.media.drm.MediaDrmCallback drmCallback;

    public DrmCallbackAdapter(com.longtailvideo.jwplayer.media.drm.MediaDrmCallback drmCallback)
    {
        this.drmCallback = drmCallback;
    }

    @Override
    public final byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest keyRequest) {
        return drmCallback.executeKeyRequest(uuid, keyRequest);
    }

    @Override
    public final byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest provisionRequest) {
        return drmCallback.executeProvisionRequest(uuid, provisionRequest);
    }
}
