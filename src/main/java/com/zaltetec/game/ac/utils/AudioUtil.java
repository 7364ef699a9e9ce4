/*
 * Plays background music and sound effects from bundled asset files through MediaPlayer.
 * createPlayer opens an asset and returns an unprepared player, which each caller sets to a
 * volume, prepares and starts. The looping background player is kept in a static field so pause,
 * resume, volume and stop can reach it, while one-shot effects release themselves through a
 * completion listener. Volumes are one tenth of a GameConfig setting, so a setting of 10 gives
 * full volume.
 */
package com.zaltetec.game.ac.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zaltetec.game.ac.config.GameConfig;

import java.io.IOException;

public class AudioUtil {
	private static MediaPlayer backgroundPlayer;
	private static MediaPlayer outPlayer;

	/**
	 * Only non-looping players get a completion listener, since a looping player never completes.
	 * On an IOException the method returns null instead of a player.
	 */
	private static MediaPlayer createPlayer(Context context,
			String mediaFilePath, boolean isLoop, boolean release) {
		MediaPlayer player = new MediaPlayer();
		player.setLooping(isLoop);
		if (!isLoop) {
			ReleaseOnCompletionListener listener = new ReleaseOnCompletionListener(
					release);
			player.setOnCompletionListener(listener);
		}
		AssetFileDescriptor fd = null;
		try {
			fd = context.getAssets().openFd(mediaFilePath);
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(),
					fd.getLength());
			fd.close();
		} catch (IOException e) {
			e.printStackTrace();
			player = null;
		}
		return player;
	}

	public static void pauseMusic(){
		if (backgroundPlayer != null) {
			try {
				backgroundPlayer.pause();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void playBackgroundMusic(Context context) {
		// Does nothing if a background player already exists, so replaying after a pause needs
		// playMusic, and playing after stopMusic builds a new player.
		if (backgroundPlayer == null) {
			backgroundPlayer = createPlayer(context, "audio/background.ogg",
					true, false);
			try {
				backgroundPlayer.setVolume(0.1f*GameConfig.gMusicVolume, 0.1f*GameConfig.gMusicVolume);
				backgroundPlayer.prepare();
				backgroundPlayer.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void playDealPokerSound(Context context) {
		MediaPlayer player = createPlayer(context, "audio/deal_poker.ogg",
				false, true);
		if (player != null) {
			try {
				player.setVolume(0.1f*GameConfig.gSoundVolume, 0.1f*GameConfig.gSoundVolume);
				player.prepare();
				player.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void playMusic() {
		if (backgroundPlayer != null && !backgroundPlayer.isPlaying()) {
			try {
				backgroundPlayer.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void playOutPokerSound(Context context) {
		// Every call replaces outPlayer with a new player, which the listener releases when it
		// finishes.
		outPlayer = createPlayer(context, "audio/out.ogg", false, true);
		if (outPlayer != null) {
			try {
				outPlayer.setVolume(0.1f*GameConfig.gSoundVolume, 0.1f*GameConfig.gSoundVolume);
				outPlayer.prepare();
				outPlayer.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Applies the level directly without updating GameConfig, so a later player built by
	 * playBackgroundMusic uses the stored setting instead.
	 */
	public static void setMusicVolume(int i) {
		if (backgroundPlayer != null) {
			try {
				backgroundPlayer.setVolume(i*0.1f, i*0.1f);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void stopMusic() {
		if (backgroundPlayer != null) {
			try {
				backgroundPlayer.stop();
				// Releasing and nulling the player lets the next playBackgroundMusic call create a
				// fresh one.
				backgroundPlayer.release();
				backgroundPlayer = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
