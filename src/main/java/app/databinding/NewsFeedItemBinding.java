/*
 * Holds the image, avatar, divider and title views of one news feed list item, along with its data
 * and listener variables. The static inflate methods load R.layout.rv_news_feed_item through the
 * data binding runtime. The three-argument form passes the default binding component to the
 * four-argument form. Subclasses implement setData and setListener, which store the values and
 * refresh the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;
import cubes.youbox.data.response.NewsFeedApi;
import cubes.youbox.ui.main.news_feed.NewsFeedActionListener;

import de.hdodenhof.circleimageview.CircleImageView;

abstract public class NewsFeedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    /**
     * Set only through setData; null until then.
     */
    public NewsFeedApi data;

    /**
     * Set only through setListener; null until then.
     */
    public NewsFeedActionListener listener;

    public NewsFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, CircleImageView avatar, View divider,
                               TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.avatar = avatar;
        this.divider = divider;
        this.title = title;
    }

    @NonNull
    public static NewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable
                                                  Object component) {
        // The runtime decides which concrete binding to create for this layout. The cast to this
        // type requires that binding to extend this class.
        return ViewDataBinding.<NewsFeedItemBinding>inflateInternal(inflater, R.layout.rv_news_feed_item, root, attachToRoot, component);
    }

    public abstract void setData(@Nullable NewsFeedApi data);

    public abstract void setListener(@Nullable NewsFeedActionListener listener);

}
