/*
 * Both public methods funnel into report, which builds one line and writes it at info level under
 * the tag TrackingManager, so a single event always yields a single log entry.
 */
package com.tornetra.common.tracking;

import android.os.Bundle;
import android.util.Log;

/** Reports each bidding event to the Android log: its name, then each key=value. */
public class TrackingManager {

    public static void trackingAdBidding(Bundle bundle) {
        report("ad_bidding", bundle);
    }

    public static void trackingAdBiddingReturn(Bundle bundle) {
        report("ad_bidding_return", bundle);
    }

    private static void report(String event, Bundle bundle) {
        StringBuilder line = new StringBuilder(event);
        // A null bundle throws here; a key mapped to null prints as key=null.
        for (String key : bundle.keySet()) {
            line.append(' ').append(key).append('=').append(bundle.get(key));
        }
        Log.i("TrackingManager", line.toString());
    }
}
