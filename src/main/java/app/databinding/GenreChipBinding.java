/*
 * Wraps a single Material Chip from the upload_genre_chip layout. inflate builds it with no parent
 * and attachToRoot false, so the caller must add the chip to a container, and no parent layout
 * params are applied at inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;

public abstract class GenreChipBinding extends ViewDataBinding {

    public final com.google.android.material.chip.Chip genreChip;

    public GenreChipBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.chip.Chip genreChip) {
        super(bindingComponent, root, localFieldCount);
        this.genreChip = genreChip;
    }

    public static GenreChipBinding inflate(LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component; the overload that takes a component
        // is marked deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GenreChipBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (GenreChipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.upload_genre_chip, null, false, bindingComponent);
    }
}
