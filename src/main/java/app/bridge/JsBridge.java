/*
 * Turns native player commands into JavaScript statements and passes each, as one script string,
 * to the EventDispatcher given at construction. Commands on the web player's playerInstance go
 * through the api object, and provider events are built by event(), which joins a name and its
 * arguments into one providerEvents.dispatch call. The l_2 overrides fix one event name each.
 * Nothing is evaluated here: send is the only way out, so when a script runs is left to the
 * dispatcher.
 */
package app.bridge;

import android.text.TextUtils;

import com.longtailvideo.jwplayer.core.l_2;

import java.util.List;

/**
 * Sends the native side's calls to the web player (playerInstance and its provider events). Every
 * call goes through the dispatcher, which holds it until the licence has come and the setup is
 * complete.
 */
public final class JsBridge implements l_2 {
    public final EventDispatcher dispatcher;

    public final Api api = new Api() {
        @Override
        public void a(String event, String payload) {
            // Both event and payload are inserted verbatim, so each must already be a valid
            // JavaScript expression; a string name needs its own quotes, and nothing here escapes
            // it.
            send("playerInstance.trigger(" + event + ", " + payload + ");");
        }

        @Override
        public void a() {
            send("playerInstance.play();");
        }

        @Override
        public void b() {
            send("playerInstance.pause();");
        }

        @Override
        public void a(double offset) {
            // The double is concatenated as Java prints it, so 12.5 gives
            // "playerInstance.seek(12.5);".
            send("playerInstance.seek(" + offset + ");");
        }

        @Override
        public void a(List<Float> playbackRates) {
            // TextUtils.join prints each Float, so [1.0, 1.5] gives "setPlaybackRates([1.0,
            // 1.5]);" and an empty list gives "[]".
            send("playerInstance.setPlaybackRates([" + TextUtils.join(", ", playbackRates) + "]);");
        }

        @Override
        public void c(boolean mute) {
            send("playerInstance.setMute(" + mute + ");");
        }

        @Override
        public void d(boolean controls) {
            send("playerInstance.setControls(" + controls + ");");
        }

        @Override
        public void e(boolean fullscreen) {
            send("playerInstance.setFullscreen(" + fullscreen + ");");
        }
    };

    public JsBridge(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void send(String script) {
        dispatcher.dispatch(script);
    }

    /** A provider event: its name first, then its arguments, each a JavaScript expression. */
    public final void event(String... arguments) {
        // Arguments are joined unquoted, so string arguments must arrive already wrapped, as the
        // calls below do through CastingNotifier.wrapArgument.
        send("providerEvents.dispatch(" + TextUtils.join(", ", arguments) + ");");
    }

    @Override
    public void a(String... arguments) {
        event(arguments);
    }

    @Override
    public Api a() {
        return api;
    }

    @Override
    public void a(String providerId) {
        event(CastingNotifier.wrapArgument("bufferStart"), CastingNotifier.wrapArgument(providerId));
    }

    @Override
    public void b(String providerId) {
        event(CastingNotifier.wrapArgument("bufferEnd"), CastingNotifier.wrapArgument(providerId));
    }

    @Override
    public void b() {
        event(CastingNotifier.wrapArgument("providerReady"));
    }

    @Override
    public void c() {
        event(CastingNotifier.wrapArgument("castStarted"));
    }

    @Override
    public void d() {
        event(CastingNotifier.wrapArgument("castEnded"));
    }

    @Override
    public void e() {
        event(CastingNotifier.wrapArgument("castActive"));
    }

    @Override
    public void c(boolean enabled) {
        // Boolean.toString gives the bare literal true or false, which JavaScript reads as is, so
        // only the event name is wrapped.
        event(CastingNotifier.wrapArgument("seekable"), Boolean.toString(enabled));
    }

    @Override
    public void d(boolean enabled) {
        event(CastingNotifier.wrapArgument("captionsSelectable"), Boolean.toString(enabled));
    }

    @Override
    public void e(boolean enabled) {
        event(CastingNotifier.wrapArgument("qualitySelectable"), Boolean.toString(enabled));
    }
}
