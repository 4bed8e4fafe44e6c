/*
 * Holds one location-based entity, a place that is either a street address or a point of interest,
 * and copies it to and from an Android Bundle. toBundle writes each public field under a key equal
 * to its field name. fromBundle reads the same keys back into this instance. Other bundle classes
 * nest an Entity through these two methods.
 */
package com.fenvovel.arp.service.lbs;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;

public class Entity {

    /**
     * The int passed to each constant plays no part in bundling, because putSerializable writes
     * the enum constant by name.
     */
    public enum EntityType {
        Address(1),
        POI(10);

        private final int value;

        private EntityType(int value) {
            this.value = value;
        }
    }

    public String entityId;
    public String name;
    public ArrayList<String> categories = new ArrayList<String>();
    public String phoneNumber;
    public Address displayAddress;
    public Location rooftopGeocode;
    public String logoUrl;
    public String website;
    public String email;
    public EntityType entityType = EntityType.Address;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("entityId", entityId);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putStringArrayList("categories", categories);
        // When displayAddress is null its key is left out, and getParcelable on the read side then
        // yields null, so the round trip still gives null.
        if(displayAddress != null) {
            bundle.putParcelable("displayAddress", displayAddress);
        }
        // rooftopGeocode is written even when it is null, because Bundle accepts a null Parcelable
        // value.
        bundle.putParcelable("rooftopGeocode", rooftopGeocode);
        bundle.putString("logoUrl", logoUrl);
        bundle.putString("website", website);
        bundle.putString("email", email);
        bundle.putSerializable("entityType", entityType);
        return bundle;
    }

    /**
     * Fills this object in place and returns it, so callers can write new Entity().fromBundle(b).
     * A null bundle returns null and leaves this object untouched.
     */
    public Entity fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        this.name = bundle.getString("name");
        this.entityId = bundle.getString("entityId");
        this.phoneNumber = bundle.getString("phoneNumber");
        // A bundle with no categories key replaces the initial empty list with null.
        this.categories = bundle.getStringArrayList("categories");
        this.displayAddress = bundle.getParcelable("displayAddress");
        this.rooftopGeocode = bundle.getParcelable("rooftopGeocode");
        this.logoUrl = bundle.getString("logoUrl");
        this.website = bundle.getString("website");
        this.email = bundle.getString("email");
        // The cast gives null when the key is absent.
        this.entityType = (EntityType)bundle.getSerializable("entityType");
        return this;
    }
}
