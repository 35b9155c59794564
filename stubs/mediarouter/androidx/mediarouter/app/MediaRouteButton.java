// Stands in for androidx.mediarouter (mediarouter): MediaRouteButton, the cast button view.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view in the layout; with no media routes on this host it offers nothing to choose.
 */
public class MediaRouteButton extends View {

    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
