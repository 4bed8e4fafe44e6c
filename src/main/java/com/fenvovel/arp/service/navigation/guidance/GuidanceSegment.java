package com.fenvovel.arp.service.navigation.guidance;

import android.os.Bundle;

import com.fenvovel.arp.service.navigation.TurnType;

import java.util.ArrayList;

/**
 * A guidance segment of a route, serializable to and from a Bundle
 */
public class GuidanceSegment {
    /**
     * Stored in bundles by constant name through Java serialization, so renaming a constant breaks
     * existing readers; the numbers are not written.
     */
    public static enum Warning {
        /**
         * route segment contains highways
         */
        HasHighway(1),
        /**
         * route segment contains tolls
         */
        HasToll(2),
        /**
         * route segment contains ferries
         */
        HasFerry(3),
        /**
         * route segment contains HOV lane
         */
        HasHOV(4),
        /**
         * route segment contains tunnels
         */
        HasTunnel(5),
        /**
         * route segment contains user specified avoid things
         */
        HasAvoidSegment(6),
        /**
         * route segment contains time restriction warnings
         */
        HasTimeRestriction(7);
        private int value;

        private Warning(int newValue) {
            this.value = newValue;
        }
    }

    /**
     * language of the guidance
     */
    public String language;
    /**
     * true if driving on the left side of the road
     */
    public boolean isLeftSideDrive;
    /**
     * identifies the turn of this segment
     */
    public int turnID;
    /**
     * turn type of the upcoming maneuver
     */
    public TurnType turnType;
    /**
     * turn info
     */
    public TurnInfo turnInfo;
    /**
     * road name for the current segment
     */
    public SegmentRoadName roadName;
    /**
     * warnings for the segment
     */
    public ArrayList<Warning> warnings;
    /**
     * lane information for the segment
     */
    public ArrayList<LaneInfo> laneInfos;
    /**
     * guidance sign
     */
    public SignPost signPost;
    /**
     * length of the current segment
     */
    public double lengthInMeters;

    /**
     * Lists start empty so toBundle can iterate them. They must stay non-null, since the list
     * helpers loop over them without a null check.
     */
    public GuidanceSegment() {
        warnings = new ArrayList<Warning>();
        laneInfos = new ArrayList<LaneInfo>();
    }


    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("turnID", turnID);
        // A null turnType is written as null and read back as null.
        bundle.putSerializable("turnType", turnType);
        // Optional parts are written only when set. On read, the absent key makes fromBundle
        // return null, so null survives the round trip.
        if (turnInfo != null) {
            bundle.putBundle("turnInfo", turnInfo.toBundle());
        }
        addWarningArrayListToBundle(bundle, "warnings", warnings);
        if (roadName != null) {
            bundle.putBundle("roadName", roadName.toBundle());
        }
        if (signPost != null) {
            bundle.putBundle("signPost", signPost.toBundle());
        }
        bundle.putString("language", language);
        bundle.putBoolean("isLeftSideDrive", isLeftSideDrive);
        addLaneInfoArrayListToBundle(bundle, "laneInfos", laneInfos);
        bundle.putDouble("lengthInMeters", lengthInMeters);
        return bundle;
    }

    /**
     * Fills this instance and returns it, or returns null for a null bundle. Every list key must
     * be present; toBundle always writes them, even when empty.
     */
    public GuidanceSegment fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        turnID = bundle.getInt("turnID");
        turnType = (TurnType) bundle.getSerializable("turnType");
        turnInfo = new TurnInfo().fromBundle(bundle.getBundle("turnInfo"));
        warnings = warningArrayFromBundle(bundle, "warnings");
        roadName = new SegmentRoadName().fromBundle(bundle.getBundle("roadName"));
        signPost = new SignPost().fromBundle(bundle.getBundle("signPost"));
        language = bundle.getString("language");
        isLeftSideDrive = bundle.getBoolean("isLeftSideDrive");
        laneInfos = laneInfoArrayFromBundle(bundle, "laneInfos");
        lengthInMeters = bundle.getDouble("lengthInMeters");
        return this;
    }

    static void addWarningArrayListToBundle(Bundle bundle, String key, ArrayList<Warning> warnings) {
        ArrayList<Bundle> warningBundles = new ArrayList<>();
        for (Warning warning : warnings) {
            // Each enum is wrapped in its own Bundle because putParcelableArrayList takes only
            // Parcelables, and Bundle is one.
            Bundle b = new Bundle();
            b.putSerializable("warning", warning);
            warningBundles.add(b);
        }
        bundle.putParcelableArrayList(key, warningBundles);
    }

    static ArrayList<Warning> warningArrayFromBundle(Bundle bundle, String key) {
        ArrayList<Bundle> bundleList = bundle.getParcelableArrayList(key);
        ArrayList<Warning> warnings = new ArrayList<>();
        for (Bundle b : bundleList) {
            warnings.add((Warning) b.getSerializable("warning"));
        }
        return warnings;
    }

    static public void addLaneInfoArrayListToBundle(Bundle bundle, String key, ArrayList<LaneInfo> laneInfos) {
        ArrayList<Bundle> laneInfoBundles = new ArrayList<>();
        for (LaneInfo laneInfo : laneInfos) {
            laneInfoBundles.add(laneInfo.toBundle());
        }
        bundle.putParcelableArrayList(key, laneInfoBundles);
    }

    static public ArrayList<LaneInfo> laneInfoArrayFromBundle(Bundle bundle, String key) {
        ArrayList<Bundle> bundleList = bundle.getParcelableArrayList(key);
        ArrayList<LaneInfo> laneInfos = new ArrayList<>();
        // Each entry goes through LaneInfo.fromBundle, keeping list order.
        for (Bundle b : bundleList) {
            laneInfos.add(new LaneInfo().fromBundle(b));
        }
        return laneInfos;
    }
}
