package com.fenvovel.arp.service.navigation.guidance;

import android.os.Bundle;

import com.fenvovel.arp.service.navigation.RoadType;

import java.util.ArrayList;

/**
 * turn information for the current segment
 */
public class TurnInfo {
    /**
     * the nth turn
     */
    public int nthTurn;
    /**
     * road type before this turn
     */
    public RoadType fromRoadType;
    /**
     * road type after this turn
     */
    public RoadType toRoadType;
    /**
     * turn radius in meters
     */
    public int radiusInMeter;
    /**
     * target number of the turn
     */
    public int targetNumber;
    /**
     * distances of the nth turns
     */
    public ArrayList<Integer> nthTurnDistances;

    public TurnInfo() {
        nthTurnDistances = new ArrayList<>();
    }


    /**
     * get turn info bundle
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("fromRoadType", fromRoadType);
        bundle.putSerializable("toRoadType", toRoadType);
        bundle.putInt("radiusInMeter", radiusInMeter);
        bundle.putInt("targetNumber", targetNumber);
        bundle.putInt("nthTurn", nthTurn);
        // Unlike the other list fields, this one is stored directly, so a null list is written as
        // null and read back as null.
        bundle.putIntegerArrayList("nthTurnDistances", nthTurnDistances);
        return bundle;
    }

    /**
     * Fills this instance and returns it; a null bundle gives null. Missing int keys read as 0 and
     * missing road types as null.
     */
    public TurnInfo fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        fromRoadType = (RoadType) bundle.getSerializable("fromRoadType");
        toRoadType = (RoadType) bundle.getSerializable("toRoadType");
        radiusInMeter = bundle.getInt("radiusInMeter");
        targetNumber = bundle.getInt("targetNumber");
        nthTurn = bundle.getInt("nthTurn");
        nthTurnDistances = bundle.getIntegerArrayList("nthTurnDistances");
        return this;
    }
}
