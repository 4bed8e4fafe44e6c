/*
 * Holds three lists of Name for a road segment and serializes each list through SignPost's shared
 * name-list helpers, one list of child Bundles per key.
 */
package com.fenvovel.arp.service.navigation.guidance;

import android.os.Bundle;

import java.util.ArrayList;

public class SegmentRoadName {
    /**
     * official names of the road
     */
    public ArrayList<Name> officialNames;

    /**
     * route numbers of the road
     */
    public ArrayList<Name> routeNumbers;
    /**
     * alternate names of the road
     */
    public ArrayList<Name> alternateNames;

    /**
     * Lists start empty because toBundle hands them straight to the helper, which loops over each
     * one.
     */
    public SegmentRoadName() {
        officialNames = new ArrayList<>();
        routeNumbers = new ArrayList<>();
        alternateNames = new ArrayList<>();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        SignPost.addNameArrayListToBundle(bundle, "officialNames", officialNames);
        SignPost.addNameArrayListToBundle(bundle, "routeNumbers", routeNumbers);
        SignPost.addNameArrayListToBundle(bundle, "alternateNames", alternateNames);
        return bundle;
    }

    /**
     * Replaces each list with a newly built one; all three keys must be present, as toBundle
     * always writes them, since the helper loops over the fetched list.
     */
    public SegmentRoadName fromBundle(Bundle bundle) {
        if(bundle==null){
            return null;
        }
        officialNames = SignPost.nameArrayFromBundle(bundle, "officialNames");
        routeNumbers = SignPost.nameArrayFromBundle(bundle, "routeNumbers");
        alternateNames=SignPost.nameArrayFromBundle(bundle, "alternateNames");
        return this;
    }
}
