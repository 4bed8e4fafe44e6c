/*
 * An error report made of two int codes and a message, copied to and from a Bundle under its field
 * names.
 */
package com.fenvovel.arp.service.lbs;

import android.os.Bundle;

public class ResponseError {

    /**
     * -1 is only the value for a fresh object.
     */
    public int networkStatus = -1;
    public int statusCode;
    public String message;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("networkStatus", networkStatus);
        bundle.putInt("statusCode", statusCode);
        bundle.putString("message", message);
        return bundle;
    }

    public ResponseError fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        // getInt returns 0 when the key is missing, so reading a bundle without networkStatus
        // gives 0, not -1.
        this.networkStatus = bundle.getInt("networkStatus");
        this.statusCode = bundle.getInt("statusCode");
        this.message = bundle.getString("message");
        return this;
    }
}
