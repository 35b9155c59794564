// Stands in for the Cast framework (play-services-cast-framework): CastSession.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * One connection to a receiver, made by SessionManager.startSession; its RemoteMediaClient records
 * what the app sends. After the session ends it is no longer connected and has no client.
 */
public final class CastSession extends Session {

    private final String sessionId;
    private RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public synchronized boolean isConnected() {
        return remoteMediaClient != null;
    }

    public synchronized RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    synchronized void end() {
        if (remoteMediaClient != null) remoteMediaClient.release();
        remoteMediaClient = null;
    }
}
