/*
 * Robolectric tests that build the package against a real application context and check that it
 * registers one native module named "Heartbeat" and no view managers. They then call its
 * getLocation with a callback that records every reply. A shadowed Geocoder supplies fixed
 * addresses, so one test expects the address text and the other expects an empty reply plus a
 * toast.
 */
package com.jalrivo.syamanataka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeartbeatTest.PlaceGeocoder.class)
public class HeartbeatTest {
    // The geocoding service: an address named after the point, none at 0,0.
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.ROOT);
            address.setAddressLine(0, lat + " " + lng);
            address.setAddressLine(1, "Earth");
            // Exactly 0,0 yields an empty list, the case that has no address.
            return lat == 0 && lng == 0 ? List.of() : List.of(address);
        }
    }

    /**
     * Each callback invocation appends its arguments as one list, so the expected value is a list
     * of argument lists.
     */
    private final List<Object> replies = new ArrayList<>();

    private void getLocation(double lat, double lng) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        HeartbeatPackage heartbeatPackage = new HeartbeatPackage();
        assertTrue(heartbeatPackage.createViewManagers(context).isEmpty());
        List<NativeModule> modules = heartbeatPackage.createNativeModules(context);
        assertEquals(1, modules.size());
        assertEquals("Heartbeat", modules.get(0).getName());
        ((HeartbeatModule) modules.get(0)).getLocation(lat, lng, args -> replies.add(List.of(args)));
    }

    @Test
    public void registeredModuleAnswersFirstAddressLine() {
        getLocation(48.5, 2.25);
        assertEquals(List.of(List.of("48.5 2.25")), replies);
    }

    @Test
    public void noAddressShowsExceptionToastAndRepliesEmpty() {
        getLocation(0, 0);
        assertEquals("exception", ShadowToast.getTextOfLatestToast());
        // The callback was invoked once with no arguments.
        assertEquals(List.of(List.of()), replies);
    }
}
