// Stands in for the JW Player Android SDK (jwplayer-core): the key pair the web core's licence key is handled with.
package com.longtailvideo.jwplayer.core;

public interface p {
    String a();

    String b();
}
