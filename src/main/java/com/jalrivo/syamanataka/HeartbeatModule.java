package com.jalrivo.syamanataka;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.widget.Toast;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

public class HeartbeatModule extends ReactContextBaseJavaModule   {
    /**
     * Static, so each new module instance replaces the context that every instance uses.
     */
    private static ReactApplicationContext reactContext;
    public static final String REACT_CLASS = "Heartbeat";

    List<Address> addresses;
    Geocoder geocoder;

    boolean gps_enabled = false;
    boolean network_enabled = false;

    private Location mLastLocation;


    public HeartbeatModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        HeartbeatModule.reactContext=reactContext;
    }

    // Reverse-geocodes the coordinates and passes the first address line to the callback.
    @ReactMethod
    public void getLocation(final double lat, final double lng,Callback cb ) {
        try {
            geocoder = new Geocoder(reactContext, Locale.getDefault());
            addresses = geocoder.getFromLocation(lat, lng, 1);
            // An empty result list makes get(0) throw, so the catch shows the toast and the
            // callback is invoked with no address line.
            cb.invoke(addresses.get(0).getAddressLine(0));
        }
        catch (Exception e)
        {
            Toast.makeText(reactContext,"exception",Toast.LENGTH_SHORT).show();
            cb.invoke();
        }
    }

    @Nonnull
    @Override
    public String getName() {
        // JavaScript reaches this module under this name.
        return REACT_CLASS;
    }


}
