/*
 * Holds the content of an update dialog, an UpdateType, icon and name resource ids and an optional
 * description resource id, and moves it through Android Parcels. The enum is sent as its ordinal
 * and rebuilt through UpdateType.values(), the ints go with writeInt, and the nullable description
 * goes with writeValue so that null survives. The Parcel constructor, reached via CREATOR, reads
 * the fields in the exact order writeToParcel writes them. equals, hashCode and toString use all
 * four fields.
 */
package com.elvalia.dialogslib.updateapp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Version update configuration used for defining content of version update dialog.
 */
public final class UpdateAppDialogConfig implements Parcelable {

    public final UpdateType updateType;

    public final int appIconRes;

    public final int appNameRes;

    /**
     * Nullable; null means no description and stays null after parceling.
     */
    public final Integer descriptionRes;

    /**
     * Creates {@link UpdateAppDialogConfig} instance.
     *
     * @param updateType    Defines update type.
     * @param appIconRes    App icon resource id.
     * @param appNameRes    App name resource id.
     * @param descriptionRes Description resource id.
     */
    public UpdateAppDialogConfig(UpdateType updateType, int appIconRes, int appNameRes,
                                 Integer descriptionRes) {
        this.updateType = updateType;
        this.appIconRes = appIconRes;
        this.appNameRes = appNameRes;
        this.descriptionRes = descriptionRes;
    }

    /**
     * Update type.
     */
    public UpdateType getUpdateType() {
        return updateType;
    }

    /**
     * App icon resource id.
     */
    public int getAppIconRes() {
        return appIconRes;
    }

    /**
     * App name resource id.
     */
    public int getAppNameRes() {
        return appNameRes;
    }

    /**
     * Dialog description resource id.
     */
    public Integer getDescriptionRes() {
        return descriptionRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the ordinal is written, so both ends must see the same order of UpdateType
        // constants. updateType must be non-null here because ordinal() is called on it.
        parcel.writeInt(updateType.ordinal());
        parcel.writeInt(appIconRes);
        parcel.writeInt(appNameRes);
        // writeValue tags the value so that readIntegerValue can tell a stored null from a number.
        parcel.writeValue(descriptionRes);
    }

    public UpdateAppDialogConfig(Parcel parcel) {
        // Reads the fields in write order. The ordinal indexes values(), so ordinal 1 selects the
        // second constant, and an ordinal outside the array throws ArrayIndexOutOfBoundsException.
        this(UpdateType.values()[parcel.readInt()], parcel.readInt(), parcel.readInt(), readIntegerValue(parcel));
    }

    /**
     * Returns the stored Integer, or null when the stored value was null or of another type;
     * Integer.TYPE's class loader is null, as for every primitive class.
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
     * Android finds this field by its name CREATOR, so it must stay public and static.
     */
    public static final Creator CREATOR = new Creator();

    public final static class Creator implements Parcelable.Creator<UpdateAppDialogConfig> {
        @Override
        public UpdateAppDialogConfig createFromParcel(Parcel parcel) {
            return new UpdateAppDialogConfig(parcel);
        }

        @Override
        public UpdateAppDialogConfig[] newArray(int i) {
            return new UpdateAppDialogConfig[i];
        }
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o instanceof UpdateAppDialogConfig) {
            UpdateAppDialogConfig other = (UpdateAppDialogConfig) o;
            // Objects.equals lets a null updateType or description match only another null.
            if (Objects.equals(updateType, other.updateType) &&
                    appIconRes == other.appIconRes &&
                    appNameRes == other.appNameRes &&
                    Objects.equals(descriptionRes, other.descriptionRes)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null updateType counts as 0; the enum's hashCode is identity-based, so hash values
        // agree only within one process run.
        int result = updateType != null ? updateType.hashCode() : 0;
        result = 31 * result + appIconRes;
        result = 31 * result + appNameRes;
        result = 31 * result + (descriptionRes != null ? descriptionRes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UpdateAppDialogConfig(updateType=" + updateType + ", appIconRes=" + appIconRes + ", appNameRes=" + appNameRes + ", descriptionRes=" + descriptionRes + ")";
    }
}
