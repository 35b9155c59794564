/*
 * Hosts MRAID calls for an ad embedded in an AdOceanAdView, passing expand, resize and their
 * reversals to the view and keeping the expanded flag. While the ad is expanded, orientation
 * properties set by the ad are applied to the hosting activity. Before that, the activity's own
 * requested orientation is saved once, and unexpand restores it. Size changes reported by the view
 * reach the base host's listener notification through the listener wired in the constructor.
 * Orientation changes take effect only when the view's context is an Activity.
 */
package app.adview.mraid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.gemius.sdk.adocean.internal.billboard.BaseMraidHost;
import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.common.AdOceanAdView;
import com.gemius.sdk.adocean.internal.common.util.OrientationHelper;
import com.gemius.sdk.adocean.internal.mraid.AdContainerPosition;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.adocean.internal.mraid.OrientationProperties;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.Utils;

public class AdViewMraidHost extends BaseMraidHost {
    public final AdOceanAdView adView;
    /**
     * Valid only while orientationSaved is true, since -1 (unspecified) may itself be saved; a
     * saved value is kept until restoreOrientation clears it.
     */
    public int savedOrientation = -1;
    private boolean orientationSaved = false;
    public boolean expanded = false;
    public OrientationProperties orientationProperties;

    public AdViewMraidHost(AdOceanAdView adView, MraidHost.Callback callback) {
        super(callback);
        this.adView = adView;
        // Registered once here, so every size change of the view reaches whatever listeners the
        // base host notifies.
        adView.setSizeChangeListener(new MraidHost.AdContainerSizeChangeListener() {
            @Override
            public void onSizeChanged(Size size) {
                notifyAdContainerSizeChangeListener(size);
            }
        });
    }

    @Override
    public AdDescriptor a() {
        return adView.getAdDescriptor();
    }

    @Override
    public void expand(String url, ExpandListener listener) {
        adView.expand(url, listener);
        // The flag must be set before applyOrientationProperties, which does nothing unless
        // expanded.
        expanded = true;
        applyOrientationProperties();
        a(url);
    }

    @Override
    public void unexpand() {
        adView.unexpand();
        expanded = false;
        // Returns the activity to the orientation it requested before the first expand-time
        // change; does nothing if no value was saved.
        restoreOrientation();
        b();
    }

    @Override
    public void setOrientationProperties(OrientationProperties properties) {
        // Properties are stored even when not expanded, so the next expand applies them.
        orientationProperties = properties;
        applyOrientationProperties();
    }

    public final void applyOrientationProperties() {
        if (expanded && orientationProperties != null) {
            // The save records only once per expansion, so repeated property updates while
            // expanded keep the original value. Example: the activity requests portrait and the ad
            // expands asking for landscape; portrait is saved and landscape set, a later update
            // leaves portrait saved, and unexpand restores portrait.
            saveOrientation();
            setOrientation(OrientationHelper.getNewOrientation(orientationProperties, getContext()));
        }
    }

    @Override
    public void resize(ResizeProperties resizeProperties, ResizeListener listener) {
        adView.resize(resizeProperties, listener);
    }

    @Override
    public void unresize() {
        adView.unresize();
    }

    @SuppressLint("WrongConstant")
    public final void saveOrientation() {
        if (!orientationSaved) {
            Context context = getContext();
            if (context instanceof Activity) {
                savedOrientation = ((Activity) context).getRequestedOrientation();
                orientationSaved = true;
            } else {
                savedOrientation = -1;
            }
        }
    }

    public final void restoreOrientation() {
        if (orientationSaved) {
            setOrientation(savedOrientation);
            // Clearing the flag lets the next expansion save a fresh value.
            savedOrientation = -1;
            orientationSaved = false;
        }
    }

    public final Context getContext() {
        return adView.getContext();
    }

    public final void setOrientation(int orientation) {
        Context context = getContext();
        // Contexts that are not an Activity are skipped silently.
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(orientation);
        }
    }

    @Override
    public void useCustomClose(boolean useCustomClose) {
        // This option is not available
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public AdContainerPosition getAdContainerDefaultPosition() {
        return adView.getAdContainerDefaultPosition();
    }

    @Override
    public AdContainerPosition getAdContainerCurrentPosition() {
        return adView.getAdContainerCurrentPosition();
    }

    @Override
    public Size getAdContainerSizeInDp() {
        return adView.getAdContainerSizeInDp();
    }

    @Override
    public Size getAppAvailableDisplaySizeInDp() {
        // Display size is measured from the ad view here, not from an activity.
        return DisplayUtils.getAppAvailableDisplaySize(adView, DisplayUtils.Unit.DP);
    }

    @Override
    public void closeWidget() {
        a_4.closeWidget(a());
    }

    @Override
    public void openUrl(String url) {
        a(url, Utils.sendOpenUrlIntent(getContext(), url));
    }
}
