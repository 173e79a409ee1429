/*
 * Keeps at most one active location listener, held in static fields. start either records the
 * caller in sPending and requests both permissions, or stops any earlier updates and registers a
 * new listener with each enabled provider, reporting the newest cached fix at once. The host
 * activity must forward onRequestPermissionsResult so that a grant restarts start with the pending
 * caller. stopService removes the updates and clears the shared state.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocation;

import java.util.List;
import java.util.Locale;

/**
 * Location for the punch card: asks for the location permission (request code 110), then reports each
 * fix of the device's LocationManager as an AMapLocation (with the address from Geocoder) until
 * stopService.
 */
public class LocationUtils {
    public static final int REQUEST_CODE_LOCATION = 110;
    /**
     * Both permissions are requested together, but only the fine permission is checked and only
     * the first grant result is read.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static LocationManager sManager;
    private static LocationListener sListener;
    /**
     * Holds at most one waiting caller, so a second start before the result replaces it.
     */
    private static OnLocationListenner sPending;

    public interface OnLocationListenner {
        void getData(AMapLocation aMapLocation);
    }

    public static boolean checkLocationPermission(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Starts the location updates; without the permission it is requested and the start waits for the result. */
    @SuppressLint("MissingPermission")
    public static void start(Activity activity, final OnLocationListenner listenner) {
        // A null activity or listener returns quietly and leaves any running updates untouched.
        if (activity == null || listenner == null) return;
        if (!checkLocationPermission(activity)) {
            sPending = listenner;
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_LOCATION);
            return;
        }
        // Clears the previous registration first, so a repeated start replaces the earlier
        // listener instead of adding a second one.
        stopService(activity);
        // The listener captures the application context, not the activity, for geocoding.
        final Context app = activity.getApplicationContext();
        sManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        if (sManager == null) return;
        sListener = new LocationListener() {
            @Override public void onLocationChanged(Location location) {
                listenner.getData(toAMapLocation(app, location));
            }
            @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
            @Override public void onProviderEnabled(String provider) { }
            @Override public void onProviderDisabled(String provider) { }
        };
        Location last = null;
        // getProviders(true) returns only enabled providers. With none, no updates are registered
        // and nothing is reported.
        for (String provider : sManager.getProviders(true)) {
            // Updates come every 2000 ms with a minimum distance of 0 m and are delivered on the
            // main looper.
            sManager.requestLocationUpdates(provider, 2000, 0, sListener, Looper.getMainLooper());
            Location l = sManager.getLastKnownLocation(provider);
            // Keeps the newest cached fix across providers; fixes taken at times 5000 and 8000
            // keep the one at 8000.
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
        }
        // Reported right away, so the caller gets a position before the first update arrives.
        if (last != null) listenner.getData(toAMapLocation(app, last));
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        // Results with other request codes, or with no caller waiting, are ignored.
        if (requestCode != REQUEST_CODE_LOCATION || sPending == null) return;
        OnLocationListenner pending = sPending;
        // Cleared before the grant is checked, so a denied request leaves no caller behind.
        sPending = null;
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            start(activity, pending);
        }
    }

    public static void stopService(Context context) {
        if (sManager != null && sListener != null) sManager.removeUpdates(sListener);
        sManager = null;
        sListener = null;
    }

    private static AMapLocation toAMapLocation(Context context, Location location) {
        AMapLocation aMapLocation = new AMapLocation(location);
        // Error code 0 is set on every converted fix, whatever the geocoder returns.
        aMapLocation.setErrorCode(0);
        try {
            if (Geocoder.isPresent()) {
                // Asks for at most one address for the fix's coordinates.
                List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    aMapLocation.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "");
                    aMapLocation.setCity(a.getLocality());
                }
            }
        } catch (Exception ignored) {
            // no geocoder service: the fix is reported without an address
        }
        return aMapLocation;
    }
}
