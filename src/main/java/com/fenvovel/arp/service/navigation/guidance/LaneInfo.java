/*
 * Describes one lane as its ordered turn arrows and a route flag, and moves both through an
 * Android Bundle; toBundle and fromBundle must keep using the same two keys.
 */
package com.fenvovel.arp.service.navigation.guidance;

import android.os.Bundle;

import com.fenvovel.arp.service.navigation.TurnType;

import java.util.ArrayList;

/**
 * one lane of the road ahead
 */
public class LaneInfo {
    /**
     * turn arrows marked on the lane, in order
     */
    public ArrayList<TurnType> directions;
    /**
     * true when the route uses this lane
     */
    public boolean isRecommended;

    public LaneInfo() {
        // Starts empty so arrows can be added at once; fromBundle swaps in the bundle's list
        // rather than adding to this one.
        directions = new ArrayList<>();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The list is serialized whole, so each TurnType travels by constant name.
        bundle.putSerializable("directions", directions);
        bundle.putBoolean("isRecommended", isRecommended);
        return bundle;
    }

    /**
     * Fills this instance and returns it; a null bundle gives null.
     */
    @SuppressWarnings("unchecked")
    public LaneInfo fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        directions = (ArrayList<TurnType>) bundle.getSerializable("directions");
        // A missing key reads as false.
        isRecommended = bundle.getBoolean("isRecommended");
        return this;
    }
}
