/*
 * Shows one StoryFeedItem. executeBindings puts the item's icon resource on the image, passes its
 * title to the text view through BindingAdapters.setText, and resolves its text colour resource
 * against the title view. setItem marks bit 0 and invalidateAll marks bit 1, and each requests a
 * rebind; mDirtyFlags, guarded by the binding's lock, is what links those calls to the pass.
 */
package app.homepage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.elvalia.homepagelib.BR;
import storylist.StoryFeedItem;

/**
 * Binding of item_story_feed (variable item): the story's icon, and its title in the mode's text
 * colour.
 */
public class ItemStoryFeedBinding extends ViewDataBinding {
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    public final ImageView imageViewStoryIcon;
    public final LinearLayout layoutStoryItemMain;
    public final TextView textViewStoryTitle;
    public StoryFeedItem mItem;
    public long mDirtyFlags = -1;

    public ItemStoryFeedBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ItemStoryFeedBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.layoutStoryItemMain = (LinearLayout) objArr[0];
        this.imageViewStoryIcon = (ImageView) objArr[1];
        this.textViewStoryTitle = (TextView) objArr[2];
        this.layoutStoryItemMain.setTag(null);
        this.imageViewStoryIcon.setTag(null);
        this.textViewStoryTitle.setTag(null);
        setRootTag(view);
        // Leaves only bit 1 set, and a later setItem ORs in bit 0, e.g. 2 becomes 3; the pass
        // binds the item and resets the flags to 0.
        invalidateAll();
    }

    public void setItem(StoryFeedItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public StoryFeedItem getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((StoryFeedItem) variable);
            return true;
        }
        return false;
    }

    /**
     * Nothing inside the item is observed, so a changed title appears only after setItem or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoryFeedItem item = this.mItem;
        // bit 0: item changed, bit 1: everything invalidated; a null item is not shown
        if ((dirtyFlags & 3) == 0 || item == null) {
            return;
        }
        this.imageViewStoryIcon.setImageResource(item.getIcon());
        BindingAdapters.setText(this.textViewStoryTitle, item.getTitle());
        // getTextColor is treated as a colour resource id and resolved through the title view's
        // context, not used as a colour value.
        this.textViewStoryTitle.setTextColor(getColorFromResource(this.textViewStoryTitle, item.getTextColor()));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
