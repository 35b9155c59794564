package app.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FullscreenDialog extends Dialog implements DialogInterface.OnKeyListener {
    public Activity activity;

    /**
     * Creates a fullscreen dialog.
     *
     * @param activity    activity
     * @param originalCtx context should be used to create the dialogs own context from
     */
    public FullscreenDialog(Activity activity, Context originalCtx) {
        super(originalCtx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        // Not cancelable, so Back does not dismiss the dialog on its own.
        setCancelable(false);
        setOnKeyListener(this);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Every key event goes to the activity, and its result decides whether the dialog consumes
        // the key.
        return activity.dispatchKeyEvent(event);
    }
}
