/*
 * Tests BaseAuction through an anonymous subclass whose abstract methods do nothing, under
 * Robolectric so Bundle, Looper and Log behave as on a device. One test checks that
 * setTrackingBundle merges into mBundle. Two check that each tracking call reports once through
 * TrackingManager, with the auction's own fields stamped over the caller's bundle. The last checks
 * where mMainHandler runs and what destroy clears.
 */
package com.tornetra.common.base;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.tornetra.common.bean.Network;
import com.tornetra.common.interfacz.RtAuctionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class BaseAuctionTest {

    /**
     * trigger_id is preset to t1, so each test can see whether the auction's value or the caller's
     * value wins.
     */
    private static BaseAuction auction() {
        BaseAuction auction = new BaseAuction() {
            public void startAuction(Context context, Network network) { }
            public void setBannerSize(int bannerSize) { }
        };
        auction.mBundle.putString("trigger_id", "t1");
        return auction;
    }

    private static Bundle event() {
        Bundle event = new Bundle();
        event.putString("trigger_id", "caller");
        event.putString("price", "9");
        return event;
    }

    /**
     * Passes only if the single line starts with the event name, carries the auction's trigger_id
     * t1 rather than the caller's value, carries app_id=null and ad_type=0, and keeps the caller's
     * price 9.
     */
    private static void assertReportedOnce(String name) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TrackingManager");
        assertEquals(1, logs.size());
        String line = logs.get(0).msg;
        assertTrue(line, line.startsWith(name + " ") && line.contains("trigger_id=t1")
                && line.contains("app_id=null") && line.contains("ad_type=0") && line.contains("price=9"));
    }

    @Test
    public void trackingBundleMerges() {
        BaseAuction auction = auction();
        auction.setTrackingBundle(event());
        // An empty second bundle leaves both earlier keys in place, which shows that keys are
        // added to mBundle rather than replacing it. Here the caller's trigger_id does replace the
        // preset t1.
        auction.setTrackingBundle(new Bundle());
        assertEquals("caller", auction.mBundle.getString("trigger_id"));
        assertEquals("9", auction.mBundle.getString("price"));
    }

    @Test
    public void biddingEventIsStamped() {
        // The null call must log nothing, so the one expected line comes from the second call.
        auction().adBiddingTracking(null);
        auction().adBiddingTracking(event());
        assertReportedOnce("ad_bidding");
    }

    @Test
    public void biddingReturnIsStamped() {
        auction().adBiddingReturnTracking(null);
        auction().adBiddingReturnTracking(event());
        assertReportedOnce("ad_bidding_return");
    }

    @Test
    public void mainHandlerAndDestroy() throws Exception {
        // The auction is built on a pool thread, so the looper check shows mMainHandler is tied to
        // the main looper whatever thread creates it.
        BaseAuction auction = CompletableFuture.supplyAsync(BaseAuctionTest::auction).get();
        assertSame(Looper.getMainLooper(), auction.mMainHandler.getLooper());
        auction.setNetwork(new Network());
        auction.setAuctionListener(new RtAuctionListener() {
            public void onAuctionSuccess(List<Network> networks) { }
            public void onAuctionFailed() { }
        });
        // destroy clears only the listener; the network and the tracking bundle survive it.
        auction.destroy();
        assertNull(auction.mAuctionListener);
        assertNotNull(auction.getNetwork());
        assertFalse(auction.mBundle.isEmpty());
    }
}
