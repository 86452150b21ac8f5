/*
 * Holds the text for a pro dialog, an app name, a list of item strings and two button labels, and
 * is Serializable. The values are exposed only through getters here, and equals, hashCode and
 * toString all use the same four fields, handling null in each.
 */
package com.elvalia.dialogslib.pro;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A config class to keep pro dialog related information.
 */
public final class ProDialogConfig implements Serializable {

    private String appName;

    private List<String> proItemList;

    private String primaryButtonText;

    private String secondaryButtonText;

    /**
     * App name.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * List of pro item texts.
     */
    public List<String> getProItemList() {
        // Returns the held list itself, so a caller that modifies it also changes this config's
        // equals and hashCode results.
        return proItemList;
    }

    /**
     * Primary button text.
     */
    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    /**
     * Secondary button text
     */
    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    // boiler plate equals
    @Override
    public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }
        if (anObject instanceof ProDialogConfig) {
            ProDialogConfig aProDialogConfig = (ProDialogConfig) anObject;
            // Objects.equals makes two null fields equal; the lists compare element by element, in
            // order, through List.equals.
            return Objects.equals(appName, aProDialogConfig.appName) &&
                    Objects.equals(proItemList, aProDialogConfig.proItemList) &&
                    Objects.equals(primaryButtonText, aProDialogConfig.primaryButtonText) &&
                    Objects.equals(secondaryButtonText, aProDialogConfig.secondaryButtonText);
        }
        return false;
    }

    // boiler plate hashcode
    @Override
    public int hashCode() {
        // Null fields contribute 0, and the multiplier 31 makes the result depend on field order.
        int result = appName != null ? appName.hashCode() : 0;
        result = 31 * result + (proItemList != null ? proItemList.hashCode() : 0);
        result = 31 * result + (primaryButtonText != null ? primaryButtonText.hashCode() : 0);
        result = 31 * result + (secondaryButtonText != null ? secondaryButtonText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProDialogConfig(appName=" + appName + ", proItemList=" + proItemList + ", primaryButtonText=" + primaryButtonText + ", secondaryButtonText=" + secondaryButtonText + ")";
    }
}
