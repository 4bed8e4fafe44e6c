/*
 * A navigation session id paired with one state change, such as a session start, a deviation, an
 * arrival or a GPS loss, passed through a Bundle. The state crosses as a serialized enum, and
 * valueOf(int) maps numeric codes onto it.
 */
package com.fenvovel.arp.service.navigation;

import android.os.Bundle;

public class NavStateEvent {

    public static enum NavState {
        NavSessionStarted(1),
        DeviationStarted(2),
        DeviationEnded(3),
        AdiStarted(4),
        AdiEnded(5),
        EnterManeuver(6),
        LeaveManeuver(7),
        WaypointArrived(8),
        DestinationArrived(9),
        NavSessionEnded(10),
        GpsSignalLost(11),
        GpsSignalRegain(12),
        NavSessionError(13),
        WaypointListModified(14),
        DestinationSet(15);

        private int value;

        private NavState(int value) {
            this.value = value;
        }

        /**
         * Looks up a constant by its numeric code with a linear scan. For example, valueOf(9)
         * returns DestinationArrived, while valueOf(0) or valueOf(16) finds no match and returns
         * null. It overloads the built-in valueOf(String), which looks up by name.
         */
        public static NavState valueOf(int i){
            for (NavState navState : NavState.values()) {
                if(navState.value == i)
                    return navState;
            }
            return null;
        }
    }

    public String navigationSessionId;
    public NavState navState;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("navigationSessionId", navigationSessionId);
        // The enum goes into the bundle as a Serializable, not as its numeric code.
        bundle.putSerializable("navState", navState);
        return bundle;
    }

    public NavStateEvent fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        this.navigationSessionId = bundle.getString("navigationSessionId");
        // The cast yields null when navState is absent.
        this.navState = (NavState)bundle.getSerializable("navState");
        return this;
    }
}
