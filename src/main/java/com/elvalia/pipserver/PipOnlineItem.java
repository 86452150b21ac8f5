/*
 * Pairs one grid icon's image address with the style name parsed from it.
 */
package com.elvalia.pipserver;

public class PipOnlineItem {
    public String iconUrl;
    public String styleName;

    public PipOnlineItem(String iconUrl, String styleName){
        this.iconUrl=iconUrl;
        this.styleName=styleName;
    }
}
