/*
 * Pairs an Entity with a list of Facets and carries both through one Bundle. The entity goes in as
 * a nested bundle, and the facets go in as a list of per-facet bundles.
 */
package com.fenvovel.arp.service.lbs;

import android.os.Bundle;

import java.util.ArrayList;

public class EntityDetail {

    public Entity entity;
    public ArrayList<Facet> facets = new ArrayList<Facet>();

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null entity is not written, and fromBundle then reads it back as null.
        if(entity != null) {
            bundle.putBundle("entity", entity.toBundle());
        }
        ArrayList<Bundle> facetsBundleList = new ArrayList<Bundle>();
        for (Facet facet : facets){
            facetsBundleList.add(facet.toBundle());
        }
        // The facets key is written on every call, even when the list is empty.
        bundle.putParcelableArrayList("facets", facetsBundleList);
        return bundle;
    }

    public EntityDetail fromBundle(Bundle bundle) {
        if(bundle == null) {
            return null;
        }
        this.entity = new Entity().fromBundle(bundle.getBundle("entity"));
        ArrayList<Bundle> facetsBundleList = bundle.getParcelableArrayList("facets");
        // The list is replaced, not appended to, so any facets held before the call are dropped.
        this.facets = new ArrayList<Facet>();
        for (Bundle b : facetsBundleList) {
            this.facets.add(new Facet().fromBundle(b));
        }
        return this;
    }
}
