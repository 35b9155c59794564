/*
 * Hosts MRAID ad calls for an ad shown full screen in an InterstitialAdActivity. Orientation,
 * close-button and close requests go straight to that activity, while size queries read from the
 * ad view or the display. Expand and resize calls do nothing and isExpanded stays false, so the
 * container is reported as the whole available display at the origin. Size-change listeners are
 * handed directly to the ad view instead of being tracked here.
 */
package app.adview.interstitial;

import com.gemius.sdk.adocean.internal.billboard.BaseMraidHost;
import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.common.AdOceanAdView;
import com.gemius.sdk.adocean.internal.common.util.OrientationHelper;
import com.gemius.sdk.adocean.internal.interstitial.InterstitialAdActivity;
import com.gemius.sdk.adocean.internal.mraid.AdContainerPosition;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.adocean.internal.mraid.OrientationProperties;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.Utils;

public class InterstitialMraidHost extends BaseMraidHost {
    public final InterstitialAdActivity activity;
    public final AdDescriptor adDescriptor;
    public final AdOceanAdView adView;

    public InterstitialMraidHost(InterstitialAdActivity activity, AdOceanAdView adView, AdDescriptor adDescriptor, MraidHost.Callback callback) {
        super(callback);
        this.activity = activity;
        this.adDescriptor = adDescriptor;
        this.adView = adView;
    }

    @Override
    public AdDescriptor a() {
        return adDescriptor;
    }

    @Override
    public void expand(String url, ExpandListener listener) {
        // This option is not available
    }

    @Override
    public void unexpand() {
        // This option is not available
    }

    @Override
    public void resize(ResizeProperties resizeProperties, ResizeListener listener) {
        // This option is not available
    }

    @Override
    public void unresize() {
        // This option is not available
    }

    @Override
    public void setOrientationProperties(OrientationProperties properties) {
        // The orientation computed from the MRAID properties is applied to the activity at once,
        // and nothing is saved for a later restore.
        activity.setRequestedOrientation(OrientationHelper.getNewOrientation(properties, activity));
    }

    @Override
    public void useCustomClose(final boolean useCustomClose) {
        // Posted to the UI thread so the close button's visibility changes there, whatever thread
        // the MRAID call arrives on; the flag is passed to hideCloseButton unchanged.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideCloseButton(useCustomClose);
            }
        });
    }

    @Override
    public void closeWidget() {
        // Finishing is also posted to the UI thread; closing the interstitial means ending its
        // activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    @Override
    public void openUrl(String url) {
        a(url, Utils.sendOpenUrlIntent(activity, url));
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public AdContainerPosition getAdContainerDefaultPosition() {
        Size appAvailableDisplaySizeInDp = getAppAvailableDisplaySizeInDp();
        // Example: with 360x640 dp available to the app, both the default and the current position
        // are (0, 0, 360, 640).
        return new AdContainerPosition(0, 0, appAvailableDisplaySizeInDp.getWidth(),
                appAvailableDisplaySizeInDp.getHeight());
    }

    @Override
    public AdContainerPosition getAdContainerCurrentPosition() {
        return getAdContainerDefaultPosition();
    }

    @Override
    public Size getAdContainerSizeInDp() {
        // Container size comes from the view, while positions above come from the display, so the
        // two can differ.
        return adView.getAdContainerSizeInDp();
    }

    @Override
    public Size getAppAvailableDisplaySizeInDp() {
        return DisplayUtils.getAppAvailableDisplaySize(activity, DisplayUtils.Unit.DP);
    }

    @Override
    public void setAdContainerSizeChangeListener(MraidHost.AdContainerSizeChangeListener listener) {
        adView.setSizeChangeListener(listener);
    }
}
