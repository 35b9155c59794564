// Stands in for the Gemius AdOcean SDK (internal MRAID host API): AdOceanAdView, the view an ad runs in. It loads nothing: an expand that would open a URL
// and a resize are refused through their listeners; an expand of the ad itself is kept as state.
package com.gemius.sdk.adocean.internal.common;

import android.content.Context;
import android.widget.FrameLayout;

import com.gemius.sdk.adocean.internal.mraid.AdContainerPosition;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.internal.utils.Size;

public class AdOceanAdView extends FrameLayout {
    private final AdDescriptor adDescriptor;
    private MraidHost.AdContainerSizeChangeListener sizeChangeListener;
    private boolean expanded;

    public AdOceanAdView(Context context, AdDescriptor adDescriptor) {
        super(context);
        this.adDescriptor = adDescriptor;
    }

    public AdDescriptor getAdDescriptor() {
        return adDescriptor;
    }

    public void setSizeChangeListener(MraidHost.AdContainerSizeChangeListener listener) {
        this.sizeChangeListener = listener;
    }

    public void expand(String url, ExpandListener listener) {
        if (url != null) {
            listener.onExpandFailed("no ad content is loaded here: " + url);
            return;
        }
        expanded = true;
        listener.onExpanded();
    }

    public void unexpand() {
        expanded = false;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void resize(ResizeProperties resizeProperties, ResizeListener listener) {
        listener.onResizeFailed("no ad content is loaded here");
    }

    public void unresize() {
    }

    public AdContainerPosition getAdContainerDefaultPosition() {
        Size size = getAdContainerSizeInDp();
        return new AdContainerPosition(0, 0, size.getWidth(), size.getHeight());
    }

    public AdContainerPosition getAdContainerCurrentPosition() {
        return getAdContainerDefaultPosition();
    }

    public Size getAdContainerSizeInDp() {
        float density = getResources().getDisplayMetrics().density;
        return new Size(Math.round(getWidth() / density), Math.round(getHeight() / density));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(getAdContainerSizeInDp());
        }
    }
}
