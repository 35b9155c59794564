// Stands in for the Gemius AdOcean SDK (internal MRAID host API): MraidHost, what an ad's MRAID calls act on.
package com.gemius.sdk.adocean.internal.mraid;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.internal.utils.Size;

public interface MraidHost {
    /** Told what the host did for the ad. */
    interface Callback {
        void onExpanded(String url);

        void onUnexpanded();

        void onUrlOpened(String url, boolean opened);

        void closeWidget(AdDescriptor descriptor);
    }

    interface AdContainerSizeChangeListener {
        void onSizeChanged(Size size);
    }

    AdDescriptor a();

    void expand(String url, ExpandListener listener);

    void unexpand();

    void resize(ResizeProperties resizeProperties, ResizeListener listener);

    void unresize();

    void setOrientationProperties(OrientationProperties properties);

    void useCustomClose(boolean useCustomClose);

    void closeWidget();

    void openUrl(String url);

    boolean isExpanded();

    AdContainerPosition getAdContainerDefaultPosition();

    AdContainerPosition getAdContainerCurrentPosition();

    Size getAdContainerSizeInDp();

    Size getAppAvailableDisplaySizeInDp();

    void setAdContainerSizeChangeListener(AdContainerSizeChangeListener listener);
}
