// Stand-in for the HX backend SDK (not served): HXUtils.generateStr, a fresh order number.
package com.hx.currency.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class HXUtils {
    private static final Random RANDOM = new Random();

    /** Time to the millisecond plus six random digits, e.g. 20250101120000123042317. */
    public static String generateStr() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date())
                + String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
    }
}
