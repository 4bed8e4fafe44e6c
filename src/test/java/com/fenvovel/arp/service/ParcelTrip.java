/*
 * Pushes a Bundle through real Parcel marshalling and back, so tests pass only for values that
 * survive serialization.
 */
package com.fenvovel.arp.service;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Sends a bundle across a Parcel as a Binder call would: written, flattened to bytes, read back.
 */
public final class ParcelTrip {

    private ParcelTrip() {
    }

    public static Bundle send(Bundle bundle) {
        Parcel out = Parcel.obtain();
        Parcel in = Parcel.obtain();
        try {
            out.writeBundle(bundle);
            byte[] bytes = out.marshall();
            in.unmarshall(bytes, 0, bytes.length);
            // Reading has to start at the beginning of the copied bytes.
            in.setDataPosition(0);
            return in.readBundle(ParcelTrip.class.getClassLoader());
        } finally {
            // Both parcels are recycled even if reading throws.
            out.recycle();
            in.recycle();
        }
    }
}
