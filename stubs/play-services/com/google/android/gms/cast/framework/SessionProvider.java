// Stands in for the Cast framework (play-services-cast-framework): SessionProvider (a type only).
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
