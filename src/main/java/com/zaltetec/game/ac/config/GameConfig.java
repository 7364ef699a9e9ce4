package com.zaltetec.game.ac.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltetec.game.ac.data.CoinData;
import com.zaltetec.game.ac.data.LevelData;
import com.zaltetec.game.ac.element.Player;
import com.zaltetec.game.ac.utils.AudioUtil;
import com.zaltetec.game.ac.utils.RankUtil;

/**
 * Settings and coins shared by the whole game, kept in SharedPreferences. Volumes run from 0 to
 * 10.
 */
public class GameConfig {

	private static final String PREFS = "game_config";
	private static final String KEY_COIN = "user_coin";
	private static final String KEY_MUSIC = "music_volume";
	private static final String KEY_SOUND = "sound_volume";
	private static final long START_COIN = 1000;
	private static final int START_VOLUME = 5;

	public static int gPlayerCount = 2;
	public static Player[] gPlayers = new Player[gPlayerCount];
	public static long gUserCoin = START_COIN;
	public static int gMusicVolume = START_VOLUME;
	public static int gSoundVolume = START_VOLUME;
	public static LevelData gGameLevelData;
	public static CoinData gCoinData = new CoinData(20, 10);

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** Runs while the assets load, before any game is built. */
	public static void init(Context context) {
		SharedPreferences prefs = prefs(context);
		gUserCoin = prefs.getLong(KEY_COIN, START_COIN);
		gMusicVolume = prefs.getInt(KEY_MUSIC, START_VOLUME);
		gSoundVolume = prefs.getInt(KEY_SOUND, START_VOLUME);
		gGameLevelData = new LevelData("Flip", 1);
	}

	// Seat 0 is the user, seat 1 the computer.
	public static void initPlayers(Context context) {
		gPlayers[0] = new Player(context, 0, 0, gUserCoin);
		gPlayers[1] = new Player(context, 1, 1, 0);
	}

	public static void setMusicVolume(Context context, int volume) {
		gMusicVolume = volume;
		prefs(context).edit().putInt(KEY_MUSIC, volume).apply();
		AudioUtil.setMusicVolume(volume);
	}

	public static void setSoundVolume(Context context, int volume) {
		gSoundVolume = volume;
		prefs(context).edit().putInt(KEY_SOUND, volume).apply();
	}

	/**
	 * Adds coin to the seat's coins and returns the new total; the user's coins are saved.
	 */
	public static long updatePlayerCoin(Context context, int coin, int seat) {
		if (seat != 0) {
			return gPlayers[seat].getCoin() + coin;
		}
		gUserCoin += coin;
		if (coin != 0) {
			prefs(context).edit().putLong(KEY_COIN, gUserCoin).apply();
		}
		return gUserCoin;
	}

	public static void submitScore() {
		RankUtil.submitScore((int) gUserCoin);
	}
}
