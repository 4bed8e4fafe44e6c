/*
 * Route preferences, made of one route style and a set of avoid flags, copied to and from a
 * Bundle. LocationInfo nests these as its routingOption bundle. toBundle writes every field, and
 * fromBundle reads them all back into this instance.
 */
package com.fenvovel.arp.service.navigation;

import android.os.Bundle;

public class RoutingOption {

    /**
     * Only the constant name crosses the Bundle through putSerializable. The int code is not
     * written.
     */
    public static enum RouteStyle {
        Fastest(1),
        Shortest(2),
        Pedestrian(3),
        ECO(4);

        private int value;

        private RouteStyle(int value) {
            this.value = value;
        }
    }
    /**
     * Null until set. A null style is written as null and read back as null.
     */
    public RouteStyle routeStyle;
    /**
     * Each avoid flag defaults to false, and a bundle that lacks a flag's key also reads as false,
     * so a missing key means the road kind is allowed.
     */
    public boolean avoidHOVLane;
    public boolean avoidTollRoad;
    public boolean avoidHighway;
    public boolean avoidTraffic;
    public boolean avoidFerry;
    public boolean avoidCarTrain;
    public boolean avoidUnpavedRoad;
    public boolean avoidTunnel;
    public boolean avoidUturn;
    public boolean avoidCountryBorders;

    /**
     * Every key is written on each call, including flags that are still false.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("routeStyle", routeStyle);
        bundle.putBoolean("avoidHOVLane", avoidHOVLane);
        bundle.putBoolean("avoidTollRoad", avoidTollRoad);
        bundle.putBoolean("avoidHighway", avoidHighway);
        bundle.putBoolean("avoidTraffic", avoidTraffic);
        bundle.putBoolean("avoidFerry", avoidFerry);
        bundle.putBoolean("avoidCarTrain", avoidCarTrain);
        bundle.putBoolean("avoidUnpavedRoad", avoidUnpavedRoad);
        bundle.putBoolean("avoidTunnel", avoidTunnel);
        bundle.putBoolean("avoidUturn", avoidUturn);
        bundle.putBoolean("avoidCountryBorders", avoidCountryBorders);
        return bundle;
    }

    /**
     * Returns null for a null bundle. LocationInfo relies on this to leave routingOption null when
     * it was never written.
     */
    public RoutingOption fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        // The cast yields null when routeStyle is absent.
        this.routeStyle = (RouteStyle) bundle.getSerializable("routeStyle");
        this.avoidHOVLane = bundle.getBoolean("avoidHOVLane");
        this.avoidTollRoad = bundle.getBoolean("avoidTollRoad");
        this.avoidHighway = bundle.getBoolean("avoidHighway");
        this.avoidTraffic = bundle.getBoolean("avoidTraffic");
        this.avoidFerry = bundle.getBoolean("avoidFerry");
        this.avoidCarTrain = bundle.getBoolean("avoidCarTrain");
        this.avoidUnpavedRoad = bundle.getBoolean("avoidUnpavedRoad");
        this.avoidTunnel = bundle.getBoolean("avoidTunnel");
        this.avoidUturn = bundle.getBoolean("avoidUturn");
        this.avoidCountryBorders = bundle.getBoolean("avoidCountryBorders");
        return this;
    }

}
