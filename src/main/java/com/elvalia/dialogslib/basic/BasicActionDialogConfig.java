/*
 * Holds an immutable set of values for a dialog with a title, an optional description, a primary
 * button and an optional secondary button, and carries it through Android Parcels. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always change together. Nullable Integer fields
 * travel with writeValue and readIntegerValue so that null survives the round trip, while int
 * fields use plain writeInt and readInt. equals, hashCode and toString all cover the same ten
 * fields.
 */
package com.elvalia.dialogslib.basic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Configuration for basic action item with title, description, two buttons.
 */
public final class BasicActionDialogConfig implements Parcelable {

    /**
     * Read by getTitle; as a primitive it always has a value and is written with writeInt rather
     * than writeValue.
     */
    public final int title;

    /**
     * Nullable; a null description is kept as null across parceling by writeValue and
     * readIntegerValue.
     */
    public final Integer description;

    public final int primaryButtonText;

    public final Integer primaryButtonTextColor;

    public final Integer primaryButtonBackgroundColor;

    public final Integer secondaryButtonText;

    public final Integer secondaryButtonTextColor;

    public final Integer secondaryButtonBackgroundColor;

    /**
     * Written as one byte, 1 for true and 0 for false, and included in equals and hashCode.
     */
    public final boolean cancellable;

    public final boolean dismissOnAction;

    /**
     * Creates {@link BasicActionDialogConfig} instance.
     *
     * @param title Title resource id.
     */
    public BasicActionDialogConfig(int title, Integer description,
                                   int primaryButtonText, Integer primaryButtonTextColor, Integer primaryButtonBackgroundColor,
                                   Integer secondaryButtonText, Integer secondaryButtonTextColor, Integer secondaryButtonBackgroundColor,
                                   boolean cancellable, boolean dismissOnAction) {
        this.title = title;
        this.description = description;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonTextColor = primaryButtonTextColor;
        this.primaryButtonBackgroundColor = primaryButtonBackgroundColor;
        this.secondaryButtonText = secondaryButtonText;
        this.secondaryButtonTextColor = secondaryButtonTextColor;
        this.secondaryButtonBackgroundColor = secondaryButtonBackgroundColor;
        this.cancellable = cancellable;
        this.dismissOnAction = dismissOnAction;
    }

    /**
     * Returns title resource id.
     */
    public int getTitle() {
        return title;
    }

    public Integer getDescription() {
        return description;
    }

    public int getPrimaryButtonText() {
        return primaryButtonText;
    }

    public Integer getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    public Integer getPrimaryButtonBackgroundColor() {
        return primaryButtonBackgroundColor;
    }

    public Integer getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public Integer getSecondaryButtonTextColor() {
        return secondaryButtonTextColor;
    }

    public Integer getSecondaryButtonBackgroundColor() {
        return secondaryButtonBackgroundColor;
    }

    public boolean getDismissOnAction() {
        return dismissOnAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes must match the argument order in the Parcel constructor;
        // adding a field in only one of the two places would shift every later read.
        parcel.writeInt(title);
        // writeValue stores a type tag with the value, which lets a null description be read back
        // as null rather than as 0.
        parcel.writeValue(description);
        parcel.writeInt(primaryButtonText);
        parcel.writeValue(primaryButtonTextColor);
        parcel.writeValue(primaryButtonBackgroundColor);
        parcel.writeValue(secondaryButtonText);
        parcel.writeValue(secondaryButtonTextColor);
        parcel.writeValue(secondaryButtonBackgroundColor);
        // Each flag becomes one byte, 1 or 0; the Parcel constructor reads any nonzero byte as
        // true.
        parcel.writeByte(cancellable ? (byte) 1 : (byte) 0);
        parcel.writeByte(dismissOnAction ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a config by reading fields in writeToParcel's order; Java evaluates the arguments
     * left to right, so each read takes the next value in the parcel.
     */
    public BasicActionDialogConfig(Parcel parcel) {
        this(parcel.readInt(),
                readIntegerValue(parcel),
                parcel.readInt(),
                readIntegerValue(parcel),
                readIntegerValue(parcel),
                readIntegerValue(parcel),
                readIntegerValue(parcel),
                readIntegerValue(parcel),
                parcel.readByte() != (byte) 0, parcel.readByte() != (byte) 0);
    }

    /**
     * Reads one tagged value and returns it if it is an Integer; a stored null, or a value of any
     * other type, yields null. Integer.TYPE is the primitive int class, whose class loader is
     * null, so readValue receives a null loader.
     */
    private static Integer readIntegerValue(Parcel parcel) {
        Integer valueInteger = null;
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        if (value instanceof Integer) {
            valueInteger = (Integer) value;
        }
        return valueInteger;
    }

    /**
     * Android looks up this public static field by its name CREATOR to rebuild instances, so the
     * name and modifiers must stay as they are.
     */
    public static final Creator CREATOR = new Creator();

    public final static class Creator implements Parcelable.Creator<BasicActionDialogConfig> {
        @Override
        public BasicActionDialogConfig createFromParcel(Parcel parcel) {
            return new BasicActionDialogConfig(parcel);
        }

        @Override
        public BasicActionDialogConfig[] newArray(int i) {
            return new BasicActionDialogConfig[i];
        }
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o instanceof BasicActionDialogConfig) {

            BasicActionDialogConfig other = (BasicActionDialogConfig) o;

            // Compares all ten fields, the ints and booleans with == and the nullable ones with
            // Objects.equals, which treats two nulls as equal.
            if (title == other.title
                    && Objects.equals(description, other.description) &&
                    ((primaryButtonText == other.primaryButtonText
                            && Objects.equals(primaryButtonTextColor, other.primaryButtonTextColor)
                            && Objects.equals(primaryButtonBackgroundColor, other.primaryButtonBackgroundColor)))
                    && Objects.equals(secondaryButtonText, other.secondaryButtonText)
                    && Objects.equals(secondaryButtonTextColor, other.secondaryButtonTextColor)
                    && Objects.equals(secondaryButtonBackgroundColor, other.secondaryButtonBackgroundColor)
                    && cancellable == other.cancellable &&
                    dismissOnAction == other.dismissOnAction) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0; for
        // example, title 2 with a null description gives 31*2+0 = 62 before the next step. Equal
        // configs get equal hashes because this uses the same fields as equals.
        int result = title;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + primaryButtonText;
        result = 31 * result + (primaryButtonTextColor != null ? primaryButtonTextColor.hashCode() : 0);
        result = 31 * result + (primaryButtonBackgroundColor != null ? primaryButtonBackgroundColor.hashCode() : 0);
        result = 31 * result + (secondaryButtonText != null ? secondaryButtonText.hashCode() : 0);
        result = 31 * result + (secondaryButtonTextColor != null ? secondaryButtonTextColor.hashCode() : 0);
        result = 31 * result + (secondaryButtonBackgroundColor != null ? secondaryButtonBackgroundColor.hashCode() : 0);
        result = 31 * result + (cancellable ? 1 : 0);
        result = 31 * result + (dismissOnAction ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BasicActionDialogConfig(title=" + title + ", description=" + description + ", primaryButtonText=" + primaryButtonText + ", primaryButtonTextColor=" + primaryButtonTextColor + ", primaryButtonBackgroundColor=" + primaryButtonBackgroundColor + ", secondaryButtonText=" + secondaryButtonText + ", secondaryButtonTextColor=" + secondaryButtonTextColor + ", secondaryButtonBackgroundColor=" + secondaryButtonBackgroundColor + ", cancellable=" + cancellable + ", dismissOnAction=" + dismissOnAction + ")";
    }
}
