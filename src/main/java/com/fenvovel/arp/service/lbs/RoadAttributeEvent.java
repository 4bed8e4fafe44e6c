/*
 * A road-attribute event holds one sign or road condition, how important it is, where it is and on
 * which street, and it belongs to a navigation session. The event crosses component boundaries as
 * a Bundle. toBundle writes the fields under their own names, and fromBundle reads them back into
 * this instance.
 */
package com.fenvovel.arp.service.lbs;

import android.location.Location;
import android.os.Bundle;

public class RoadAttributeEvent {

    public int navigationSessionId;

    /**
     * The constants are carried through the Bundle with putSerializable, which stores them by
     * name. Renaming a constant therefore stops older bundles from reading back, while adding or
     * reordering constants does not.
     */
    public static enum RoadAttributeType {
        StartOfNoOvertaking,
        EndOfNoOvertaking,
        ProtectedOvertakingExtraLane,
        ProtectedOvertakingExtraLaneRightSide,
        ProtectedOvertakingExtraLaneLeftSide,
        LaneMergeRight,
        LaneMergeLeft,
        LaneMergeCenter,
        RailwayCrossingProtected,
        RailwayCrossingUnprotected,
        RoadNarrows,
        SharpCurveLeft,
        SharpCurveRight,
        WindingRoadStartingLeft,
        WindingRoadStartingRight,
        StartOfNoOvertakingTrucks,
        EndOfNoOvertakingTrucks,
        SteepHillUpwards,
        SteepHillDownwards,
        StopSign,
        LateralWind,
        GeneralWarningSign,
        RiskOfGrounding,
        GeneralCurve,
        EndOfAllRestrictions,
        GeneralHill,
        AnimalCrossing,
        IcyConditions,
        SlipperyRoad,
        FallingRocks,
        SchoolZone,
        TramwayCrossing,
        CongestionHazard,
        AccidentHazard,
        PriorityOverOncomingTraffic,
        YieldToOncomingTraffic,
        CrossingWithPriorityFromTheRight,
        PedestrianCrossing,
        Yield,
        NoEngineBrake,
        EndOfNoEngineBrake,
        NoIdling,
        TruckRollover,
        LowGear,
        EndOfLowGear,
        WeatherTypeRain,
        WeatherTypeSnow,
        WeatherTypeFog          
    }
    public RoadAttributeType roadAttributeType;
    /**
     * The int is copied through unchanged. Nothing here assigns a range or a meaning to it.
     */
    public int importanceIndicator;
    public Location location;
    public String streetName;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("navigationSessionId", navigationSessionId);
        bundle.putSerializable("roadAttributeType", roadAttributeType);
        bundle.putInt("importanceIndicator", importanceIndicator);
        bundle.putParcelable("location", location);
        bundle.putString("streetName", streetName);
        return bundle;
    }

    /**
     * Returns null for a null bundle. Otherwise it overwrites every field and returns this object.
     */
    public RoadAttributeEvent fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        // For a missing key, the int fields read as 0 and the object fields read as null.
        this.navigationSessionId = bundle.getInt("navigationSessionId");
        // The cast yields null when the roadAttributeType key is absent.
        this.roadAttributeType = (RoadAttributeType) bundle.getSerializable("roadAttributeType");
        this.importanceIndicator = bundle.getInt("importanceIndicator");
        this.location = bundle.getParcelable("location");
        this.streetName = bundle.getString("streetName");
        return this;
    }
}
