/*
 * Base class for an auction: subclasses implement startAuction and setBannerSize, and report
 * results through the listener given to setAuctionListener, which destroy clears. A Handler bound
 * to the main looper is created at construction so subclasses can post work to the UI thread.
 * Values passed to setTrackingBundle are kept in mBundle and copied into each bidding or
 * bidding-return bundle before it goes to TrackingManager.
 */
package com.tornetra.common.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tornetra.common.bean.Network;
import com.tornetra.common.interfacz.RtAuctionListener;
import com.tornetra.common.tracking.TrackingManager;

public abstract class BaseAuction {

    protected final Handler mMainHandler;
    protected RtAuctionListener mAuctionListener = null;
    public final Bundle mBundle;
    private Network mNetwork = null;

    public BaseAuction() {
        mMainHandler = new Handler(Looper.getMainLooper());
        mBundle = new Bundle();
    }

    public Network getNetwork() {
        return mNetwork;
    }

    public void setNetwork(Network network) {
        mNetwork = network;
    }

    public abstract void startAuction(Context context, Network network);

    public void setTrackingBundle(Bundle bundle) {
        // Merges rather than replaces: keys in the new bundle overwrite stored ones, and earlier
        // keys it lacks are kept.
        mBundle.putAll(bundle);
    }

    public abstract void setBannerSize(int bannerSize);

    public void setAuctionListener(RtAuctionListener auctionListener) {
        mAuctionListener = auctionListener;
    }

    public void destroy() {
        // Only the listener is dropped, so results a subclass delivers afterwards have no
        // receiver; the network and tracking bundle stay set.
        mAuctionListener = null;
    }

    public void adBiddingTracking(Bundle bundle) {
        // A null bundle skips the tracking call entirely.
        if (null == bundle) {
            return;
        }
        fillParamsToBundle(bundle);
        TrackingManager.trackingAdBidding(bundle);
    }

    public void adBiddingReturnTracking(Bundle bundle) {
        if (null == bundle) {
            return;
        }
        fillParamsToBundle(bundle);
        TrackingManager.trackingAdBiddingReturn(bundle);
    }

    private void fillParamsToBundle(Bundle bundle) {
        if (bundle != null && mBundle != null) {
            // These keys are always written, overwriting any value the caller already set; a key
            // missing from mBundle becomes null for strings and 0 for ints.
            bundle.putString("trigger_id",
                    mBundle.getString("trigger_id"));
            bundle.putInt("platform",
                    mBundle.getInt("platform"));
            bundle.putString("app_id",
                    mBundle.getString("app_id"));
            bundle.putString("code_seat_id",
                    mBundle.getString("code_seat_id"));
            bundle.putString("cld_code_seat_id",
                    mBundle.getString("cld_code_seat_id"));
            bundle.putString("cld_app_id",
                    mBundle.getString("cld_app_id"));
            bundle.putInt("ad_type",
                    mBundle.getInt("ad_type"));
        }
    }
}
