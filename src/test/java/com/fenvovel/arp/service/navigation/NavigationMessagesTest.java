/*
 * Checks that each navigation message type comes back equal after toBundle, a parcel round trip
 * through ParcelTrip and fromBundle on a new instance. Fields get distinct, non-default values so
 * a dropped or swapped field fails an assertion; arrays are compared by content and bitmaps by a
 * sampled pixel. It also pins NavState numbering and the null results for a null bundle or unset
 * nested objects. It exports the twoLanes fixture and its check for GuidanceSegmentTest.
 */
package com.fenvovel.arp.service.navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;

import com.fenvovel.arp.service.ParcelTrip;
import com.fenvovel.arp.service.navigation.guidance.LaneInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NavigationMessagesTest {

    @Test
    public void clusterMapImageArrivesWithImageAndVehicleTrack() {
        ClusterMapImage image = new ClusterMapImage();
        // assertArrayEquals compares contents, so the bytes must arrive element for element, not
        // merely as some array.
        image.imageBuffer = new byte[] {(byte) 0x89, 'P', 'N', 'G'};
        // The value is larger than Integer.MAX_VALUE (2147483647), so it only survives if the
        // timestamp is written and read as a long.
        image.imageCaptureTimestamp = 1765780000123L;
        // The three arrays hold one entry per point and use different values, so swapping X, Y and
        // heading on either side would fail.
        image.vehiclePositionX = new int[] {10, 11, 12};
        image.vehiclePositionY = new int[] {20, 22, 24};
        image.vehicleHeading = new int[] {90, 95, 100};

        ClusterMapImage got = new ClusterMapImage().fromBundle(ParcelTrip.send(image.toBundle()));

        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, got.imageBuffer);
        assertEquals(1765780000123L, got.imageCaptureTimestamp);
        assertArrayEquals(new int[] {10, 11, 12}, got.vehiclePositionX);
        assertArrayEquals(new int[] {20, 22, 24}, got.vehiclePositionY);
        assertArrayEquals(new int[] {90, 95, 100}, got.vehicleHeading);
    }

    @Test
    public void clusterTurnImageArrivesWhole() {
        ClusterTurnImage image = new ClusterTurnImage();
        image.imageType = ClusterTurnImage.Type.JunctionViewImage;
        image.imageUrl = "content://nav/junction/17";
        image.imageCaptureTimestamp = 1765780000456L;

        ClusterTurnImage got = new ClusterTurnImage().fromBundle(ParcelTrip.send(image.toBundle()));

        assertEquals(ClusterTurnImage.Type.JunctionViewImage, got.imageType);
        assertEquals("content://nav/junction/17", got.imageUrl);
        assertEquals(1765780000456L, got.imageCaptureTimestamp);
    }

    @Test
    public void locationInfoArrivesWithAddressAndRoutingOption() {
        LocationInfo info = new LocationInfo();
        info.locationID = "loc-3";
        info.locationLabel = "Home";
        info.locationType = LocationInfo.LocationType.Stored;
        // The Address gets a thoroughfare and postal code, both checked afterwards, so the
        // Parcelable Address itself must cross inside the bundle.
        info.address = new Address(Locale.US);
        info.address.setThoroughfare("Main Street");
        info.address.setPostalCode("94103");
        RoutingOption option = new RoutingOption();
        option.routeStyle = RoutingOption.RouteStyle.ECO;
        // Every avoid flag is set true: a flag that is not carried would read back false, so only
        // true values prove each one crosses.
        option.avoidHOVLane = true;
        option.avoidTollRoad = true;
        option.avoidHighway = true;
        option.avoidTraffic = true;
        option.avoidFerry = true;
        option.avoidCarTrain = true;
        option.avoidUnpavedRoad = true;
        option.avoidTunnel = true;
        option.avoidUturn = true;
        option.avoidCountryBorders = true;
        info.routingOption = option;

        LocationInfo got = new LocationInfo().fromBundle(ParcelTrip.send(info.toBundle()));

        assertEquals("loc-3", got.locationID);
        assertEquals("Home", got.locationLabel);
        assertEquals(LocationInfo.LocationType.Stored, got.locationType);
        assertEquals("Main Street", got.address.getThoroughfare());
        assertEquals("94103", got.address.getPostalCode());
        RoutingOption o = got.routingOption;
        assertEquals(RoutingOption.RouteStyle.ECO, o.routeStyle);
        // One combined check covers all ten flags, so a failure here does not say which flag was
        // lost.
        assertTrue(o.avoidHOVLane && o.avoidTollRoad && o.avoidHighway && o.avoidTraffic
                && o.avoidFerry && o.avoidCarTrain && o.avoidUnpavedRoad && o.avoidTunnel
                && o.avoidUturn && o.avoidCountryBorders);
    }

    @Test
    public void navStateEventArrivesWhole() {
        NavStateEvent event = new NavStateEvent();
        event.navigationSessionId = "session-9";
        event.navState = NavStateEvent.NavState.DeviationStarted;

        NavStateEvent got = new NavStateEvent().fromBundle(ParcelTrip.send(event.toBundle()));

        assertEquals("session-9", got.navigationSessionId);
        assertEquals(NavStateEvent.NavState.DeviationStarted, got.navState);
    }

    @Test
    public void navStateValueOfFindsStateByNumberOnlyFromOneToFifteen() {
        // valueOf(int) maps the numbers 1 to 15 to states, as the three samples show, and answers
        // numbers outside that range, here 0 and 16, with null rather than throwing; assertSame
        // checks that the exact constant comes back.
        assertSame(NavStateEvent.NavState.NavSessionStarted, NavStateEvent.NavState.valueOf(1));
        assertSame(NavStateEvent.NavState.GpsSignalLost, NavStateEvent.NavState.valueOf(11));
        assertSame(NavStateEvent.NavState.DestinationSet, NavStateEvent.NavState.valueOf(15));
        assertNull(NavStateEvent.NavState.valueOf(0));
        assertNull(NavStateEvent.NavState.valueOf(16));
    }

    @Test
    public void navStatusEventArrivesWithEveryValueAndItsLanes() {
        // Every field gets a distinct value, so a field that is skipped, or written under one key
        // and read under another, fails its own assertion below.
        NavStatusEvent status = new NavStatusEvent();
        status.navigationSessionId = "session-9";
        status.currentStreetName = "Market Street";
        status.currentStreetAltName = "CA-1";
        status.currentExitInfo = "Exit 4";
        status.currentPlaceName = "Union Square";
        status.currentRoadType = RoadType.Artery;
        status.currentSpeedLimit = 13.4;
        status.currentDoorNumberRange = "100-198";
        status.nextStreetName = "5th Street";
        status.nextStreetAltName = "US-101";
        status.nextExitInfo = "Exit 5";
        status.nextPlaceName = "Mint Plaza";
        status.currentCityName = "San Francisco";
        status.currentCountyName = "San Francisco County";
        status.currentStateName = "California";
        status.currentCountryName = "USA";
        status.carHeading = 225.5;
        status.carSpeedInMetersPerSecond = 13.9;
        status.carLatitude = 37.7841;
        // A negative longitude checks that the sign survives.
        status.carLongitude = -122.4075;
        status.turnType = TurnType.TurnLeft;
        status.currentGuidanceSegmentIndex = 4;
        status.waypointIndex = 1;
        status.secondsToNextTurn = 30;
        status.metersToNextTurn = 410;
        status.secondsToNextWaypoint = 600;
        status.metersToNextWaypoint = 5200;
        status.secondsToDestination = 1500;
        status.metersToDestination = 14000;
        // The shared two-lane fixture is checked after the trip by assertTwoLanes at the end.
        status.laneAssistInfo = twoLanes();

        NavStatusEvent got = new NavStatusEvent().fromBundle(ParcelTrip.send(status.toBundle()));

        assertEquals("session-9", got.navigationSessionId);
        assertEquals("Market Street", got.currentStreetName);
        assertEquals("CA-1", got.currentStreetAltName);
        assertEquals("Exit 4", got.currentExitInfo);
        assertEquals("Union Square", got.currentPlaceName);
        assertEquals(RoadType.Artery, got.currentRoadType);
        // Doubles are compared with a delta of 0, so they must arrive exactly.
        assertEquals(13.4, got.currentSpeedLimit, 0);
        assertEquals("100-198", got.currentDoorNumberRange);
        assertEquals("5th Street", got.nextStreetName);
        assertEquals("US-101", got.nextStreetAltName);
        assertEquals("Exit 5", got.nextExitInfo);
        assertEquals("Mint Plaza", got.nextPlaceName);
        assertEquals("San Francisco", got.currentCityName);
        assertEquals("San Francisco County", got.currentCountyName);
        assertEquals("California", got.currentStateName);
        assertEquals("USA", got.currentCountryName);
        assertEquals(225.5, got.carHeading, 0);
        assertEquals(13.9, got.carSpeedInMetersPerSecond, 0);
        assertEquals(37.7841, got.carLatitude, 0);
        assertEquals(-122.4075, got.carLongitude, 0);
        assertEquals(TurnType.TurnLeft, got.turnType);
        assertEquals(4, got.currentGuidanceSegmentIndex);
        assertEquals(1, got.waypointIndex);
        assertEquals(30, got.secondsToNextTurn);
        assertEquals(410, got.metersToNextTurn);
        assertEquals(600, got.secondsToNextWaypoint);
        assertEquals(5200, got.metersToNextWaypoint);
        assertEquals(1500, got.secondsToDestination);
        assertEquals(14000, got.metersToDestination);
        assertTwoLanes(got.laneAssistInfo);
    }

    @Test
    public void navUIContentArrivesWithStringsIconsLanesAndFlags() {
        NavUIContent content = new NavUIContent();
        content.distanceToTurn = "400 m";
        content.nextStreetName = "5th Street";
        // Each icon is a solid bitmap of its own colour, so reading one pixel after the trip shows
        // both that the pixels crossed and that no two icons were swapped.
        content.turnIcon = solid(Color.RED);
        content.isApproachingWayPoint = true;
        content.wayPointName = "Fuel stop";
        content.hasTightTurn = true;
        content.distanceToTightTurn = "50 m";
        content.nextTightTurnStreetName = "Mission Street";
        content.tightTurnIcon = solid(Color.GREEN);
        content.hasLaneInfo = true;
        // The two lane bitmaps are checked by index, so their order must survive.
        content.lanes = new ArrayList<>(Arrays.asList(solid(Color.BLUE), solid(Color.YELLOW)));
        content.hasDriveToInfo = true;
        content.driveToNotification = "Drive to Home";
        content.currentSegmentIndex = 6;
        content.ETA = "14:35";
        content.distanceToDestination = "14 km";
        content.heading = "SW";

        NavUIContent got = new NavUIContent().fromBundle(ParcelTrip.send(content.toBundle()));

        assertEquals("400 m", got.distanceToTurn);
        assertEquals("5th Street", got.nextStreetName);
        // Pixel (1,1) lies inside the 4x4 bitmap, and the solid fill makes any pixel stand for the
        // whole image.
        assertEquals(Color.RED, got.turnIcon.getPixel(1, 1));
        assertTrue(got.isApproachingWayPoint);
        assertEquals("Fuel stop", got.wayPointName);
        assertTrue(got.hasTightTurn);
        assertEquals("50 m", got.distanceToTightTurn);
        assertEquals("Mission Street", got.nextTightTurnStreetName);
        assertEquals(Color.GREEN, got.tightTurnIcon.getPixel(1, 1));
        assertTrue(got.hasLaneInfo);
        assertEquals(2, got.lanes.size());
        assertEquals(Color.BLUE, got.lanes.get(0).getPixel(1, 1));
        assertEquals(Color.YELLOW, got.lanes.get(1).getPixel(1, 1));
        assertTrue(got.hasDriveToInfo);
        assertEquals("Drive to Home", got.driveToNotification);
        assertEquals(6, got.currentSegmentIndex);
        assertEquals("14:35", got.ETA);
        assertEquals("14 km", got.distanceToDestination);
        assertEquals("SW", got.heading);
    }

    @Test
    public void timeZoneArrivesWhole() {
        TimeZone zone = new TimeZone();
        zone.timeZoneName = "Europe/Berlin";
        zone.rawOffset = 3600000;
        zone.inDaylightTime = true;

        TimeZone got = new TimeZone().fromBundle(ParcelTrip.send(zone.toBundle()));

        assertEquals("Europe/Berlin", got.timeZoneName);
        assertEquals(3600000, got.rawOffset);
        assertTrue(got.inDaylightTime);
    }

    @Test
    public void nullBundleAndAbsentRoutingOptionComeBackNull() {
        // A null bundle must give null from every fromBundle, not an empty instance.
        assertNull(new ClusterMapImage().fromBundle(null));
        assertNull(new ClusterTurnImage().fromBundle(null));
        assertNull(new LocationInfo().fromBundle(null));
        assertNull(new RoutingOption().fromBundle(null));
        assertNull(new NavStateEvent().fromBundle(null));
        assertNull(new NavStatusEvent().fromBundle(null));
        assertNull(new NavUIContent().fromBundle(null));
        assertNull(new TimeZone().fromBundle(null));

        // Only the label is set, so the reader is expected to leave routingOption and address null
        // rather than creating empty objects.
        LocationInfo info = new LocationInfo();
        info.locationLabel = "Work";
        LocationInfo got = new LocationInfo().fromBundle(ParcelTrip.send(info.toBundle()));
        assertNull(got.routingOption);
        assertNull(got.address);
    }

    /** One recommended lane marked TurnLeft and Continue, one not, marked Continue. */
    public static ArrayList<LaneInfo> twoLanes() {
        // twoLanes and assertTwoLanes are public and static so GuidanceSegmentTest shares them;
        // each call builds new LaneInfo objects, so a test may change the result freely. The
        // second lane leaves isRecommended at its default.
        LaneInfo left = new LaneInfo();
        left.directions.add(TurnType.TurnLeft);
        left.directions.add(TurnType.Continue);
        left.isRecommended = true;
        LaneInfo straight = new LaneInfo();
        straight.directions.add(TurnType.Continue);
        return new ArrayList<>(Arrays.asList(left, straight));
    }

    /**
     * Checks lane order and the order of arrows within each lane, since lists are compared with
     * equals; the false flag on the second lane checks that a lane can come back not recommended.
     */
    public static void assertTwoLanes(ArrayList<LaneInfo> lanes) {
        assertEquals(2, lanes.size());
        assertEquals(Arrays.asList(TurnType.TurnLeft, TurnType.Continue), lanes.get(0).directions);
        assertTrue(lanes.get(0).isRecommended);
        assertEquals(Arrays.asList(TurnType.Continue), lanes.get(1).directions);
        assertFalse(lanes.get(1).isRecommended);
    }

    /**
     * ARGB_8888 stores each colour exactly, so getPixel returns the same int as the Color
     * constant; eraseColor fills all 16 pixels.
     */
    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
