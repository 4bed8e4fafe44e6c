/*
 * A captured map image with its capture time and three parallel int arrays of vehicle position and
 * heading, copied to and from a Bundle.
 */
package com.fenvovel.arp.service.navigation;

import android.os.Bundle;

public class ClusterMapImage {

    /**
     * The raw bytes are passed to putByteArray as they are. No format is checked here.
     */
    public byte[] imageBuffer;
    public long imageCaptureTimestamp;
    /**
     * Each of the three arrays starts as 40 zeros. fromBundle replaces them with whatever arrays
     * the bundle holds, so after a read their length is the sender's length, and a missing key
     * leaves null.
     */
    public int[] vehiclePositionX = new int[40];
    public int[] vehiclePositionY = new int[40];
    public int[] vehicleHeading = new int[40];

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putByteArray("imageBuffer", imageBuffer);
        bundle.putLong("imageCaptureTimestamp", imageCaptureTimestamp);
        bundle.putIntArray("vehiclePositionX", vehiclePositionX);
        bundle.putIntArray("vehiclePositionY", vehiclePositionY);
        bundle.putIntArray("vehicleHeading", vehicleHeading);
        return bundle;
    }

    public ClusterMapImage fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        // getLong and getIntArray give 0 and null for absent keys.
        this.imageBuffer = bundle.getByteArray("imageBuffer");
        this.imageCaptureTimestamp = bundle.getLong("imageCaptureTimestamp");
        this.vehiclePositionX = bundle.getIntArray("vehiclePositionX");
        this.vehiclePositionY = bundle.getIntArray("vehiclePositionY");
        this.vehicleHeading = bundle.getIntArray("vehicleHeading");
        return this;
    }
}
