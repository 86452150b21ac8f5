/*
 * Concrete binding for the story detail layout that fills the title text from the current
 * StoryDetail. mapBindings collects the layout's views into an array, and the array constructor
 * hands them to the superclass and marks everything dirty. setDetail and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under
 * the lock. If bit 0 or bit 1 was set, it writes the detail's title, or null, to textViewTitle.
 */
package app.homepage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import com.elvalia.homepagelib.BR;
import com.elvalia.homepagelib.R;
import com.elvalia.homepagelib.stories.detail.StoryDetail;
import com.elvalia.homepagelib.stories.detail.StoryIndicatorLayout;

public class StoryDetailBindingImpl extends StoryDetailBinding {
    public static final SparseIntArray viewIdMap;
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1;
    public final AppCompatTextView textViewTitle;

    static {
        // Each id maps to its slot in the array that mapBindings returns. Slots 0 and 1, the root
        // and the title, are not listed here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageViewStory, 2);
        viewIdMap.put(R.id.layoutAvatar, 3);
        viewIdMap.put(R.id.imageViewAvatar, 4);
        viewIdMap.put(R.id.layoutStoryProgress, 5);
        viewIdMap.put(R.id.layoutClickToTry, 6);
    }

    public StoryDetailBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 7 is the number of array slots, matching indices 0 through 6 read by the array
        // constructor.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    @Override
    public void setDetail(StoryDetail detail) {
        this.mDetail = detail;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses, so a concurrent run either
            // sees it or has already cleared the older flags.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.detail == variableId) {
            setDetail((StoryDetail) variable);
            return true;
        }
        return false;
    }

    /** The detail is not observable, so no field change is ever reported. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means any change made while
            // bindings are applied sets a fresh bit and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoryDetail detail = this.mDetail;
        // bit 0: detail changed, bit 1: everything invalidated
        // A null detail gives a null title, which is still applied whenever a flag is set.
        if ((dirtyFlags & 3) == 0 || detail == null) {
            title = null;
        } else {
            title = detail.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.textViewTitle, title);
        }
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

    public StoryDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[2], (RelativeLayout) objArr[3], (LinearLayout) objArr[6], (RelativeLayout) objArr[0], (StoryIndicatorLayout) objArr[5]);
        // The tags were needed only while mapBindings located the views, so they are cleared once
        // the views are held.
        this.layoutRoot.setTag(null);
        this.textViewTitle = (AppCompatTextView) objArr[1];
        this.textViewTitle.setTag(null);
        setRootTag(view);
        // This sets flag 2, so the first executeBindings writes the title even if setDetail is
        // never called. With no detail, the flags are 2, 2 & 3 is nonzero, and null is written.
        invalidateAll();
    }
}
