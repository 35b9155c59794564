package app.bridge;

import android.content.Context;
import android.webkit.WebView;

import app.license.check.Feature;
import app.license.check.LicenseValidator;
import app.player.core.license.LicenseInfo;
import app.player.core.util.JavascriptEvaluator;

/**
 * Runs the scripts sent to the web player, behind the licence: until the player core hands in a
 * licence, the setup waits as the pending call and every other call in the queue. Calls made
 * before the setup completed wait in the queue too; PlayerBridge replays them.
 */
public final class VastManager extends EventDispatcher {
    public final Context context;
    public final WebView webView;
    public final CallQueue callQueue = new CallQueue(this);
    public LicenseInfo license;
    public boolean setupComplete;

    public VastManager(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /** The setup script, kept until the licence comes; a later setup replaces it. */
    public final void queue(String script, Feature... requiredFeatures) {
        callQueue.setPending(script, requiredFeatures);
    }

    public final void execute(String script, boolean queue, boolean afterSetup, Feature... requiredFeatures) {
        dispatch(script, queue, afterSetup, requiredFeatures);
    }

    /**
     * afterSetup: the call needs a player that is set up. A call that may not wait (queue false)
     * and has no licence is dropped; one whose features the licence edition lacks is not run.
     */
    @Override
    public void dispatch(String script, boolean queue, boolean afterSetup, Feature... requiredFeatures) {
        if (license == null || (afterSetup && !setupComplete)) {
            if (queue) {
                callQueue.queue.add(new QueuedCall(script, queue, requiredFeatures));
            }
            return;
        }
        for (Feature feature : requiredFeatures) {
            if (!LicenseValidator.checkFeature(context, feature, license.edition)) {
                return;
            }
        }
        JavascriptEvaluator.evaluate(webView, script);
    }
}
