/*
 * Models a guidance sign as lists of RoadName and Name plus an optional exit label, and turns it
 * into a tree of Bundles. Each list becomes an ArrayList of child Bundles under its key, each
 * child made by that element's own toBundle. fromBundle reverses this, rebuilding elements as new
 * RoadName and Name objects in stored order. The two name-list helpers are also used by
 * SegmentRoadName.
 */
package com.fenvovel.arp.service.navigation.guidance;

import android.os.Bundle;

import java.util.ArrayList;

public class SignPost {
    /**
     * official names of the road
     */
    public ArrayList<RoadName> officialNames;
    /**
     * route numbers
     */
    public ArrayList<RoadName> routeNumbers;
    /**
     * alternate representations of the road name
     */
    public ArrayList<RoadName> alternateNames;
    /**
     * place names on the sign
     */
    public ArrayList<Name> placeNames;
    /**
     * exit label
     */
    public Name exitLabel;

    /**
     * All four lists start empty because toBundle iterates them directly.
     */
    public SignPost() {
        officialNames = new ArrayList<>();
        routeNumbers = new ArrayList<>();
        alternateNames = new ArrayList<>();
        placeNames = new ArrayList<>();
    }


    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        addRoadNameArrayListToBundle(bundle, "officialNames", officialNames);
        addRoadNameArrayListToBundle(bundle, "routeNumbers", routeNumbers);
        addRoadNameArrayListToBundle(bundle, "alternateNames", alternateNames);
        addNameArrayListToBundle(bundle, "placeNames", placeNames);
        // The exit label is optional; with no key written, fromBundle reads it back as null.
        if (exitLabel != null) {
            bundle.putBundle("exitLabel", exitLabel.toBundle());
        }
        return bundle;
    }

    /**
     * Overwrites every field; each list key must exist, since the helpers loop over what
     * getParcelableArrayList returns.
     */
    public SignPost fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        officialNames = roadNameArrayFromBundle(bundle, "officialNames");
        routeNumbers = roadNameArrayFromBundle(bundle, "routeNumbers");
        alternateNames = roadNameArrayFromBundle(bundle, "alternateNames");
        placeNames = nameArrayFromBundle(bundle, "placeNames");
        exitLabel = new Name().fromBundle(bundle.getBundle("exitLabel"));
        return this;
    }

    /**
     * Each element becomes its own Bundle so the list can be stored as parcelables; two road names
     * give a list of two Bundles, each holding name and shortName sub-bundles where set.
     */
    private static void addRoadNameArrayListToBundle(Bundle bundle, String key, ArrayList<RoadName> names) {
        ArrayList<Bundle> namesBundles = new ArrayList<>();
        for (RoadName name : names) {
            namesBundles.add(name.toBundle());
        }
        bundle.putParcelableArrayList(key, namesBundles);
    }

    /**
     * Protected so that SegmentRoadName in this package can share it.
     */
    protected static void addNameArrayListToBundle(Bundle bundle, String key, ArrayList<Name> names) {
        ArrayList<Bundle> namesBundles = new ArrayList<>();
        for (Name name : names) {
            namesBundles.add(name.toBundle());
        }
        bundle.putParcelableArrayList(key, namesBundles);
    }

    /**
     * Rebuilds one RoadName per stored Bundle in list order, so the element at index 0 stays at
     * index 0.
     */
    private static ArrayList<RoadName> roadNameArrayFromBundle(Bundle bundle, String key) {
        ArrayList<Bundle> bundleList = bundle.getParcelableArrayList(key);
        ArrayList<RoadName> names = new ArrayList<>();
        for (Bundle b : bundleList) {
            names.add(new RoadName().fromBundle(b));
        }
        return names;
    }

    /**
     * Same rebuild for plain names, each through a new Name filled from its child Bundle.
     */
    protected static ArrayList<Name> nameArrayFromBundle(Bundle bundle, String key) {
        ArrayList<Bundle> bundleList = bundle.getParcelableArrayList(key);
        ArrayList<Name> names = new ArrayList<>();
        for (Bundle b : bundleList) {
            names.add(new Name().fromBundle(b));
        }
        return names;
    }
}
