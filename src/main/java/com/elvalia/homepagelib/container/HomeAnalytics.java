/*
 * Sends a "home_viewed" event through EventBox.INSTANCE, carrying the given int as its "type"
 * parameter; the class holds no state.
 */
package com.elvalia.homepagelib.container;

import kotlin.TuplesKt;

import net.elvalia.analyticslib.eventbox.EventBox;
import net.elvalia.analyticslib.eventbox.EventRequest;

public final class HomeAnalytics {

    public static final HomeAnalytics instance = new HomeAnalytics();

    public final void logHomeViewed(int type) {
        EventBox.INSTANCE.send(new EventRequest.Builder("home_viewed").addParam(TuplesKt.to("type", type)).build());
    }
}
