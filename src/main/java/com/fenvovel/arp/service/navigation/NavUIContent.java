/*
 * Display-ready navigation content: preformatted strings, turn and lane icons as Bitmaps, and
 * boolean flags that mark which optional parts are present. It is copied to and from a Bundle
 * under the field names. The flags and their content fields are written one by one, and nothing
 * here makes a flag agree with the strings or icons it refers to.
 */
package com.fenvovel.arp.service.navigation;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

public class NavUIContent {

    public String distanceToTurn;
    public String nextStreetName;
    /**
     * Bitmap is Parcelable, so both icons go into the bundle with putParcelable. A null icon is
     * stored as null.
     */
    public Bitmap turnIcon;
    public boolean isApproachingWayPoint = false;
    public String wayPointName;
    public boolean hasTightTurn = false;
    public String distanceToTightTurn;
    public String nextTightTurnStreetName;
    public Bitmap tightTurnIcon;
    public boolean hasLaneInfo = false;
    /**
     * Unlike the list in NavStatusEvent, this has no initializer. It stays null unless set, and it
     * is written as a parcelable list of Bitmaps.
     */
    public ArrayList<Bitmap> lanes;
    public boolean hasDriveToInfo = false;
    public String driveToNotification;
    public int currentSegmentIndex;
    public String ETA;
    public String distanceToDestination;
    public String heading;

    /**
     * Each field is written with the put call for its type: strings, Parcelable bitmaps, booleans,
     * a Parcelable list and one int.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("distanceToTurn", distanceToTurn);
        bundle.putString("nextStreetName", nextStreetName);
        bundle.putParcelable("turnIcon", turnIcon);
        bundle.putBoolean("isApproachingWayPoint", isApproachingWayPoint);
        bundle.putString("wayPointName", wayPointName);
        bundle.putBoolean("hasTightTurn", hasTightTurn);
        bundle.putString("distanceToTightTurn", distanceToTightTurn);
        bundle.putString("nextTightTurnStreetName", nextTightTurnStreetName);
        bundle.putParcelable("tightTurnIcon", tightTurnIcon);
        bundle.putBoolean("hasLaneInfo", hasLaneInfo);
        bundle.putParcelableArrayList("lanes", lanes);
        bundle.putBoolean("hasDriveToInfo", hasDriveToInfo);
        bundle.putString("driveToNotification", driveToNotification);
        bundle.putInt("currentSegmentIndex", currentSegmentIndex);
        bundle.putString("ETA", ETA);
        bundle.putString("distanceToDestination", distanceToDestination);
        bundle.putString("heading", heading);



        return bundle;
    }

    /**
     * Returns null for a null bundle. Otherwise it overwrites every field and returns this object.
     */
    public NavUIContent fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        // getString with a null default behaves like the plain getString used on later lines: an
        // absent key gives null.
        this.distanceToTurn = bundle.getString("distanceToTurn", null);
        this.nextStreetName = bundle.getString("nextStreetName", null);
        this.turnIcon = bundle.getParcelable("turnIcon");
        // Absent boolean keys read as false, which matches the field defaults.
        this.isApproachingWayPoint = bundle.getBoolean("isApproachingWayPoint");
        this.wayPointName = bundle.getString("wayPointName");
        this.hasTightTurn = bundle.getBoolean("hasTightTurn");
        this.distanceToTightTurn = bundle.getString("distanceToTightTurn");
        this.nextTightTurnStreetName = bundle.getString("nextTightTurnStreetName");
        this.tightTurnIcon = bundle.getParcelable("tightTurnIcon");
        this.hasLaneInfo = bundle.getBoolean("hasLaneInfo");
        // Reads back null when lanes was null or the key is absent.
        this.lanes = bundle.getParcelableArrayList("lanes");
        this.hasDriveToInfo = bundle.getBoolean("hasDriveToInfo");
        this.driveToNotification = bundle.getString("driveToNotification");
        // An absent currentSegmentIndex reads as 0.
        this.currentSegmentIndex = bundle.getInt("currentSegmentIndex");
        this.ETA = bundle.getString("ETA");
        this.distanceToDestination  = bundle.getString("distanceToDestination");
        this.heading = bundle.getString("heading");
        return this;
    }
}
