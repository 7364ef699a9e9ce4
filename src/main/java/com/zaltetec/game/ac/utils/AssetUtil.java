/*
 * Builds the game screen's sprites from image fields inherited from AssetBaseUtil and adds each
 * one to the given EngineLayer. Buttons and text labels are placed at LocationUtil positions,
 * given up-click listeners that act on the GameScene or Context, and returned in raw HashMaps
 * keyed by the string constants, so callers can later look them up to show, hide or enable them.
 * Poker and chess sprites are spread around one start point and returned as lists, and chess
 * sprites are also split into two caller-supplied lists by whether getHua() is zero. Board tap
 * points are returned as a grid indexed by column, then row.
 */
package com.zaltetec.game.ac.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;

import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.ac.element.ACTextSprite;
import com.zaltetec.game.ac.element.ChessSprite;
import com.zaltetec.game.ac.element.PokerSprite;
import com.zaltetec.game.ac.scene.GameScene;
import com.zaltetec.game.engine.layer.EngineLayer;
import com.zaltetec.game.engine.sprite.TextSprite;
import com.zaltetec.game.engine.utils.SystemUtil;
import com.zaltetec.game.engine.utils.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state of its own; every method creates new sprites on each call, so calling a method
 * twice adds a second set to the layer.
 */
public class AssetUtil extends AssetBaseUtil {
	/**
	 * Map keys for button sprites; initButton fills the start, back, setting, undostep and
	 * settingsound entries.
	 */
	public final static String HASH_BUTTON_KEY_NOTICE = "notice";
	public final static String HASH_BUTTON_KEY_BACK = "back";
	public final static String HASH_BUTTON_KEY_START = "start";
	public final static String HASH_BUTTON_KEY_OUT = "out";
	public final static String HASH_BUTTON_KEY_NO_OUT = "no_out";
	public final static String HASH_BUTTON_KEY_GET_COIN = "get_coin";
	public final static String HASH_BUTTON_KEY_SETTING = "setting";
	public final static String HASH_BUTTON_KEY_YIFEN = "yifen";
	public final static String HASH_BUTTON_KEY_ERFEN = "erfen";
	public final static String HASH_BUTTON_KEY_SANFEN = "sanfen";
	public final static String HASH_BUTTON_KEY_DROPDOWNMENU = "dropdownmenu";
	public final static String HASH_BUTTON_KEY_DROPDOWNMENUCLOSE = "dropdownmenuclose";
	public final static String HASH_BUTTON_KEY_DROPDOWNMENUOPEN = "dropdownmenuopen";
	public final static String HASH_BUTTON_KEY_BUJIOA = "bujiao";
	public final static String HASH_BUTTON_KEY_SETTINGSOUND = "settingsound";
	public final static String HASH_BUTTON_KEY_UNDOSTEP = "undostep";

	/**
	 * Map keys for the non-clickable sprites that initStaticSprites returns.
	 */
	public final static String HASH_STATIC_KEY_MESSAGEBAR = "messagebar";
	public final static String HASH_STATIC_KEY_TIME = "time";
	public final static String HASH_STATIC_KEY_SHOPBOX = "shopbox";
	public final static String HASH_STATIC_KEY_MULITRPLE = "muliteple";
	public final static String HASH_STATIC_KEY_FEN = "fen";

	/**
	 * Distinct operation codes, with no-out as zero.
	 */
	public final static int OPERATE_OUT = 2;
	public final static int OPERATE_NO_OUT = 0;
	public final static int OPERATE_NOTICE = 1;

	/**
	 * Each button is built the same way: a pressed and unpressed image, a listener fired on
	 * touch-up, and a clickable and visible state, before being added to the layer and stored
	 * under its key.
	 */
	public static HashMap initButton(Context context, EngineLayer layer,
			GameScene scene) {
		HashMap map = new HashMap();

		ACTextSprite btnSprite;

		// 开始按钮
		Point startLocation = LocationUtil.BUTTON_START_LOCATION;
		btnSprite = new ACTextSprite(context, startLocation.x, startLocation.y,
				0, 0, gGameBeginImage, gGameBeginImage2, null);
		btnSprite.setAlign(TextSprite.ALIGN_CENTER_XY);
		btnSprite.setTextSize(24.0f);
		btnSprite.setSingleLine(true);
		btnSprite.setClickAble(true);
		btnSprite.setVisible(true);
		btnSprite
				.setOnUpClickListener(new StartGameClickListener(scene));
		layer.add(btnSprite);
		map.put(HASH_BUTTON_KEY_START, btnSprite);

		// back按钮
		Point backLocation = LocationUtil.BUTTON_BACK_LOCATION;
		btnSprite = new ACTextSprite(context, backLocation.x, backLocation.y,
				0, 0, gGameBack, gGameBack2, null);
		btnSprite.setOnUpClickListener(new ExitGameClickListener(
				scene));
		// Back starts hidden and inert; other code must find it under HASH_BUTTON_KEY_BACK to make
		// it usable.
		btnSprite.setClickAble(false);
		btnSprite.setVisible(false);
		layer.add(btnSprite);
		map.put(HASH_BUTTON_KEY_BACK, btnSprite);

		// setting按钮
		Point settingLocation = LocationUtil.BUTTON_SETTING_LOCATION;
		btnSprite = new ACTextSprite(context, settingLocation.x,
				settingLocation.y, 0, 0, gSettingImage1, gSettingImage2, null);
		btnSprite.setOnUpClickListener(new SetDialogClickListener(context, scene));
		btnSprite.setClickAble(true);
		btnSprite.setVisible(true);
		layer.add(btnSprite);
		map.put(HASH_BUTTON_KEY_SETTING, btnSprite);

		
		// 悔棋
		Point undoStepLocation = LocationUtil.BUTTON_UNDOSTEP_LOCATION;
		btnSprite = new ACTextSprite(context, undoStepLocation.x,
				undoStepLocation.y, 0, 0, gGameUndoStep, gGameUndoStep2, null);
		btnSprite.setOnUpClickListener(new UndoClickListener(scene));
		btnSprite.setClickAble(true);
		btnSprite.setVisible(true);
		layer.add(btnSprite);
		map.put(HASH_BUTTON_KEY_UNDOSTEP, btnSprite);
		
		// 设置声音
		Point settingsoundLocation = LocationUtil.BUTTON_SETTINGSOUND_LOCATION;
		btnSprite = new ACTextSprite(context, settingsoundLocation.x,
				settingsoundLocation.y, 0, 0, gGameSettingSound, gGameSettingSound2, null);
		btnSprite.setOnUpClickListener(new SettingDialogClickListener(context));
		btnSprite.setClickAble(true);
		btnSprite.setVisible(true);
		layer.add(btnSprite);
		map.put(HASH_BUTTON_KEY_SETTINGSOUND, btnSprite);

		return map;
	}

	/**
	 * All sprites start hidden and unclickable; the returned map is how callers reach them to show
	 * them.
	 */
	public static HashMap initStaticSprites(Context context, EngineLayer layer) {
		HashMap map = new HashMap();

		ACTextSprite btnSprite;

		// Centres the bar on x = 400 in unscaled units: a 300-pixel bitmap with scaleX 1.5 gives
		// 400 - 150 / 1.5 = 300.
		int x = (int) (400.0f - gGameMessageBar.getWidth() / 2 / SystemUtil.scaleX);

		// messageBar
		btnSprite = new ACTextSprite(context, x, 0, 0, 0, gGameMessageBar,
				null, null);
		btnSprite.setClickAble(false);
		btnSprite.setVisible(false);
		layer.add(btnSprite);
		map.put(HASH_STATIC_KEY_MESSAGEBAR, btnSprite);

		Point gShopBoxLocation = LocationUtil.BUTTON_SHOPBOX_LOCATION;
		// shopBox
		btnSprite = new ACTextSprite(context, gShopBoxLocation.x,
				gShopBoxLocation.y, 0, 0, gGameShopBox, null, null);
		btnSprite.setClickAble(false);
		OfferUtil.isOfferOn((Activity) context);
		btnSprite.setVisible(false);
		layer.add(btnSprite);
		map.put(HASH_STATIC_KEY_SHOPBOX, btnSprite);

		// 时间
		Point gSystemTimeLocation = LocationUtil.SYSTEM_TIME_LOCATION;
		btnSprite = new ACTextSprite(context, gSystemTimeLocation.x,
				gSystemTimeLocation.y, 0, 0, null, null,
				ToolUtil.getSystemTime());
		btnSprite.setAlign(TextSprite.ALIGN_LEFT);
		btnSprite.setTextSize(30);
		btnSprite.setClickAble(false);
		btnSprite.setVisible(false);
		btnSprite.setSingleLine(true);
		btnSprite.setTextColor(0xFFFF6600);
		layer.add(btnSprite);
		map.put(HASH_STATIC_KEY_TIME, btnSprite);

		// 倍数
		Point mulitLocation = LocationUtil.ROOM_MULITEPLE_LOCATION;
		btnSprite = new ACTextSprite(context, mulitLocation.x,
				mulitLocation.y, 0, 0, null, null, "倍数："
						+ GameConfig.gGameLevelData.getMultiple());
		btnSprite.setAlign(TextSprite.ALIGN_LEFT);
		btnSprite.setTextSize(30);
		btnSprite.setClickAble(false);
		btnSprite.setVisible(false);
		btnSprite.setSingleLine(true);
		btnSprite.setTextColor(0xFFFF6600);
		layer.add(btnSprite);
		map.put(HASH_STATIC_KEY_MULITRPLE, btnSprite);

		// 叫分
		Point ROOM_CALL_SCORE_LOCATION = LocationUtil.ROOM_CALL_FEN_LOCATION;
		btnSprite = new ACTextSprite(context, ROOM_CALL_SCORE_LOCATION.x,
				ROOM_CALL_SCORE_LOCATION.y, 0, 0, null, null, "叫分：1");
		btnSprite.setAlign(TextSprite.ALIGN_LEFT);
		btnSprite.setTextSize(16);
		btnSprite.setClickAble(false);
		btnSprite.setVisible(false);
		btnSprite.setSingleLine(true);
		btnSprite.setTextColor(0xFFFF6600);
		layer.add(btnSprite);
		map.put(HASH_STATIC_KEY_FEN, btnSprite);

		return map;
	}

	/**
	 * Returns null, and adds nothing to the layer, when no poker images are loaded; otherwise
	 * returns one sprite per image, in image order, with the index passed as the sprite's id.
	 */
	public static List initPokers(Context context, EngineLayer layer) {
		List pokers = null;
		if (gGamePokerImages != null) {
			pokers = new ArrayList();
			int len = gGamePokerImages.length;
			double pokerScale = 0.2;
			Point location = LocationUtil.POKER_INIT_LOCATION;
			PokerSprite pokerSprite;
			int x, y;
			for (int i = 0; i < len; i++) {
				// Offsets each card from the start point by its distance from the middle index
				// times 0.2, then truncates. With 54 images the middle is 55 / 2 = 27, so card 0
				// sits 5.4 units left, and card 53 sits 5.2 units right.
				x = (int) (location.x + (i - ((len + 1) / 2)) * pokerScale);
				y = location.y;
				pokerSprite = new PokerSprite(context, x, y, gGamePokerImages[i], gGamePokerBgImage, i);
				pokers.add(pokerSprite);
				layer.add(pokerSprite);
			}
		}
		return pokers;
	}

	/**
	 * Both list arguments must be non-null whenever chess images exist, because every sprite is
	 * added to one of them; if there are no images, the method returns null and leaves them
	 * untouched.
	 */
	public static List initChess(Context context, EngineLayer layer,
			GameScene scene, List huaZeroList, List otherHuaList) {
		List chesses = null;
		if (gGameChessImages != null) {
			chesses = new ArrayList();
			int len = gGameChessImages.length;
			double pokerScale = 0.2;
			Point location = LocationUtil.POKER_INIT_LOCATION;
			ChessSprite chessSprite;
			int x, y;
			for (int i = 0; i < len; i++) {
				x = (int) (location.x + (i - ((len + 1) / 2)) * pokerScale);
				y = location.y;
				chessSprite = new ChessSprite(context, x, y, gGameChessImages[i],
						gGameChessBgImage1, i);
				chessSprite.setScene(scene);
				chesses.add(chessSprite);
				layer.add(chessSprite);
				if (chessSprite.getChess().getHua() == 0) {
					huaZeroList.add(chessSprite);
				} else {
					otherHuaList.add(chessSprite);
				}
			}
		}
		return chesses;
	}
	
	/**
	 * Each tap point gets the scene, is visible and clickable, and is added to the layer. The
	 * array is sized from ChessLayout, so chessPoints[i][j] is column i, row j.
	 */
	public static ChessPoint[][]  initChessPoint(Context context, EngineLayer layer,
			GameScene scene) {
		ChessPoint[][]  chessPoints= new ChessPoint[ChessLayout.WIDTH][ChessLayout.HEIGHT];
		
		//x
		for (int i = 0; i < ChessLayout.WIDTH; i++) {
			//y
			for (int j = 0; j < ChessLayout.HEIGHT; j++) {
				// Positions are plain multiples of the point spacing, so point (0, 0) sits at the
				// layer origin.
				ChessPoint chessPoint = new ChessPoint(context, ChessPoint.pointX * i, ChessPoint.pointY * j, gGameChessChessPointImage1, null);
				chessPoint.setScene(scene);
				chessPoints[i][j]= chessPoint;				
				chessPoint.setVisible(true);
				chessPoint.setClickAble(true);
				layer.add(chessPoint);
			}
		}
		return chessPoints;
	}
}
