// Stands in for the Gemius AdOcean SDK (internal MRAID host API): BaseMraidHost, the base of the MRAID hosts: passes what they did to the callback.
package com.gemius.sdk.adocean.internal.billboard;

import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.internal.utils.Size;

public abstract class BaseMraidHost implements MraidHost {
    protected final MraidHost.Callback a_4;
    private MraidHost.AdContainerSizeChangeListener sizeChangeListener;

    public BaseMraidHost(MraidHost.Callback callback) {
        this.a_4 = callback;
    }

    /** The ad was expanded, to url when it names one. */
    protected void a(String url) {
        a_4.onExpanded(url);
    }

    /** The ad went back from expanded. */
    protected void b() {
        a_4.onUnexpanded();
    }

    /** url was asked for, and a browser was (or was not) started for it. */
    protected void a(String url, boolean opened) {
        a_4.onUrlOpened(url, opened);
    }

    @Override
    public void setAdContainerSizeChangeListener(MraidHost.AdContainerSizeChangeListener listener) {
        this.sizeChangeListener = listener;
    }

    protected void notifyAdContainerSizeChangeListener(Size size) {
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(size);
        }
    }
}
