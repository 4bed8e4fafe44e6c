/*
 * A typed string pair, a type plus its data, copied to and from a Bundle under its field names.
 */
package com.fenvovel.arp.service.lbs;

import android.os.Bundle;

public class Facet {

    public String type;
    public String facetData;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("facetData", facetData);
        return bundle;
    }

    /**
     * Returns null for a null bundle. Otherwise it overwrites both fields and returns this object.
     */
    public Facet fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        this.type = bundle.getString("type");
        this.facetData = bundle.getString("facetData");
        return this;
    }
}
