/*
 * Describes one cluster picture, either a turn image or a junction view, by its kind, the URL it
 * is loaded from and its capture time, and copies it through a Bundle.
 */
package com.fenvovel.arp.service.navigation;

import android.os.Bundle;

public class ClusterTurnImage {

    /**
     * Stored by name through putSerializable, so renaming a constant breaks the reading of older
     * bundles.
     */
    public static enum Type {
        TurnImage,
        JunctionViewImage,
    }
    public Type imageType;
    public String imageUrl;
    public long imageCaptureTimestamp;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("imageType", imageType);
        bundle.putString("imageUrl", imageUrl);
        bundle.putLong("imageCaptureTimestamp", imageCaptureTimestamp);
        return bundle;
    }

    public ClusterTurnImage fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        // The cast gives null when imageType was never set or is absent.
        this.imageType = (Type) bundle.getSerializable("imageType");
        this.imageUrl = bundle.getString("imageUrl");
        this.imageCaptureTimestamp = bundle.getLong("imageCaptureTimestamp");
        return this;
    }
}
