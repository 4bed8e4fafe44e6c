/*
 * One search hit: an Entity plus a distance, copied to and from a Bundle, with the entity nested
 * as its own bundle.
 */
package com.fenvovel.arp.service.lbs;

import android.os.Bundle;

public class SearchResult {

    public Entity entity;
    public int distance;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The entity key is written only when entity is set.
        if(entity != null) {
            bundle.putBundle("entity", entity.toBundle());
        }
        bundle.putInt("distance", distance);
        return bundle;
    }

    public SearchResult fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        // When no entity was written, getBundle returns null and Entity.fromBundle(null) returns
        // null, so a null entity survives the round trip.
        this.entity = new Entity().fromBundle(bundle.getBundle("entity"));
        this.distance = bundle.getInt("distance");
        return this;
    }
}
