// Stands in for the Cast framework (play-services-cast-framework): Session.
package com.google.android.gms.cast.framework;

public abstract class Session {

    public abstract boolean isConnected();
}
