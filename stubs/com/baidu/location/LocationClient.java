// Stand-in for the Baidu location SDK com.baidu.location.LocationClient (not served): one fix per start(), read from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The "device" is a setting: -Dbaidu.location.latitude, .longitude, .altitude, .address, .city,
 * .district, .citycode, .adcode and .pois ("name|address;name|address"), each with a default place.
 * start() hands one fix to the registered listeners on the main thread; stop() drops a pending one.
 */
public class LocationClient {
    private static final String PREFIX = "baidu.location.";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private static boolean agreePrivacy;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption locOption) {
        this.locOption = locOption;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /** Without the privacy agreement the SDK does not locate. */
    public void start() {
        if (!agreePrivacy) {
            return;
        }
        BDLocation location = fix();
        handler.post(() -> {
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    private BDLocation fix() {
        boolean address = locOption.isNeedAddress();
        List<Poi> pois = null;
        if (locOption.isNeedLocationPoiList()) {
            pois = new ArrayList<>();
            for (String poi : setting("pois", "天安门|北京市东城区东长安街;故宫博物院|北京市东城区景山前街4号;王府井|北京市东城区王府井大街").split(";")) {
                String[] parts = poi.split("\\|", 2);
                pois.add(new Poi(parts[0], parts.length > 1 ? parts[1] : ""));
            }
        }
        return new BDLocation(Double.parseDouble(setting("latitude", "39.915119")),
                Double.parseDouble(setting("longitude", "116.403963")),
                Double.parseDouble(setting("altitude", "44.0")),
                address ? setting("address", "北京市东城区东长安街") : null,
                address ? setting("city", "北京市") : null,
                address ? setting("district", "东城区") : null,
                setting("citycode", "131"), setting("adcode", "110101"), pois);
    }

    private static String setting(String name, String defaultValue) {
        return System.getProperty(PREFIX + name, defaultValue);
    }
}
