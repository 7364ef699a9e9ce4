// Stand-in for the ad configuration of the maker's base library: the switches for the offer
// wall and the recommendations that AdConfig delivers and AdUtil holds.
package com.zaltetec.api.base.data;

public class ConfigData {

    private final boolean offerOn;
    private final boolean recommandOn;

    public ConfigData(boolean offerOn, boolean recommandOn) {
        this.offerOn = offerOn;
        this.recommandOn = recommandOn;
    }

    public boolean isOfferOn() {
        return offerOn;
    }

    public boolean isRecommandOn() {
        return recommandOn;
    }
}
