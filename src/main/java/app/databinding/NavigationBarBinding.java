/*
 * Keeps a five-item page bar in step with a MainViewModel. executeBindings reads the view model's
 * notificationsCount and page fields. It tints the current page's icon and label with colorAccent
 * and the others with gray, shows the count in labelView and attaches a click listener to each
 * row. Observed field changes come back through onFieldChange, set bits in dirtyFlags and request
 * a rebind; setViewModel does the same for a new view model. Each row listener carries a source id
 * that _internalCallbackOnClick maps back to the PageType passed to onPageClick, and every read or
 * reset of dirtyFlags happens under the binding's own monitor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.youbox.generated.callback.OnClickListener;

/**
 * Binding for the page navigation: highlights the current page, shows the notifications count
 * and forwards clicks to the view model.
 */
@SuppressWarnings("unchecked")
public class NavigationBarBinding extends ProfileDetailsBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Every view of this layout has a binding, so no id map is needed.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = null;

    /**
     * Bit 0x1 marks a notificationsCount change, 0x2 a page change, 0x4 a new view model and 0x8 a
     * full invalidation; the field starts as all ones until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    /**
     * Creates the binding for the given root view.
     * @param component component handed to the binding adapters
     * @param view root view of the layout
     */
    public NavigationBarBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Seventeen is the number of view slots mapBindings fills, matching indices 0 to 16 read
        // by the three-argument constructor.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 17, includes, viewIds));
    }
    /**
     * Linear Layout within the Navigation Bar Binding
     */
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * Text View, which provides the label for the specific Onclick Item
     */
    @NonNull
    public final android.widget.TextView liveLabel;
    /**
     * Text View, which provides the label for the specific Onclick Item
     */
    @NonNull
    public final android.widget.TextView newsFeedLabel;
    /**
     * Text View, which provides the label for the specific Onclick Item
     */
    @NonNull
    public final android.widget.TextView homeLabel;
    /**
     * Text View, which provides the label for the specific Onclick Item
     */
    @NonNull
    public final android.widget.TextView favoritesLabel;
    /**
     * Image View, which will display the Premium Icon in the View Layout
     */
    @NonNull
    public final android.widget.ImageView premiumIcon;
    /**
     * Text View, which provides the label for the specific Onclick Item
     */
    @NonNull
    public final android.widget.TextView premiumLabel;
    // click listeners
    public final android.view.View.OnClickListener newsFeedClickListener;
    public final android.view.View.OnClickListener favoritesClickListener;
    public final android.view.View.OnClickListener homeClickListener;
    public final android.view.View.OnClickListener premiumClickListener;
    public final android.view.View.OnClickListener liveClickListener;

    /**
     * Creates the binding from the views already looked up in the layout.
     * @param bindingComponent component handed to the binding adapters
     * @param view root view of the layout
     * @param bindings views by index
     */
    public NavigationBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for notificationsCount and id 1 for
        // page, as used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 2, (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[10], (android.widget.ImageView) bindings[14], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[15], (android.widget.LinearLayout) bindings[7]);

        // Icons and rows held by the base class
        this.iconOne.setTag(null);
        this.rowOne.setTag(null);
        this.iconTwo.setTag(null);
        this.rowTwo.setTag(null);
        this.iconThree.setTag(null);
        this.rowThree.setTag(null);

        // Root layout
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);

        // Page labels
        this.liveLabel = (android.widget.TextView) bindings[12];
        this.liveLabel.setTag(null);
        this.newsFeedLabel = (android.widget.TextView) bindings[16];
        this.newsFeedLabel.setTag(null);
        this.homeLabel = (android.widget.TextView) bindings[3];
        this.homeLabel.setTag(null);
        this.favoritesLabel = (android.widget.TextView) bindings[6];
        this.favoritesLabel.setTag(null);

        // Premium icon
        this.premiumIcon = (android.widget.ImageView) bindings[8];
        this.premiumIcon.setTag(null);

        // Premium label
        this.premiumLabel = (android.widget.TextView) bindings[9];
        this.premiumLabel.setTag(null);
        // The remaining base-class views get the same tag reset, including labelView, which later
        // shows the notifications count.
        this.iconFour.setTag(null);
        this.rowFour.setTag(null);
        this.labelView.setTag(null);
        this.rowFive.setTag(null);

        // Sets Root View Tag with Data Binding Object
        setRootTag(view);
        // listeners
        newsFeedClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 5);
        favoritesClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 2);
        homeClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 1);
        premiumClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 3);
        liveClickListener = new cubes.youbox.generated.callback.OnClickListener(this, 4);
        // Marks all bindings dirty
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 lies inside every mask
                // executeBindings tests (0xf, 0xe, 0xd and 0x8). One full pass therefore re-reads
                // both fields, recolors every item and reattaches the listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout includes no other bindings to
            // ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Colors the current page's icon and label, sets the click listeners and shows the notifications count.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field change that lands while
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works with the instance seen
        // at its start.
        cubes.youbox.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.String notificationsCount = null;
        // Defaults hold when a section is skipped or the view model is null. The color locals
        // reach views only under 0xe, and whenever 0xe is set the page section has already
        // computed them, so a 0 color is never applied.
        boolean notificationsCountIsEmpty = false;
        int favoritesLabelColor = 0;
        int favoritesIconColor = 0;
        int premiumIconColor = 0;
        int premiumLabelColor = 0;
        int liveIconColor = 0;
        int liveLabelColor = 0;
        int newsFeedIconColor = 0;
        int newsFeedLabelColor = 0;
        int homeIconColor = 0;
        int homeLabelColor = 0;

        // 0xf is any of the four change bits. The inner tests split it into the count sources
        // (0x1, 0x4, 0x8) and the page sources (0x2, 0x4, 0x8).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNotificationsCount = null;
                if (viewModel != null) {
                    // read viewModel.notificationsCount
                    viewModelNotificationsCount = viewModel.getNotificationsCount();
                }
                // Registering local field 0 routes later changes of this ObservableField to
                // onFieldChange with localFieldId 0. The call is made even when the field is null,
                // so the registration follows the current view model.
                updateRegistration(0, viewModelNotificationsCount);
                if (viewModelNotificationsCount != null) {
                    // read viewModel.notificationsCount.get()
                    notificationsCount = viewModelNotificationsCount.get();
                }
                // A null string leaves notificationsCountIsEmpty false, so only an empty string
                // sets the flag given to setVisibilityGoneIf. For example, "" gives true, while
                // "3" gives false and the text "3".
                if (notificationsCount != null) {
                    // read viewModel.notificationsCount.get().isEmpty()
                    notificationsCountIsEmpty = notificationsCount.isEmpty();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<cubes.youbox.ui.main.PageType> viewModelPage = null;
                cubes.youbox.ui.main.PageType viewModelPageValue = null;
                if (viewModel != null) {
                    // read viewModel.page
                    viewModelPage = viewModel.getPage();
                }
                // Local field 1 ties later page changes to onPageChanged through onFieldChange.
                updateRegistration(1, viewModelPage);
                if (viewModelPage != null) {
                    viewModelPageValue = viewModelPage.get();
                }
                // A null view model, field or value makes all five comparisons false, so every
                // item gets gray; otherwise the enum value matches at most one of them.
                boolean viewModelPageValueFavorites = viewModelPageValue == cubes.youbox.ui.main.PageType.FAVORITES;
                boolean viewModelPageValuePremium = viewModelPageValue == cubes.youbox.ui.main.PageType.PREMIUM;
                boolean viewModelPageValueLive = viewModelPageValue == cubes.youbox.ui.main.PageType.LIVE;
                boolean viewModelPageValueNewsFeed = viewModelPageValue == cubes.youbox.ui.main.PageType.NEWS_FEED;
                boolean viewModelPageValueHome = viewModelPageValue == cubes.youbox.ui.main.PageType.HOME;

                // flags for the chosen branch of each color expression
                if (viewModelPageValueFavorites) {
                    // These bits go only into the local copy, after the shared field was cleared,
                    // and record which side of each color ternary below is taken.
                    dirtyFlags |= 0x2000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x40000L;
                }
                if (viewModelPageValuePremium) {
                    dirtyFlags |= 0x20L | 0x200000L;
                } else {
                    dirtyFlags |= 0x10L | 0x100000L;
                }
                if (viewModelPageValueLive) {
                    dirtyFlags |= 0x80L | 0x800000L;
                } else {
                    dirtyFlags |= 0x40L | 0x400000L;
                }
                if (viewModelPageValueNewsFeed) {
                    dirtyFlags |= 0x200L | 0x8000L;
                } else {
                    dirtyFlags |= 0x100L | 0x4000L;
                }
                if (viewModelPageValueHome) {
                    dirtyFlags |= 0x800L | 0x20000L;
                } else {
                    dirtyFlags |= 0x400L | 0x10000L;
                }

                // read page == FAVORITES ? @color/colorAccent : @color/gray
                favoritesLabelColor = viewModelPageValueFavorites ? androidx.databinding.ViewDataBinding.getColorFromResource(this.favoritesLabel, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.favoritesLabel, cubes.youbox.R.color.gray);
                // iconOne is the favorites icon. With page FAVORITES, it and favoritesLabel get
                // colorAccent while the other eight colors resolve to gray, and each color is
                // looked up against the view it is applied to.
                favoritesIconColor = viewModelPageValueFavorites ? androidx.databinding.ViewDataBinding.getColorFromResource(this.iconOne, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.iconOne, cubes.youbox.R.color.gray);
                // read page == PREMIUM ? @color/colorAccent : @color/gray
                premiumIconColor = viewModelPageValuePremium ? androidx.databinding.ViewDataBinding.getColorFromResource(this.premiumIcon, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.premiumIcon, cubes.youbox.R.color.gray);
                premiumLabelColor = viewModelPageValuePremium ? androidx.databinding.ViewDataBinding.getColorFromResource(this.premiumLabel, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.premiumLabel, cubes.youbox.R.color.gray);
                // read page == LIVE ? @color/colorAccent : @color/gray
                liveIconColor = viewModelPageValueLive ? androidx.databinding.ViewDataBinding.getColorFromResource(this.iconThree, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.iconThree, cubes.youbox.R.color.gray);
                // iconThree is the live icon, matching rowThree, whose click reports LIVE.
                liveLabelColor = viewModelPageValueLive ? androidx.databinding.ViewDataBinding.getColorFromResource(this.liveLabel, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.liveLabel, cubes.youbox.R.color.gray);
                // read page == NEWS_FEED ? @color/colorAccent : @color/gray
                newsFeedIconColor = viewModelPageValueNewsFeed ? androidx.databinding.ViewDataBinding.getColorFromResource(this.iconFour, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.iconFour, cubes.youbox.R.color.gray);
                // iconFour is the news feed icon, matching rowFour, whose click reports NEWS_FEED.
                newsFeedLabelColor = viewModelPageValueNewsFeed ? androidx.databinding.ViewDataBinding.getColorFromResource(this.newsFeedLabel, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.newsFeedLabel, cubes.youbox.R.color.gray);
                // read page == HOME ? @color/colorAccent : @color/gray
                homeIconColor = viewModelPageValueHome ? androidx.databinding.ViewDataBinding.getColorFromResource(this.iconTwo, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.iconTwo, cubes.youbox.R.color.gray);
                // iconTwo is the home icon, matching rowTwo, whose click reports HOME.
                homeLabelColor = viewModelPageValueHome ? androidx.databinding.ViewDataBinding.getColorFromResource(this.homeLabel, cubes.youbox.R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.homeLabel, cubes.youbox.R.color.gray);
            }
        }
        // Runs on a page change, a new view model or a full invalidation; all ten colors were
        // computed earlier in this pass because 0xe lies inside 0xf.
        if ((dirtyFlags & 0xeL) != 0) {
            // Icons are tinted through the app's setTintColor adapter, while labels take
            // setTextColor directly.
            app.base.BindingAdapters.setTintColor(this.iconOne, favoritesIconColor);

            app.base.BindingAdapters.setTintColor(this.iconTwo, homeIconColor);

            app.base.BindingAdapters.setTintColor(this.iconThree, liveIconColor);

            this.liveLabel.setTextColor(liveLabelColor);

            this.newsFeedLabel.setTextColor(newsFeedLabelColor);

            this.homeLabel.setTextColor(homeLabelColor);

            this.favoritesLabel.setTextColor(favoritesLabelColor);

            app.base.BindingAdapters.setTintColor(this.premiumIcon, premiumIconColor);

            this.premiumLabel.setTextColor(premiumLabelColor);

            app.base.BindingAdapters.setTintColor(this.iconFour, newsFeedIconColor);
        }
        // Only invalidateAll sets 0x8, so the row listeners are attached on the first pass and
        // after each full invalidation, not on count, page or view model changes. They still reach
        // a newly set view model because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rowFive.setOnClickListener(this.premiumClickListener);
            this.rowFour.setOnClickListener(this.newsFeedClickListener);
            this.rowOne.setOnClickListener(this.favoritesClickListener);
            this.rowThree.setOnClickListener(this.liveClickListener);
            this.rowTwo.setOnClickListener(this.homeClickListener);
        }
        // Runs on a count change, a new view model or a full invalidation, using the values read
        // in this same pass.
        if ((dirtyFlags & 0xdL) != 0) {
            app.base.BindingAdapters.setVisibilityGoneIf(this.labelView, notificationsCountIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, notificationsCount);
        }
    }
    // Forwards a click on a page row to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click before any view model is set, or after it
        // is set to null, does nothing.
        cubes.youbox.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);

        // The ids match the listeners built in the constructor; any other id passes through
        // without a call.
        switch(sourceId) {
            case 1: {
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onPageClick(cubes.youbox.ui.main.PageType.HOME);
                }
                break;
            }
            case 5: {
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onPageClick(cubes.youbox.ui.main.PageType.NEWS_FEED);
                }
                break;
            }
            case 3: {
                if ((viewModelJavaLangObjectNull)) {
                viewModel.onPageClick(cubes.youbox.ui.main.PageType.PREMIUM);
            }
                break;
            }
            case 2: {
                if ((viewModelJavaLangObjectNull)) {
                viewModel.onPageClick(cubes.youbox.ui.main.PageType.FAVORITES);
            }
                break;
            }
            case 4: {
                if ((viewModelJavaLangObjectNull)) {
                viewModel.onPageClick(cubes.youbox.ui.main.PageType.LIVE);
            }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the ones passed to updateRegistration in executeBindings, and any other id
        // is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onNotificationsCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPageChanged((androidx.databinding.ObservableField<cubes.youbox.ui.main.PageType>) object, fieldId);
        }
        return false;
    }
    public final boolean onNotificationsCountChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the whole field. It sets 0x1, which executeBindings tests
            // only via 0xd and 0xf, so just the count text and visibility are rebound. Returning
            // true reports the change as handled.
            case 0 :
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Sets the View Model associated with the current Binding Instance.
     * @param value Home View Model
     */
    @Override
    public void setViewModel(@Nullable cubes.youbox.ui.main.MainViewModel value) {
        // Bit 0x4 lies inside both 0xd and 0xe. The next pass re-reads the count and page from the
        // new view model and moves both registrations to its fields, but leaves the listeners
        // alone.
        this.mViewModel = value;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        // id of the viewModel variable
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public final boolean onPageChanged(androidx.databinding.ObservableField<cubes.youbox.ui.main.PageType> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // Bit 0x2 is tested only through 0xe and 0xf, so a page change
                            // recolors icons and labels without touching the count.
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
}
