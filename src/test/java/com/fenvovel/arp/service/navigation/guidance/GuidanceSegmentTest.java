/*
 * Checks that a GuidanceSegment and its nested TurnInfo, SegmentRoadName, SignPost, RoadName, Name
 * and LaneInfo parts come back intact after toBundle, ParcelTrip and fromBundle on a new segment.
 * The lane fixture and its check come from NavigationMessagesTest, so lanes are judged the same
 * way as in NavStatusEvent. The second test pins what absent parts become: null for unset objects
 * and for null bundles, and empty lists for unset lists.
 */
package com.fenvovel.arp.service.navigation.guidance;

import static com.fenvovel.arp.service.navigation.NavigationMessagesTest.assertTwoLanes;
import static com.fenvovel.arp.service.navigation.NavigationMessagesTest.twoLanes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvovel.arp.service.ParcelTrip;
import com.fenvovel.arp.service.navigation.RoadType;
import com.fenvovel.arp.service.navigation.TurnType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GuidanceSegmentTest {

    @Test
    public void guidanceSegmentArrivesWithAllItsParts() {
        GuidanceSegment segment = new GuidanceSegment();
        segment.language = "en-GB";
        // true is the non-default value, so the flag has to cross for the test to pass.
        segment.isLeftSideDrive = true;
        segment.turnID = 12;
        segment.turnType = TurnType.ExitLeft;
        segment.turnInfo = new TurnInfo();
        segment.turnInfo.nthTurn = 2;
        segment.turnInfo.fromRoadType = RoadType.Highway;
        segment.turnInfo.toRoadType = RoadType.Ramp;
        segment.turnInfo.radiusInMeter = 35;
        segment.turnInfo.targetNumber = 7;
        // Two distances in a fixed order; the list is compared with equals, so both the order and
        // the Integer values must survive.
        segment.turnInfo.nthTurnDistances.addAll(Arrays.asList(120, 340));
        segment.roadName = new SegmentRoadName();
        // One name carries a phoneme and the others leave it null, so a Name must cross with or
        // without one.
        segment.roadName.officialNames.add(name("London Road", "lVndVn"));
        segment.roadName.officialNames.add(name("Old Kent Road", null));
        segment.roadName.routeNumbers.add(name("A2", null));
        segment.roadName.alternateNames.add(name("Dover Road", null));
        segment.signPost = new SignPost();
        // SignPost name lists hold RoadName entries, each a Name plus an optional short Name,
        // whereas SegmentRoadName lists hold plain Name entries; the roadName helper builds the
        // wrapper.
        segment.signPost.officialNames.add(roadName("Ring Road", "RR"));
        segment.signPost.officialNames.add(roadName("Orbital", null));
        segment.signPost.routeNumbers.add(roadName("M25", null));
        segment.signPost.alternateNames.add(roadName("London Orbital", null));
        segment.signPost.placeNames.add(name("Dartford", null));
        segment.signPost.placeNames.add(name("Gatwick", null));
        // exitLabel is a single Name, not a list.
        segment.signPost.exitLabel = name("Exit 2", null);
        // Two warnings in order, compared as a list after the trip.
        segment.warnings.add(GuidanceSegment.Warning.HasToll);
        segment.warnings.add(GuidanceSegment.Warning.HasTunnel);
        segment.laneInfos = twoLanes();
        // A fractional length checks that the value is not truncated to a whole number.
        segment.lengthInMeters = 1250.5;

        GuidanceSegment got = new GuidanceSegment().fromBundle(ParcelTrip.send(segment.toBundle()));

        assertEquals("en-GB", got.language);
        assertTrue(got.isLeftSideDrive);
        assertEquals(12, got.turnID);
        assertEquals(TurnType.ExitLeft, got.turnType);
        assertEquals(2, got.turnInfo.nthTurn);
        assertEquals(RoadType.Highway, got.turnInfo.fromRoadType);
        assertEquals(RoadType.Ramp, got.turnInfo.toRoadType);
        assertEquals(35, got.turnInfo.radiusInMeter);
        assertEquals(7, got.turnInfo.targetNumber);
        assertEquals(Arrays.asList(120, 340), got.turnInfo.nthTurnDistances);
        assertEquals("London Road", got.roadName.officialNames.get(0).text);
        assertEquals("lVndVn", got.roadName.officialNames.get(0).phoneme);
        assertEquals("Old Kent Road", got.roadName.officialNames.get(1).text);
        assertEquals("A2", got.roadName.routeNumbers.get(0).text);
        assertEquals("Dover Road", got.roadName.alternateNames.get(0).text);
        assertEquals("Ring Road", got.signPost.officialNames.get(0).name.text);
        assertEquals("RR", got.signPost.officialNames.get(0).shortName.text);
        assertEquals("Orbital", got.signPost.officialNames.get(1).name.text);
        // A null shortName must stay null after the trip rather than become an empty Name.
        assertNull(got.signPost.officialNames.get(1).shortName);
        assertEquals("M25", got.signPost.routeNumbers.get(0).name.text);
        assertEquals("London Orbital", got.signPost.alternateNames.get(0).name.text);
        assertEquals("Dartford", got.signPost.placeNames.get(0).text);
        assertEquals("Gatwick", got.signPost.placeNames.get(1).text);
        assertEquals("Exit 2", got.signPost.exitLabel.text);
        assertEquals(Arrays.asList(GuidanceSegment.Warning.HasToll, GuidanceSegment.Warning.HasTunnel),
                got.warnings);
        assertTwoLanes(got.laneInfos);
        assertEquals(1250.5, got.lengthInMeters, 0);
    }

    @Test
    public void nullBundleAndAbsentOptionalPartsComeBackNull() {
        assertNull(new GuidanceSegment().fromBundle(null));
        assertNull(new TurnInfo().fromBundle(null));
        assertNull(new SegmentRoadName().fromBundle(null));
        assertNull(new SignPost().fromBundle(null));
        assertNull(new RoadName().fromBundle(null));
        assertNull(new Name().fromBundle(null));
        assertNull(new LaneInfo().fromBundle(null));

        GuidanceSegment segment = new GuidanceSegment();
        // Only an empty SignPost is set, so the reader must leave turnInfo, roadName and exitLabel
        // null and still give empty lists.
        segment.signPost = new SignPost();
        GuidanceSegment got = new GuidanceSegment().fromBundle(ParcelTrip.send(segment.toBundle()));

        assertNull(got.turnInfo);
        assertNull(got.roadName);
        assertNull(got.signPost.exitLabel);
        // A segment with no signPost at all comes back with signPost null.
        assertNull(new GuidanceSegment().fromBundle(ParcelTrip.send(new GuidanceSegment().toBundle())).signPost);
        // Unset lists arrive empty, not null, so callers can iterate them without a null check.
        assertTrue(got.warnings.isEmpty() && got.laneInfos.isEmpty() && got.signPost.placeNames.isEmpty());
    }

    private static Name name(String text, String phoneme) {
        Name name = new Name();
        name.text = text;
        name.phoneme = phoneme;
        return name;
    }

    private static RoadName roadName(String text, String shortText) {
        RoadName roadName = new RoadName();
        roadName.name = name(text, null);
        // A null shortText gives a null shortName, which lets a test send a RoadName without one.
        roadName.shortName = shortText == null ? null : name(shortText, null);
        return roadName;
    }
}
