/*
 * Shows the intended call order for an auction. The AB flag gates the whole flow. The subclass's
 * startAuction records the network, reports the bid, then posts the bid-return report and the
 * success callback to the main handler. The caller sets the tracking bundle and listener before
 * starting, drains the main looper, then destroys.
 */
package com.tornetra.common.example;

import android.content.Context;
import android.os.Bundle;

import com.tornetra.common.base.BaseAuction;
import com.tornetra.common.bean.Network;
import com.tornetra.common.interfacz.RtAuctionListener;
import com.tornetra.common.utils.ABConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuctionExample {

    @Test
    public void run() {
        // Copies captured log lines to standard output so both tracking reports appear.
        ShadowLog.stream = System.out;
        ABConfig.putABValue("rt_auction", true);
        // The flag was just set true, so this never returns; with false, no auction would start.
        if (!ABConfig.getABValue("rt_auction")) return;
        BaseAuction auction = new BaseAuction() {
            public void startAuction(Context context, Network network) {
                setNetwork(network);
                adBiddingTracking(new Bundle());
                mMainHandler.post(() -> {
                    adBiddingReturnTracking(new Bundle());
                    mAuctionListener.onAuctionSuccess(List.of(network));
                });
            }
            public void setBannerSize(int bannerSize) { }
        };
        Bundle params = new Bundle();
        params.putString("trigger_id", "t1");
        auction.setTrackingBundle(params);
        auction.setAuctionListener(new RtAuctionListener() {
            public void onAuctionSuccess(List<Network> n) { System.out.println("success: " + n.size()); }
            public void onAuctionFailed() { System.out.println("failed"); }
        });
        auction.startAuction(RuntimeEnvironment.getApplication(), new Network());
        // Without idling, the posted callback would not run until after destroy, when
        // mAuctionListener is already null.
        ShadowLooper.idleMainLooper();
        auction.destroy();
    }
}
