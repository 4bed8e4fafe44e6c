/*
 * A saved, recent or trip location, with an id, a label, an optional address and optional routing
 * options, copied to and from a Bundle. The routing options nest as their own bundle through
 * RoutingOption.toBundle and RoutingOption.fromBundle.
 */
package com.fenvovel.arp.service.navigation;

import android.location.Address;
import android.os.Bundle;

public class LocationInfo {

    /**
     * Only the constant's name crosses the Bundle. The int field is not written.
     */
    public static enum LocationType {
        Stored(1), Recent(2), Trip(3);

        private int value;

        private LocationType(int value) {
            this.value = value;
        }
    }

    public String locationID;
    public String locationLabel;
    public LocationType locationType;
    public Address address;
    public RoutingOption routingOption;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("locationID", locationID);
        bundle.putString("locationLabel", locationLabel);
        bundle.putSerializable("locationType", locationType);
        // address and routingOption are written only when they are set.
        if(address != null) {
        	bundle.putParcelable("address", address);
        }
        if(routingOption != null) {
        	bundle.putBundle("routingOption", routingOption.toBundle());
        }
        return bundle;
    }

    public LocationInfo fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        this.locationID = bundle.getString("locationID");
        this.locationLabel = bundle.getString("locationLabel");
        this.locationType = (LocationType) bundle.getSerializable("locationType");
        this.address = bundle.getParcelable("address");
        // If no routingOption bundle was written, getBundle returns null and
        // RoutingOption.fromBundle(null) returns null, so routingOption reads back as null.
        this.routingOption = new RoutingOption().fromBundle(bundle.getBundle("routingOption"));
        return this;
    }
}
