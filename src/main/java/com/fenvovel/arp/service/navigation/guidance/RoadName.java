/*
 * Pairs a full and a short Name, nesting each one's Bundle under its own key only when that Name
 * is set.
 */
package com.fenvovel.arp.service.navigation.guidance;

import android.os.Bundle;

public class RoadName {
    /**
     * name information
     */
    public Name name;
    /**
     * short name information
     */
    public Name shortName;

    public Bundle toBundle() {
        Bundle b = new Bundle();
        if (name != null) {
            b.putBundle("name", name.toBundle());
        }
        if (shortName != null) {
            b.putBundle("shortName", shortName.toBundle());
        }
        return b;
    }

    /**
     * A key that toBundle left out makes getBundle give null, so Name.fromBundle returns null and
     * the field reads back as null.
     */
    public RoadName fromBundle(Bundle bundle) {
        if(bundle==null){
            return null;
        }
        name = new Name().fromBundle(bundle.getBundle("name"));
        shortName = new Name().fromBundle(bundle.getBundle("shortName"));
        return this;
    }
}
