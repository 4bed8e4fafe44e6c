/*
 * Checks each lbs message type by building it, calling toBundle, sending the bundle through
 * ParcelTrip, and reading it with fromBundle on a new instance. cafe() fills every Entity field
 * and assertCafe checks each one, and the EntityDetail and SearchResult tests reuse both, so a
 * nested entity is checked the same way. The other tests cover facet order, replacement of facets
 * already held, the default networkStatus, and null results for a null bundle or a missing entity.
 */
package com.fenvovel.arp.service.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import com.fenvovel.arp.service.ParcelTrip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LbsMessagesTest {

    /**
     * Every field gets a non-default value, including an Address with its own locale and a
     * Location, so a field dropped by toBundle or fromBundle shows up as a mismatch in assertCafe.
     */
    private static Entity cafe() {
        Entity entity = new Entity();
        entity.entityId = "poi-42";
        entity.name = "Harbour Cafe";
        // categories is added to straight after construction, so it must start non-null; two
        // entries let assertCafe check their order.
        entity.categories.add("cafe");
        entity.categories.add("bakery");
        entity.phoneNumber = "+49 40 123456";
        entity.displayAddress = new Address(Locale.GERMANY);
        entity.displayAddress.setAddressLine(0, "Hafenstrasse 1");
        entity.displayAddress.setLocality("Hamburg");
        entity.rooftopGeocode = new Location("gps");
        entity.rooftopGeocode.setLatitude(53.54);
        entity.rooftopGeocode.setLongitude(9.98);
        entity.logoUrl = "https://example.org/logo.png";
        entity.website = "https://example.org";
        entity.email = "hello@example.org";
        entity.entityType = Entity.EntityType.POI;
        return entity;
    }

    private static void assertCafe(Entity got) {
        assertEquals("poi-42", got.entityId);
        assertEquals("Harbour Cafe", got.name);
        assertEquals(Arrays.asList("cafe", "bakery"), got.categories);
        assertEquals("+49 40 123456", got.phoneNumber);
        assertEquals("Hafenstrasse 1", got.displayAddress.getAddressLine(0));
        assertEquals("Hamburg", got.displayAddress.getLocality());
        // Confirms the Address is rebuilt with the sender's locale rather than some other one.
        assertEquals(Locale.GERMANY, got.displayAddress.getLocale());
        assertEquals("gps", got.rooftopGeocode.getProvider());
        // A delta of 0 means the coordinate must come back exactly equal, so any rounding on the
        // way fails the test.
        assertEquals(53.54, got.rooftopGeocode.getLatitude(), 0);
        assertEquals(9.98, got.rooftopGeocode.getLongitude(), 0);
        assertEquals("https://example.org/logo.png", got.logoUrl);
        assertEquals("https://example.org", got.website);
        assertEquals("hello@example.org", got.email);
        assertEquals(Entity.EntityType.POI, got.entityType);
    }

    @Test
    public void entityFoundBySearchArrivesWhole() {
        // The value checked is what fromBundle returns, so the chain also proves it returns a
        // filled instance rather than null.
        assertCafe(new Entity().fromBundle(ParcelTrip.send(cafe().toBundle())));
    }

    @Test
    public void entityDetailArrivesWithItsFacetsInOrder() {
        // facets starts as an empty list that tests add to.
        EntityDetail detail = new EntityDetail();
        detail.entity = cafe();
        detail.facets.add(facet("openingHours", "Mo-Fr 08:00-18:00"));
        detail.facets.add(facet("rating", "4.5"));

        EntityDetail got = new EntityDetail().fromBundle(ParcelTrip.send(detail.toBundle()));

        assertCafe(got.entity);
        // Checking each index, not just the contents, proves the facets come back in the order
        // they were added.
        assertEquals(2, got.facets.size());
        assertEquals("openingHours", got.facets.get(0).type);
        assertEquals("Mo-Fr 08:00-18:00", got.facets.get(0).facetData);
        assertEquals("rating", got.facets.get(1).type);
        assertEquals("4.5", got.facets.get(1).facetData);
    }

    @Test
    public void entityDetailFromBundleReplacesFacetsHeldBefore() {
        EntityDetail sent = new EntityDetail();
        sent.facets.add(facet("rating", "4.5"));
        EntityDetail receiver = new EntityDetail();
        // The receiver already holds a stale facet; a size of 1 afterwards shows fromBundle
        // replaces the list with the received one, where appending would give 2.
        receiver.facets.add(facet("stale", "old"));

        receiver.fromBundle(ParcelTrip.send(sent.toBundle()));

        assertEquals(1, receiver.facets.size());
        assertEquals("rating", receiver.facets.get(0).type);
    }

    @Test
    public void searchResultArrivesWithEntityAndDistance() {
        SearchResult result = new SearchResult();
        result.entity = cafe();
        result.distance = 850;

        SearchResult got = new SearchResult().fromBundle(ParcelTrip.send(result.toBundle()));

        assertCafe(got.entity);
        assertEquals(850, got.distance);
    }

    @Test
    public void responseErrorArrivesWithItsValuesAndUnsetNetworkStatusIsMinusOne() {
        ResponseError error = new ResponseError();
        error.networkStatus = 2;
        error.statusCode = 404;
        error.message = "no such place";

        ResponseError got = new ResponseError().fromBundle(ParcelTrip.send(error.toBundle()));

        assertEquals(2, got.networkStatus);
        assertEquals(404, got.statusCode);
        assertEquals("no such place", got.message);
        // A ResponseError sent without setting networkStatus must read back as -1, so -1, not 0,
        // marks an unset status on the receiving side.
        assertEquals(-1, new ResponseError().fromBundle(
                ParcelTrip.send(new ResponseError().toBundle())).networkStatus);
    }

    @Test
    public void roadAttributeEventArrivesWhole() {
        RoadAttributeEvent event = new RoadAttributeEvent();
        event.navigationSessionId = 7;
        event.roadAttributeType = RoadAttributeEvent.RoadAttributeType.SchoolZone;
        event.importanceIndicator = 3;
        event.location = new Location("fused");
        event.location.setLatitude(48.14);
        event.location.setLongitude(11.58);
        event.streetName = "Schulweg";

        RoadAttributeEvent got = new RoadAttributeEvent().fromBundle(ParcelTrip.send(event.toBundle()));

        assertEquals(7, got.navigationSessionId);
        assertEquals(RoadAttributeEvent.RoadAttributeType.SchoolZone, got.roadAttributeType);
        assertEquals(3, got.importanceIndicator);
        assertEquals("fused", got.location.getProvider());
        assertEquals(48.14, got.location.getLatitude(), 0);
        assertEquals(11.58, got.location.getLongitude(), 0);
        assertEquals("Schulweg", got.streetName);
    }

    @Test
    public void nullBundleAndAbsentEntityComeBackNull() {
        // Every fromBundle is expected to answer a null bundle with null rather than an empty
        // instance.
        assertNull(new Entity().fromBundle(null));
        assertNull(new EntityDetail().fromBundle(null));
        assertNull(new Facet().fromBundle(null));
        assertNull(new SearchResult().fromBundle(null));
        assertNull(new ResponseError().fromBundle(null));
        assertNull(new RoadAttributeEvent().fromBundle(null));

        SearchResult result = new SearchResult();
        result.distance = 12;
        Bundle resultBundle = ParcelTrip.send(result.toBundle());
        // A SearchResult without an entity writes no entity key at all, and the reader then leaves
        // entity null instead of building an empty Entity.
        assertFalse(resultBundle.containsKey("entity"));
        assertNull(new SearchResult().fromBundle(resultBundle).entity);
        // EntityDetail behaves the same way when its entity was never set.
        assertNull(new EntityDetail().fromBundle(ParcelTrip.send(new EntityDetail().toBundle())).entity);
    }

    private static Facet facet(String type, String data) {
        Facet facet = new Facet();
        facet.type = type;
        facet.facetData = data;
        return facet;
    }
}
