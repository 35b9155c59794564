/*
 * Abstract data-binding base that holds two public variables, an ObservableBoolean for the
 * expanded state and an ExpandBiographyListener, and passes its constructor arguments straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.ui.artist.ExpandBiographyListener;

public abstract class ArtistBiographyBinding3 extends ViewDataBinding {
    // variables
    public ObservableBoolean mExpanded;
    public ExpandBiographyListener mListener;

    public ArtistBiographyBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
