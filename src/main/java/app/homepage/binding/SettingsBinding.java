/*
 * Binds the settings screen layout, whose root is a ConstraintLayout. The binding holds 22
 * required children: an app bar, back and check icons, six item icons, a pro card, six item rows,
 * a spacer, a switch and three text views. inflate builds the layout from R.layout, optionally
 * adds it to the parent, and passes the root to bind. bind walks a fixed chain of 22 lookups and
 * casts the root only when building the result. The first missing child stops the chain with a
 * NullPointerException naming its resource id. Every field of a returned binding is non-null.
 */
package app.homepage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.homepagelib.R;
import com.elvalia.homepagelib.ViewIds;

/** Binding class. */
public final class SettingsBinding {
    /**
     * This is the inflated root, cast to ConstraintLayout at construction. Unlike the carousel
     * bindings, this one keeps no alias field for the root.
     */
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView imageViewBack;
    /**
     * These two check icons are separate required views. bind fails if either is absent, even
     * though neither is tied to the other by any code here.
     */
    public final AppCompatImageView imageViewCheckFullAccess;
    public final AppCompatImageView imageViewCheckNoAds;
    /**
     * The six item icons are looked up by ids of the form imageViewSettingItemIcon* in bind, not
     * by ids matching these field names. Renaming a field does not change which view it receives.
     */
    public final AppCompatImageView imageViewSettingsContactUs;
    public final AppCompatImageView imageViewSettingsHomePage;
    public final AppCompatImageView imageViewSettingsPrivacyPolicy;
    public final AppCompatImageView imageViewSettingsRateReview;
    public final AppCompatImageView imageViewSettingsShare;
    public final AppCompatImageView imageViewSettingsTermsOfUse;
    /**
     * The pro card is typed as CardView. A view with the same id but another class would make the
     * assignment in bind throw ClassCastException.
     */
    public final CardView layoutProCard;
    /**
     * The six row containers are looked up by layoutSettingsItem* ids. Here too the id decides
     * which view is found, not the field name.
     */
    public final ConstraintLayout layoutSettingsContactUs;
    public final ConstraintLayout layoutSettingsHomePageType;
    public final ConstraintLayout layoutSettingsPrivacyPolicy;
    public final ConstraintLayout layoutSettingsRateReview;
    public final ConstraintLayout layoutSettingsShare;
    public final ConstraintLayout layoutSettingsTermsOfUse;
    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup.
     */
    public final View space;
    /**
     * The lookup assigns to SwitchCompat. A view with this id that is not a SwitchCompat throws
     * ClassCastException in bind instead of producing the missing-view message.
     */
    public final SwitchCompat switchHomePageType;
    public final AppCompatTextView textAppName;
    public final AppCompatTextView textViewAppVersion;
    public final AppCompatTextView textViewTryNow;

    /**
     * Parameters are assigned in the order received. Nine share the type AppCompatImageView and
     * seven share ConstraintLayout, so a misordered call still compiles but silently binds views
     * to the wrong fields. The call in bind must keep the same order.
     */
    public SettingsBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppBarLayout appBarLayout,
            @NonNull final AppCompatImageView imageViewBack,
            @NonNull final AppCompatImageView imageViewCheckFullAccess,
            @NonNull final AppCompatImageView imageViewCheckNoAds,
            @NonNull final AppCompatImageView imageViewSettingsContactUs,
            @NonNull final AppCompatImageView imageViewSettingsHomePage,
            @NonNull final AppCompatImageView imageViewSettingsPrivacyPolicy,
            @NonNull final AppCompatImageView imageViewSettingsRateReview,
            @NonNull final AppCompatImageView imageViewSettingsShare,
            @NonNull final AppCompatImageView imageViewSettingsTermsOfUse,
            @NonNull final CardView layoutProCard,
            @NonNull final ConstraintLayout layoutSettingsContactUs,
            @NonNull final ConstraintLayout layoutSettingsHomePageType,
            @NonNull final ConstraintLayout layoutSettingsPrivacyPolicy,
            @NonNull final ConstraintLayout layoutSettingsRateReview,
            @NonNull final ConstraintLayout layoutSettingsShare,
            @NonNull final ConstraintLayout layoutSettingsTermsOfUse,
            @NonNull final View space,
            @NonNull final SwitchCompat switchHomePageType,
            @NonNull final AppCompatTextView textAppName,
            @NonNull final AppCompatTextView textViewAppVersion,
            @NonNull final AppCompatTextView textViewTryNow) {
        // The root parameter lands in rootLayout. All other parameters map one to one onto the
        // fields of the same name.
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.imageViewBack = imageViewBack;
        this.imageViewCheckFullAccess = imageViewCheckFullAccess;
        this.imageViewCheckNoAds = imageViewCheckNoAds;
        this.imageViewSettingsContactUs = imageViewSettingsContactUs;
        this.imageViewSettingsHomePage = imageViewSettingsHomePage;
        this.imageViewSettingsPrivacyPolicy = imageViewSettingsPrivacyPolicy;
        this.imageViewSettingsRateReview = imageViewSettingsRateReview;
        this.imageViewSettingsShare = imageViewSettingsShare;
        this.imageViewSettingsTermsOfUse = imageViewSettingsTermsOfUse;
        this.layoutProCard = layoutProCard;
        this.layoutSettingsContactUs = layoutSettingsContactUs;
        this.layoutSettingsHomePageType = layoutSettingsHomePageType;
        this.layoutSettingsPrivacyPolicy = layoutSettingsPrivacyPolicy;
        this.layoutSettingsRateReview = layoutSettingsRateReview;
        this.layoutSettingsShare = layoutSettingsShare;
        this.layoutSettingsTermsOfUse = layoutSettingsTermsOfUse;
        this.space = space;
        this.switchHomePageType = switchHomePageType;
        this.textAppName = textAppName;
        this.textViewAppVersion = textViewAppVersion;
        this.textViewTryNow = textViewTryNow;
    }

    /**
     * Binds.
     *
     * @param rootView the view
     * @return the binding
     */
    @NonNull
    public static SettingsBinding bind(@NonNull final View rootView) {
        // The chain starts here and runs in field order. id is reassigned before each lookup so
        // that, when one returns null, the throw below can name exactly that id. The root is not
        // cast yet.
        int id = ViewIds.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            // The back icon is the second required child. If it is missing, the message names
            // imageViewBack and none of the later ids are checked.
            id = ViewIds.imageViewBack;
            AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack != null) {
                id = ViewIds.imageViewCheckFullAccess;
                AppCompatImageView imageViewCheckFullAccess = ViewBindings.findChildViewById(rootView, id);
                if (imageViewCheckFullAccess != null) {
                    id = ViewIds.imageViewCheckNoAds;
                    AppCompatImageView imageViewCheckNoAds = ViewBindings.findChildViewById(rootView, id);
                    if (imageViewCheckNoAds != null) {
                        // This and the next five lookups use the imageViewSettingItemIcon* ids for
                        // ContactUs, HomePage, PrivacyPolicy, RateReview, Share and TermsOfUse, in
                        // that order.
                        id = ViewIds.imageViewSettingItemIconContactUs;
                        AppCompatImageView imageViewSettingsContactUs = ViewBindings.findChildViewById(rootView, id);
                        if (imageViewSettingsContactUs != null) {
                            id = ViewIds.imageViewSettingItemIconHomePage;
                            AppCompatImageView imageViewSettingsHomePage = ViewBindings.findChildViewById(rootView, id);
                            if (imageViewSettingsHomePage != null) {
                                id = ViewIds.imageViewSettingItemIconPrivacyPolicy;
                                AppCompatImageView imageViewSettingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                if (imageViewSettingsPrivacyPolicy != null) {
                                    id = ViewIds.imageViewSettingItemIconRateReview;
                                    AppCompatImageView imageViewSettingsRateReview = ViewBindings.findChildViewById(rootView, id);
                                    if (imageViewSettingsRateReview != null) {
                                        id = ViewIds.imageViewSettingItemIconShare;
                                        AppCompatImageView imageViewSettingsShare = ViewBindings.findChildViewById(rootView, id);
                                        if (imageViewSettingsShare != null) {
                                            id = ViewIds.imageViewSettingItemIconTermsOfUse;
                                            AppCompatImageView imageViewSettingsTermsOfUse = ViewBindings.findChildViewById(rootView, id);
                                            if (imageViewSettingsTermsOfUse != null) {
                                                // The eleventh lookup. For example, if the layout
                                                // lacks layoutProCard, id was just set to its value,
                                                // so the message names layoutProCard while all ten
                                                // earlier views had been found.
                                                id = ViewIds.layoutProCard;
                                                CardView layoutProCard = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutProCard != null) {
                                                    // Six row lookups follow in the same subject order
                                                    // as the icons above, using the layoutSettingsItem*
                                                    // ids.
                                                    id = ViewIds.layoutSettingsItemContactUs;
                                                    ConstraintLayout layoutSettingsContactUs = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutSettingsContactUs != null) {
                                                        id = ViewIds.layoutSettingsItemHomePageType;
                                                        ConstraintLayout layoutSettingsHomePageType = ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutSettingsHomePageType != null) {
                                                            id = ViewIds.layoutSettingsItemPrivacyPolicy;
                                                            ConstraintLayout layoutSettingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutSettingsPrivacyPolicy != null) {
                                                                id = ViewIds.layoutSettingsItemRateReview;
                                                                ConstraintLayout layoutSettingsRateReview = ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutSettingsRateReview != null) {
                                                                    id = ViewIds.layoutSettingsItemShare;
                                                                    ConstraintLayout layoutSettingsShare = ViewBindings.findChildViewById(rootView, id);
                                                                    if (layoutSettingsShare != null) {
                                                                        id = ViewIds.layoutSettingsItemTermsOfUse;
                                                                        ConstraintLayout layoutSettingsTermsOfUse = ViewBindings.findChildViewById(rootView, id);
                                                                        if (layoutSettingsTermsOfUse != null) {
                                                                            // Any view with this id is accepted, since the
                                                                            // target type is View.
                                                                            id = ViewIds.space;
                                                                            View space = ViewBindings.findChildViewById(rootView, id);
                                                                            if (space != null) {
                                                                                // The switch lookup comes after the spacer. A
                                                                                // missing switch is therefore reported only after
                                                                                // the spacer exists.
                                                                                id = ViewIds.switchHomePageType;
                                                                                SwitchCompat switchHomePageType = ViewBindings.findChildViewById(rootView, id);
                                                                                if (switchHomePageType != null) {
                                                                                    // The three text lookups close the chain: app name,
                                                                                    // then app version, then the try-now label.
                                                                                    id = ViewIds.textAppName;
                                                                                    AppCompatTextView textAppName = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textAppName != null) {
                                                                                        id = ViewIds.textViewAppVersion;
                                                                                        AppCompatTextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textViewAppVersion != null) {
                                                                                            // This is the 22nd and last lookup. Passing its
                                                                                            // check means every required child was found.
                                                                                            id = ViewIds.textViewTryNow;
                                                                                            AppCompatTextView textViewTryNow = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textViewTryNow != null) {
                                                                                                // The root is cast to ConstraintLayout only at this
                                                                                                // point, so a root of the wrong class throws
                                                                                                // ClassCastException after all lookups have
                                                                                                // succeeded. The argument list must follow the
                                                                                                // constructor's parameter order.
                                                                                                return new SettingsBinding(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        appBarLayout,
                                                                                                        imageViewBack,
                                                                                                        imageViewCheckFullAccess,
                                                                                                        imageViewCheckNoAds,
                                                                                                        imageViewSettingsContactUs,
                                                                                                        imageViewSettingsHomePage,
                                                                                                        imageViewSettingsPrivacyPolicy,
                                                                                                        imageViewSettingsRateReview,
                                                                                                        imageViewSettingsShare,
                                                                                                        imageViewSettingsTermsOfUse,
                                                                                                        layoutProCard,
                                                                                                        layoutSettingsContactUs,
                                                                                                        layoutSettingsHomePageType,
                                                                                                        layoutSettingsPrivacyPolicy,
                                                                                                        layoutSettingsRateReview,
                                                                                                        layoutSettingsShare,
                                                                                                        layoutSettingsTermsOfUse,
                                                                                                        space,
                                                                                                        switchHomePageType,
                                                                                                        textAppName,
                                                                                                        textViewAppVersion,
                                                                                                        textViewTryNow);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check in the nested chain ends here. The message holds the resource name of
        // the last id assigned, which is the first child that was not found. The views after it
        // are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Gets the root layout.
     *
     * @return the root layout
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the root that was cast during bind.
        return rootLayout;
    }

    /**
     * Inflates.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the binding
     */
    @NonNull
    public static SettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Unlike the other bindings here, this layout is taken from R.layout. The parent only
        // supplies layout params, since attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw if the inflated layout lacks any of the 22 ids, or if its root or a typed
        // child has an unexpected class.
        return bind(root);
    }
}
