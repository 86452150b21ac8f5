/*
 * Two home page variants, each with a fixed event int: OLD 0, NEW 1.
 */
package com.elvalia.homepagelib;

public enum HomePageType {

    OLD(0),
    NEW(1);

    private final int eventValue;

    public final int getEventValue() {
        return eventValue;
    }

    HomePageType(int value) {
        this.eventValue = value;
    }
}
