package com.zaltetec.game.ac.data;

/**
 * Coin rules: the stake of a game, and how many coins one offer-wall point buys.
 */
public class CoinData {

	private final int escortCoin;
	private final int integralCoinRate;

	public CoinData(int escortCoin, int integralCoinRate) {
		this.escortCoin = escortCoin;
		this.integralCoinRate = integralCoinRate;
	}

	public int getEscortCoin() {
		return escortCoin;
	}

	public int getIntegralCoinRate() {
		return integralCoinRate;
	}
}
