/*
 * Holds five int values for a promotion item, namely a drawable, a button background, title and
 * button text resource ids and a button text color, and sends them through Android Parcels.
 * writeToParcel writes the ints in declaration order, and the CREATOR's createFromParcel reads
 * them back in that same order into the constructor. equals, hashCode and toString all use the
 * same five fields.
 */
package com.elvalia.dialogslib.promotefeaturebottom;

import android.os.Parcel;
import android.os.Parcelable;

public final class PromoteFeatureItem implements Parcelable {

    public final int promotionDrawableRes;
    public final int buttonBackgroundDrawableRes;
    public final int titleTextRes;
    public final int buttonTextRes;
    public final int buttonTextColor;

    public PromoteFeatureItem(int promotionDrawableRes, int buttonBackgroundDrawableRes, int titleTextRes, int buttonTextRes, int buttonTextColor) {
        this.promotionDrawableRes = promotionDrawableRes;
        this.buttonBackgroundDrawableRes = buttonBackgroundDrawableRes;
        this.titleTextRes = titleTextRes;
        this.buttonTextRes = buttonTextRes;
        this.buttonTextColor = buttonTextColor;
    }

    public int getPromotionDrawableRes() {
        return promotionDrawableRes;
    }

    public int getButtonBackgroundDrawableRes() {
        return buttonBackgroundDrawableRes;
    }

    public int getButtonTextRes() {
        return buttonTextRes;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getTitleTextRes() {
        return titleTextRes;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PromoteFeatureItem) {
            PromoteFeatureItem promoteFeatureItem = (PromoteFeatureItem) o;
            // All five fields are primitives, so == suffices; two items are equal exactly when
            // every field matches.
            return promotionDrawableRes == promoteFeatureItem.promotionDrawableRes && buttonBackgroundDrawableRes == promoteFeatureItem.buttonBackgroundDrawableRes && titleTextRes == promoteFeatureItem.titleTextRes && buttonTextRes == promoteFeatureItem.buttonTextRes && buttonTextColor == promoteFeatureItem.buttonTextColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; for example, fields 1, 2, 3, 4
        // and 5 give (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        int result = promotionDrawableRes;
        result = 31 * result + buttonBackgroundDrawableRes;
        result = 31 * result + titleTextRes;
        result = 31 * result + buttonTextRes;
        result = 31 * result + buttonTextColor;
        return result;
    }

    @Override
    public String toString() {
        return "PromoteFeatureItem(promotionDrawableRes=" + promotionDrawableRes + ", buttonBackgroundDrawableRes=" + buttonBackgroundDrawableRes + ", titleTextRes=" + titleTextRes + ", buttonTextRes=" + buttonTextRes + ", buttonTextColor=" + buttonTextColor + ")";
    }

    /**
     * createFromParcel reads the ints in the order they are written here; changing one side
     * without the other puts values into the wrong fields.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(promotionDrawableRes);
        parcel.writeInt(buttonBackgroundDrawableRes);
        parcel.writeInt(titleTextRes);
        parcel.writeInt(buttonTextRes);
        parcel.writeInt(buttonTextColor);
    }

    /**
     * The creator is raw and untyped: Android finds it by the static name CREATOR, and because it
     * returns Object, typed callers must cast the result.
     */
    public final static Parcelable.Creator CREATOR = new Creator();

    public final static class Creator implements Parcelable.Creator{
        final public Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the five readInt calls fill the
            // constructor parameters in the order they were written.
            return new PromoteFeatureItem(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        final public Object[] newArray(int i) {
            return new PromoteFeatureItem[i];
        }
    }
}
