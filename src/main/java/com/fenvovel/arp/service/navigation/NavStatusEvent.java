/*
 * A single navigation status snapshot, passed between components as a Bundle. It holds current and
 * next street details, the administrative area names, the car's heading, speed and coordinates,
 * the turn type, segment and waypoint indexes, time and distance counters, and a list of lane
 * info. toBundle and fromBundle use the field names as keys. The lane list is the one field that
 * goes through the static helpers of GuidanceSegment, not a direct put or get call. RoadType and
 * TurnType cross as serialized enums.
 */
package com.fenvovel.arp.service.navigation;

import android.os.Bundle;

import com.fenvovel.arp.service.navigation.guidance.GuidanceSegment;
import com.fenvovel.arp.service.navigation.guidance.LaneInfo;

import java.util.ArrayList;

public class NavStatusEvent {

    public String navigationSessionId;
    public String currentStreetName;
    public String currentStreetAltName;
    public String currentExitInfo;
    public String currentPlaceName;
    /**
     * Stored through putSerializable, so the constant travels by name.
     */
    public RoadType currentRoadType;
    public double currentSpeedLimit;
    public String currentDoorNumberRange;
    public String nextStreetName;
    public String nextStreetAltName;
    public String nextExitInfo;
    public String nextPlaceName;
    public String currentCityName;
    public String currentCountyName;
    public String currentStateName;
    public String currentCountryName;
    /**
     * The car's heading, speed, latitude and longitude are plain doubles. Nothing here checks
     * their range, so any value the producer sets is passed on unchanged.
     */
    public double carHeading;
    public double carSpeedInMetersPerSecond;
    public double carLatitude;
    public double carLongitude;
    public TurnType turnType;
    /**
     * These indexes and counters are ints. A reader that finds one of their keys missing gets 0
     * for it, which a reader cannot tell apart from a real zero.
     */
    public int currentGuidanceSegmentIndex;
    public int waypointIndex;
    public int secondsToNextTurn;
    public int metersToNextTurn;
    public int secondsToNextWaypoint;
    public int metersToNextWaypoint;
    public int secondsToDestination;
    public int metersToDestination;
    /**
     * Starts as an empty list, but fromBundle replaces it with whatever laneInfoArrayFromBundle
     * returns for the laneAssistInfo key.
     */
    public ArrayList<LaneInfo> laneAssistInfo = new ArrayList<LaneInfo>();

    /**
     * Writes each field with the put call that matches its type: strings, doubles and ints
     * directly, and the two enums with putSerializable. The lane list is written last, through the
     * GuidanceSegment helper.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("navigationSessionId", navigationSessionId);
        bundle.putString("currentStreetName", currentStreetName);
        bundle.putString("currentStreetAltName", currentStreetAltName);
        bundle.putString("currentExitInfo", currentExitInfo);
        bundle.putString("currentPlaceName", currentPlaceName);
        bundle.putSerializable("currentRoadType", currentRoadType);
        bundle.putDouble("currentSpeedLimit", currentSpeedLimit);
        bundle.putString("currentDoorNumberRange", currentDoorNumberRange);
        bundle.putString("nextStreetName", nextStreetName);
        bundle.putString("nextStreetAltName", nextStreetAltName);
        bundle.putString("nextExitInfo", nextExitInfo);
        bundle.putString("nextPlaceName", nextPlaceName);
        bundle.putString("currentCityName", currentCityName);
        bundle.putString("currentCountyName", currentCountyName);
        bundle.putString("currentStateName", currentStateName);
        bundle.putString("currentCountryName", currentCountryName);
        bundle.putDouble("carHeading", carHeading);
        bundle.putDouble("carSpeedInMetersPerSecond", carSpeedInMetersPerSecond);
        bundle.putDouble("carLatitude", carLatitude);
        bundle.putDouble("carLongitude", carLongitude);
        bundle.putSerializable("turnType", turnType);
        bundle.putInt("currentGuidanceSegmentIndex", currentGuidanceSegmentIndex);
        bundle.putInt("waypointIndex", waypointIndex);
        bundle.putInt("secondsToNextTurn", secondsToNextTurn);
        bundle.putInt("metersToNextTurn", metersToNextTurn);
        bundle.putInt("secondsToNextWaypoint", secondsToNextWaypoint);
        bundle.putInt("metersToNextWaypoint", metersToNextWaypoint);
        bundle.putInt("secondsToDestination", secondsToDestination);
        bundle.putInt("metersToDestination", metersToDestination);
        // Lane info goes through GuidanceSegment.addLaneInfoArrayListToBundle under
        // laneAssistInfo. fromBundle reads it back with the matching laneInfoArrayFromBundle, so
        // both sides must use the same key and the same helper pair.
        GuidanceSegment.addLaneInfoArrayListToBundle(bundle, "laneAssistInfo", laneAssistInfo);
        return bundle;
    }

    /**
     * Returns null for a null bundle. Otherwise it overwrites every field and returns this object.
     * Any key that is absent yields null for strings and enums, 0.0 for doubles and 0 for ints.
     */
    public NavStatusEvent fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        this.navigationSessionId = bundle.getString("navigationSessionId");
        this.currentStreetName = bundle.getString("currentStreetName");
        this.currentStreetAltName = bundle.getString("currentStreetAltName");
        this.currentExitInfo = bundle.getString("currentExitInfo");
        this.currentPlaceName = bundle.getString("currentPlaceName");
        // Both enum casts yield null when their keys are absent.
        this.currentRoadType = (RoadType)bundle.getSerializable("currentRoadType");
        this.currentSpeedLimit = bundle.getDouble("currentSpeedLimit");
        this.currentDoorNumberRange = bundle.getString("currentDoorNumberRange");
        this.nextStreetName = bundle.getString("nextStreetName");
        this.nextStreetAltName = bundle.getString("nextStreetAltName");
        this.nextExitInfo = bundle.getString("nextExitInfo");
        this.nextPlaceName = bundle.getString("nextPlaceName");
        this.currentCityName = bundle.getString("currentCityName");
        this.currentCountyName = bundle.getString("currentCountyName");
        this.currentStateName = bundle.getString("currentStateName");
        this.currentCountryName = bundle.getString("currentCountryName");
        this.carHeading = bundle.getDouble("carHeading");
        this.carSpeedInMetersPerSecond = bundle.getDouble("carSpeedInMetersPerSecond");
        this.carLatitude = bundle.getDouble("carLatitude");
        this.carLongitude = bundle.getDouble("carLongitude");
        this.turnType = (TurnType)bundle.getSerializable("turnType");
        this.currentGuidanceSegmentIndex = bundle.getInt("currentGuidanceSegmentIndex");
        this.waypointIndex = bundle.getInt("waypointIndex");
        this.secondsToNextTurn = bundle.getInt("secondsToNextTurn");
        this.metersToNextTurn = bundle.getInt("metersToNextTurn");
        this.secondsToNextWaypoint = bundle.getInt("secondsToNextWaypoint");
        this.metersToNextWaypoint = bundle.getInt("metersToNextWaypoint");
        this.secondsToDestination = bundle.getInt("secondsToDestination");
        this.metersToDestination = bundle.getInt("metersToDestination");
        // The lane list is replaced with the helper's result, so entries held before the call are
        // discarded.
        this.laneAssistInfo = GuidanceSegment.laneInfoArrayFromBundle(bundle, "laneAssistInfo");
        return this;
    }
}
