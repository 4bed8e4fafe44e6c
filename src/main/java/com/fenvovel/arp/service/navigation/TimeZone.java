/*
 * Holds a time zone's name, raw offset and daylight flag, and copies them into and out of an
 * Android Bundle under matching string keys.
 */
package com.fenvovel.arp.service.navigation;

import android.os.Bundle;

public class TimeZone {
    public boolean inDaylightTime;
    public int rawOffset;
    public String timeZoneName;

    public TimeZone() {
    }

    public Bundle toBundle() {
      Bundle bundle=new Bundle();
        bundle.putString("timeZoneName",timeZoneName);
        bundle.putInt("rawOffset",rawOffset);
        bundle.putBoolean("inDaylightTime",inDaylightTime);
        return bundle;
    }

    /**
     * Fills this object and returns it, or null for a null bundle; missing keys read back as null,
     * zero and false.
     */
    public TimeZone fromBundle(Bundle bundle) {
        if(bundle==null){
            return null;
        }
        timeZoneName=bundle.getString("timeZoneName");
        rawOffset=bundle.getInt("rawOffset");
        inDaylightTime=bundle.getBoolean("inDaylightTime");
        return this;
    }
}
