/*
 * Binds the whole home page from one HomePageLayoutConfig. setConfig and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings then paints the Mode's background and text
 * colours, passes each main button model to its included binding, and fills the bottom bar's icons
 * and labels. The three included bindings are contained in this one, so every pass, pending check
 * and invalidation here also reaches them, and their own passes run at the end of this one.
 */
package app.homepage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import buttonconfig.BottomButtonConfig;
import buttonconfig.ButtonItem;
import com.elvalia.homepagelib.BR;
import com.elvalia.homepagelib.HomePageLayoutConfig;
import com.elvalia.homepagelib.LayoutResources;
import com.elvalia.homepagelib.Mode;
import com.elvalia.homepagelib.R;
import com.elvalia.homepagelib.utils.AutoFocusedTextView;
import com.elvalia.homepagelib.utils.SelectiveViewPager;

/**
 * Binding of view_home_page (variable config): the mode's colours, the one main button group
 * whose model is set (the others are gone) and the bottom buttons.
 */
public class ViewHomePageBinding extends ViewDataBinding {
    /** The three button groups are included in the content layout (slot 1), in slots 2 to 4. */
    public static final IncludedLayouts includedLayouts;
    /** Views with an id but no expression. */
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 1 holds the includes: include_five_buttons goes to slot 2 (groupThree),
        // include_four_buttons to slot 3 (groupOne) and include_two_buttons to slot 4 (groupTwo).
        // The field names do not follow the button counts.
        includedLayouts = new IncludedLayouts(28);
        includedLayouts.setIncludes(1,
                new String[] {"include_five_buttons", "include_four_buttons", "include_two_buttons"},
                new int[] {2, 3, 4},
                new int[] {LayoutResources.include_five_buttons, LayoutResources.include_four_buttons,
                        LayoutResources.include_two_buttons});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.settingsImageView, 15);
        viewIdMap.put(R.id.proImageView, 16);
        viewIdMap.put(R.id.coverImageView, 17);
        viewIdMap.put(R.id.sectionStoryLayout, 18);
        viewIdMap.put(R.id.storyDeepWiseViewPager, 19);
        viewIdMap.put(R.id.storiesGridView, 20);
        viewIdMap.put(R.id.storyDeepWiseAdLayout, 21);
        viewIdMap.put(R.id.bottomButtonOne, 22);
        viewIdMap.put(R.id.bottomButtonTwo, 23);
        viewIdMap.put(R.id.bottomButtonThree, 24);
        viewIdMap.put(R.id.bottomButtonFour, 25);
        viewIdMap.put(R.id.bottomButtonFive, 26);
        viewIdMap.put(R.id.storyContainer, 27);
    }

    public final LinearLayout bottomButtonFive;
    public final LinearLayout bottomButtonFour;
    public final LinearLayout bottomButtonOne;
    public final LinearLayout bottomButtonThree;
    public final LinearLayout bottomButtonTwo;
    public final ImageView coverImageView;
    public final IncludeFourButtonsBinding groupOne;
    public final IncludeFiveButtonsBinding groupThree;
    public final IncludeTwoButtonsBinding groupTwo;
    public final ImageView imageViewButtonFive;
    public final ImageView imageViewButtonFour;
    public final ImageView imageViewButtonOne;
    public final ImageView imageViewButtonThree;
    public final ImageView imageViewButtonTwo;
    public final TextView proImageView;
    public final LinearLayout sectionStoryLayout;
    public final TextView settingsImageView;
    public final RecyclerView storiesGridView;
    public final FrameLayout storyContainer;
    public final FrameLayout storyDeepWiseAdLayout;
    public final SelectiveViewPager storyDeepWiseViewPager;
    public final AutoFocusedTextView textViewButtonFour;
    public final AutoFocusedTextView textViewButtonOne;
    public final AutoFocusedTextView textViewButtonThree;
    public final AutoFocusedTextView textViewButtonTwo;
    private final FrameLayout mboundView0;
    private final TextView mboundView5;
    public HomePageLayoutConfig mConfig;
    public long mDirtyFlags = -1;

    public ViewHomePageBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 28, includedLayouts, viewIdMap));
    }

    private ViewHomePageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.mboundView0 = (FrameLayout) objArr[0];
        this.groupThree = (IncludeFiveButtonsBinding) objArr[2];
        this.groupOne = (IncludeFourButtonsBinding) objArr[3];
        this.groupTwo = (IncludeTwoButtonsBinding) objArr[4];
        this.mboundView5 = (TextView) objArr[5];
        this.imageViewButtonOne = (ImageView) objArr[6];
        this.imageViewButtonTwo = (ImageView) objArr[7];
        this.imageViewButtonThree = (ImageView) objArr[8];
        this.imageViewButtonFour = (ImageView) objArr[9];
        this.imageViewButtonFive = (ImageView) objArr[10];
        this.textViewButtonOne = (AutoFocusedTextView) objArr[11];
        this.textViewButtonTwo = (AutoFocusedTextView) objArr[12];
        this.textViewButtonThree = (AutoFocusedTextView) objArr[13];
        this.textViewButtonFour = (AutoFocusedTextView) objArr[14];
        this.settingsImageView = (TextView) objArr[15];
        this.proImageView = (TextView) objArr[16];
        this.coverImageView = (ImageView) objArr[17];
        this.sectionStoryLayout = (LinearLayout) objArr[18];
        this.storyDeepWiseViewPager = (SelectiveViewPager) objArr[19];
        this.storiesGridView = (RecyclerView) objArr[20];
        this.storyDeepWiseAdLayout = (FrameLayout) objArr[21];
        this.bottomButtonOne = (LinearLayout) objArr[22];
        this.bottomButtonTwo = (LinearLayout) objArr[23];
        this.bottomButtonThree = (LinearLayout) objArr[24];
        this.bottomButtonFour = (LinearLayout) objArr[25];
        this.bottomButtonFive = (LinearLayout) objArr[26];
        this.storyContainer = (FrameLayout) objArr[27];
        // Registering each include as contained sends its rebind requests through this binding, so
        // changes to its model are bound during this binding's pass.
        setContainedBinding(this.groupThree);
        setContainedBinding(this.groupOne);
        setContainedBinding(this.groupTwo);
        // The views found through binding tags (slots 0, 1 and 5 to 14) lose their tags.
        for (int i = 0; i <= 14; i++) {
            // Slots 2 to 4 hold bindings, not views, so the View cast would throw for them.
            if (i < 2 || i > 4) {
                ((View) objArr[i]).setTag(null);
            }
        }
        setRootTag(view);
        // This also invalidates all three includes, so the first pass binds them even before a
        // config is set.
        invalidateAll();
    }

    public void setConfig(HomePageLayoutConfig config) {
        this.mConfig = config;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public HomePageLayoutConfig getConfig() {
        return mConfig;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.config == variableId) {
            setConfig((HomePageLayoutConfig) variable);
            return true;
        }
        return false;
    }

    /**
     * Nothing inside the config is observed; only setConfig or invalidateAll bring new values to
     * the page.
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
        HomePageLayoutConfig config = this.mConfig;
        // bit 0: config changed, bit 1: everything invalidated; with no config nothing is applied
        if ((dirtyFlags & 3) != 0 && config != null) {
            // getMode is read without a null check, so every config must carry a Mode. Its colours
            // are resource ids, resolved through the root view's context.
            Mode mode = config.getMode();
            mboundView0.setBackgroundColor(getColorFromResource(mboundView0, mode.getBackgroundColor()));
            // One resolved text colour is shared by mboundView5 and the four bottom labels, so
            // they always change together.
            int textColor = getColorFromResource(mboundView0, mode.getTextColor());
            mboundView5.setTextColor(textColor);

            // Each setModel marks that include dirty, and its pass runs in executeBindingsOn
            // below. Visibility follows the model: a config that sets only getGroupTwo leaves
            // groupTwo VISIBLE and groupThree and groupOne GONE.
            groupThree.setModel(config.getTemplate());
            groupThree.getRoot().setVisibility(config.getTemplate() != null ? View.VISIBLE : View.GONE);
            groupOne.setModel(config.getGroupOne());
            groupOne.getRoot().setVisibility(config.getGroupOne() != null ? View.VISIBLE : View.GONE);
            groupTwo.setModel(config.getGroupTwo());
            groupTwo.getRoot().setVisibility(config.getGroupTwo() != null ? View.VISIBLE : View.GONE);

            // BottomButtonConfig's five ButtonItems are non-null properties, so indexes 0 to 4 of
            // buttons always hold an item.
            BottomButtonConfig bottom = config.getBottomButtonConfig();
            ButtonItem[] buttons = {bottom.getButtonOne(), bottom.getButtonTwo(), bottom.getButtonThree(),
                    bottom.getButtonFour(), bottom.getButtonFive()};
            ImageView[] icons = {imageViewButtonOne, imageViewButtonTwo, imageViewButtonThree,
                    imageViewButtonFour, imageViewButtonFive};
            TextView[] labels = {textViewButtonOne, textViewButtonTwo, textViewButtonThree, textViewButtonFour};
            // There are five icons but only four labels, so buttons[4] gets only its icon and its
            // getText is never read. Icons are applied by drawable name through setImageName.
            for (int i = 0; i < icons.length; i++) {
                BindingAdapters.setImageName(icons[i], buttons[i].getIcon());
            }
            for (int i = 0; i < labels.length; i++) {
                BindingAdapters.setText(labels[i], buttons[i].getText());
                labels[i].setTextColor(textColor);
            }
        }
        // These run even when this binding had no dirty bits, so an include that was invalidated
        // or given a model on its own is still bound in this pass.
        executeBindingsOn(groupThree);
        executeBindingsOn(groupOne);
        executeBindingsOn(groupTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, e.g. groupTwo after its own
        // setModel. The includes are asked after this binding's lock is released.
        return groupThree.hasPendingBindings() || groupOne.hasPendingBindings() || groupTwo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, because bit 1 already covers a config
            // change.
            this.mDirtyFlags = 2;
        }
        groupThree.invalidateAll();
        groupOne.invalidateAll();
        groupTwo.invalidateAll();
        requestRebind();
    }
}
