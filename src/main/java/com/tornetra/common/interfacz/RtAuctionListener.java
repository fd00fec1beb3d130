/*
 * Callbacks through which an auction reports its networks or a failure.
 */
package com.tornetra.common.interfacz;

import com.tornetra.common.bean.Network;

import java.util.List;

public interface RtAuctionListener {

    void onAuctionSuccess(List<Network> networks);

    void onAuctionFailed();
}
