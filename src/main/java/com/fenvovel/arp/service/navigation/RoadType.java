/*
 * The road kinds used for the current road in a navigation status, each tagged with an int code
 * from 0 to 10.
 */
package com.fenvovel.arp.service.navigation;

public enum RoadType {
    Unknown(0),
    Highway(1),
    Artery(2),
    Local(3),
    Private(4),
    Roundabout(5),
    Ferry(6),
    Tunnel(7),
    Bridge(8),
    Ramp(9),
    Intersection(10);

    private int value;

    private RoadType(int value) {
        this.value = value;
    }
}
