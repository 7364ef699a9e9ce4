/*
 * Builds and shows the game's dialogs from static methods and keeps them in package-visible static
 * fields, so the small listener classes in this package can dismiss them. The help, about, more,
 * game-setting, set and volume dialogs are cached and rebuilt only when absent or owned by another
 * activity, while the result and no-coin dialogs are created anew on each call. Menu grids get
 * their entries from filterItems, which decodes the item list once and drops hidden or unavailable
 * entries. Clicks on those entries reach itemClick, which dispatches by item id. The update flow
 * stores a progress dialog here that UpdateResultListener later dismisses.
 */
package com.zaltetec.game.ac.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltetec.api.base.AdUtil;
import com.zaltetec.api.base.Update;
import com.zaltetec.app.provider.AdPlaqueProvider;
import com.zaltetec.game.ac.adapter.ItemAdapter;
import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.armychess.R;
import com.zaltetec.game.ac.data.DecodeTool;
import com.zaltetec.game.ac.data.ItemData;
import com.zaltetec.game.ac.scene.GameScene;
import com.zaltetec.game.ac.utils.LogUtil;
import com.zaltetec.game.ac.utils.OfferUtil;
import com.zaltetec.game.ac.utils.RankUtil;
import com.zaltetec.game.engine.utils.SystemUtil;
import com.zaltetec.game.engine.utils.ToolUtil;
import com.umeng.fb.UMFeedbackService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameDialog {

	/**
	 * Values for the where argument of showNoCoinDialog and NoCoinOkListener: WHERE_LEVEL picks
	 * the enter-level text and returns to scene 0 before the offer wall, and WHERE_GAME picks the
	 * regret-step text.
	 */
	public static final int WHERE_LEVEL = 1;
	public static final int WHERE_GAME = 2;

	// 创建统一背景、点击外部可关闭的Dialog
	private static Dialog createDialog(Context context) {
		// Used by the help, about, more, game-setting and set dialogs. The result and volume
		// dialogs build their own with other styles. A cached dialog is built again once its
		// owner is no longer the calling activity, e.g. after the activity was recreated.
		Dialog dialog = new Dialog(context, R.style.bg_dialog);
		// The cast requires context to be an Activity; any other context throws ClassCastException
		// here.
		dialog.setOwnerActivity((Activity) context);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}

	/**
	 * Cached dialogs, each null until its show method first runs; listener classes in this package
	 * reach them through these fields.
	 */
	static Dialog helpDialog;
	static Dialog settingDialog;
	static Dialog moreDialog;
	static Dialog setDialog;
	static Dialog aboutDialog;
	private static Dialog noCoinDialog;
	static Dialog gameSettingDialog;
	static Dialog resultDialog;
	/**
	 * Set by item 9 in itemClick and dismissed and cleared by UpdateResultListener.onUpdate.
	 */
	static ProgressDialog progressDialog;
	/**
	 * Raw list of ItemData decoded from txt/item, loaded lazily by filterItems and then kept for
	 * reuse.
	 */
	private static List itemList;

	// 检测该道具是否应该被显示出来，有一个是否显示的标志，还有就是添加广告墙与微推两个时候，检测广告墙与微推是否能用
	private static List filterItems(Context context, List filters) {
		// The cache also reloads when it is empty, so a decode that gave no items is tried again
		// on the next call.
		if (itemList == null || itemList.size() <= 0) {
			itemList = DecodeTool.decodeItems(context, "txt/item");
		}
		List items = new ArrayList();
		for (int i = 0, size = itemList.size(); i < size; i++) {
			ItemData itemData = (ItemData) itemList.get(i);
			// An item is kept only if its id is in filters and it is flagged visible. Ids 10 and 8
			// also need their service switched on, and id 1 is always dropped:
			// showGameSettingDialog passes ids 1 to 10, yet item 1 never appears.
			if (filters.contains(itemData.getId()) && itemData.isVisible()) {
				if (itemData.getId() == 10) {
					if (OfferUtil.isOfferOn((Activity) context)) {
						items.add(itemData);
					}
				} else if (itemData.getId() == 8) {
					if (AdUtil.isRecommandOn()) {
						items.add(itemData);
					}
				} else if (itemData.getId() != 1) {
					items.add(itemData);
				}
			}
		}
		return items;
	}

	// 点击了应用中的任何项目，做出响应动作
	public static void itemClick(Context context, int itemId) {
		// Ids match those in the item list; 3 and any id not listed here fall to default and do
		// nothing.
		switch (itemId) {
		case 1:
			// 显示积分排行
			showRank(context);
			break;
		case 2:
			// 显示设置
			showSettingDialog(context);
			break;
		case 4:
			// 暂未开放，提示开发中
			Toast.makeText(context, "正在开发中...", Toast.LENGTH_SHORT).show();
			break;
		case 5:
			// 显示意见反馈
			UMFeedbackService.setGoBackButtonVisible();
			UMFeedbackService.openUmengFeedbackSDK(context);
			break;
		case 6:
			// 显示关于
			if (aboutDialog == null || aboutDialog.getOwnerActivity() != context) {
				aboutDialog = createDialog(context);
				aboutDialog.setContentView(R.layout.help_dialog);
				ImageView close = (ImageView) aboutDialog
						.findViewById(R.id.help_close);
				close.setOnClickListener(new CloseAboutListener());
				TextView help_content = (TextView) aboutDialog
						.findViewById(R.id.help_content);
				// Text is stretched horizontally by SystemUtil.scale while the size stays fixed at
				// 16.
				help_content.setTextScaleX(SystemUtil.scale);
				help_content.setTextSize(16);
				// The about asset is HTML and is rendered through Html.fromHtml.
				help_content.setText(Html.fromHtml(ToolUtil.getStrFromAssets(context, "txt/about")));
			}
			aboutDialog.show();
			break;
		case 7:
			// 显示帮助
			showHelpDialog(context);
			break;
		case 8:
			// 显示推荐列表
			Resources resource = context.getResources();
			String pubName = resource.getString(R.string.ads_show_pub_name);
			try {
				// Opens a market search for apps by the publisher named in resources, with the
				// name wrapped in quotes inside the query.
				Uri uri = Uri.parse("market://search?q=pub:\"" + pubName + "\"");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				context.startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				anfe.printStackTrace();
				Toast.makeText(context,resource.getString(R.string.ad_show_market_alert),Toast.LENGTH_SHORT).show();
			}
			break;
		case 9:
			// 显示升级
			progressDialog = ProgressDialog.show(context, "", context.getResources().getString(R.string.text_update_alert));
			progressDialog.setCancelable(true);
			// The Update instance is not stored; its result arrives through UpdateResultListener,
			// which needs context to be an Activity for its failure toast.
			new Update(context,new UpdateResultListener(context));
			break;
		case 10:
			// 显示积分墙
			showOfferDialog(context);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a fresh result dialog on every call. The strings "win" and "draw" pick their styles,
	 * and any other string picks the lose style; state must be non-null because equals is called
	 * on it.
	 */
	public static void showGameResultDialog(Context context, String state,GameScene gameScene) {
		LogUtil.e("显示结果");
		if(state.equals("win")) {
			resultDialog = new Dialog(context, R.style.result_win_dialog);
			resultDialog.setCanceledOnTouchOutside(true);
		}else if(state.equals("draw")){
			resultDialog = new Dialog(context, R.style.result_draw_dialog);
			resultDialog.setCanceledOnTouchOutside(true);
		}else{
			resultDialog = new Dialog(context, R.style.result_lose_dialog);
			resultDialog.setCanceledOnTouchOutside(true);
		}
		Log.e("showGameResultDialog======text======", ""+state);
		resultDialog.setContentView(R.layout.result_dialog);
		// However the dialog is dismissed (close button, back key or an outside touch),
		// ResultDismissListener calls gameScene.endGame.
		resultDialog.setOnDismissListener(new ResultDismissListener(gameScene));
		ImageView close = (ImageView) resultDialog.findViewById(R.id.result_close);
		close.setOnClickListener(new CloseResultListener());
		resultDialog.show();

		// The plaque provider is asked to show over the same activity right after the dialog
		// opens; the cast requires an Activity.
		AdPlaqueProvider.GetInstance().ShowPlaque((Activity)context);
	}

	/**
	 * Listeners and the grid adapter are reattached on every show, so the items follow the current
	 * offer and recommendation switches even when the dialog is reused.
	 */
	public static void showGameSettingDialog(Context context) {
		if (gameSettingDialog == null || gameSettingDialog.getOwnerActivity() != context) {
			gameSettingDialog = createDialog(context);
			gameSettingDialog.setContentView(R.layout.more_dialog);
		}
		ImageView close = (ImageView) gameSettingDialog.findViewById(R.id.moredialog_close);
		close.setOnClickListener(new CloseGameSettingListener());
		// This lists every id from 1 to 10, but filterItems still removes 1 and any hidden or
		// switched-off entries.
		List filters = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
		List items = filterItems(context, filters);
		ItemAdapter itemAdapter = new ItemAdapter(context, 1, 1, items);
		GridView gridView = (GridView) gameSettingDialog.findViewById(R.id.more_game_select_gridview);
		gridView.setAdapter(itemAdapter);
		gameSettingDialog.show();
	}

	// 显示帮助说明
	public static void showHelpDialog(Context context) {
		if (helpDialog == null || helpDialog.getOwnerActivity() != context) {
			helpDialog = createDialog(context);
			helpDialog.setContentView(R.layout.help_dialog);
			ImageView close = (ImageView) helpDialog
					.findViewById(R.id.help_close);
			// HelpCloseListener dismisses through the static helpDialog field, so it closes
			// whichever instance is current.
			close.setOnClickListener(new HelpCloseListener());
			TextView help_content = (TextView) helpDialog
					.findViewById(R.id.help_content);
			help_content.setTextScaleX(SystemUtil.scale);
			help_content.setTextSize(16);
			help_content.setText(Html.fromHtml(ToolUtil.getStrFromAssets(context, "txt/help")));
		}
		helpDialog.show();
	}

	// 显示更多选项
	public static void showMoreDialog(Context context) {
		if (moreDialog == null || moreDialog.getOwnerActivity() != context) {
			moreDialog = createDialog(context);
			moreDialog.setContentView(R.layout.more_dialog);
		}
		// Ids 1, 2 and 7 are left out, so this menu shows at most the seven listed ids minus
		// hidden or switched-off ones.
		List filters = Arrays.asList(3, 4, 5, 6, 8, 9, 10);
		List items = filterItems(context, filters);
		ItemAdapter itemAdapter = new ItemAdapter(context, 1, 1, items);
		GridView gridView = (GridView) moreDialog.findViewById(R.id.more_game_select_gridview);
		gridView.setAdapter(itemAdapter);
		// Tapping an entry closes this dialog and sends the entry's id to itemClick through
		// MoreItemClickListener.
		gridView.setOnItemClickListener(new MoreItemClickListener(context));
		moreDialog.show();
	}

	// 金币不足时提示，可前往获取金币
	public static void showNoCoinDialog(Context context, int coin, int where) {
		// Only one no-coin alert is kept: an earlier one that is still showing is closed before
		// the new one is built.
		if (noCoinDialog != null && noCoinDialog.isShowing()) {
			noCoinDialog.dismiss();
			noCoinDialog = null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(R.string.text_not_enough_coin);
		Resources resources = context.getResources();
		// The message is a format pattern built from resource strings. Its placeholders are filled
		// below with the user's coins, the coin argument and the escort coin value, plus the
		// integral coin rate when offers are on.
		String message = "";
		// A where value other than the two constants adds no reason text, only the advice ending.
		if (where == WHERE_LEVEL) {
			message += resources.getString(R.string.text_not_enough_coin_for);
			message += resources.getString(R.string.text_enter_level);
		} else if (where == WHERE_GAME) {
			message += resources.getString(R.string.text_not_enough_coin_for2);
			message += resources.getString(R.string.text_regret_step);
		}
		message += resources
				.getString(R.string.text_not_enough_coin_advice_end);
		// With offers on, a tip, a fourth format argument and a get-coin button are added;
		// otherwise the alert has only the cancel button.
		if (OfferUtil.isOfferOn((Activity) context)) {
			message += resources
					.getString(R.string.text_not_enough_offers_coin_tip);
			builder.setMessage(String.format(message, GameConfig.gUserCoin,
					coin, GameConfig.gCoinData.getEscortCoin()
							,GameConfig.gCoinData.getIntegralCoinRate()));
			builder.setPositiveButton(R.string.text_get_coin,
					new NoCoinOkListener(where, context));
		} else {
			builder.setMessage(String.format(message, GameConfig.gUserCoin,
					coin, GameConfig.gCoinData.getEscortCoin()));
		}
		// CancelListener does nothing, so this button simply closes the alert.
		builder.setNegativeButton(R.string.text_cancel, new CancelListener());
		noCoinDialog = builder.create();
		noCoinDialog.setCanceledOnTouchOutside(true);
		noCoinDialog.show();
	}

	// 显示积分墙
	public static void showOfferDialog(Context context) {
		OfferUtil.showOffer((Activity) context);
	}

	// 显示积分排行
	public static void showRank(Context context) {
		RankUtil.openRank();
	}

	// 显示继续、设置、帮助、退出的set对话框
	public static void showSetDialog(Context context, GameScene gameScene) {
		// The dialog is cached per owning activity, but the button listeners below are bound again
		// on every call.
		if (setDialog == null || setDialog.getOwnerActivity() != context) {
			setDialog = createDialog(context);
			setDialog.setContentView(R.layout.set_dialog);
		}
		ImageView set_resume = (ImageView) setDialog.findViewById(R.id.set_resume);
		ImageView set_setting = (ImageView) setDialog.findViewById(R.id.set_setting);
		ImageView set_help = (ImageView) setDialog.findViewById(R.id.set_help);
		ImageView set_close = (ImageView) setDialog.findViewById(R.id.set_close);
		ImageView set_exit  = (ImageView) setDialog.findViewById(R.id.set_exit);	
		// Rebinding on each call makes the exit button use the gameScene passed this time, even
		// when the dialog is reused.
		set_resume.setOnClickListener(new SetDialogDismissListener());
		// Settings opens the game-setting grid, not the volume dialog; both settings and help open
		// on top without closing this dialog.
		set_setting.setOnClickListener(new SettingsOpenListener(context));
		set_help.setOnClickListener(new HelpOpenListener(context));
		set_close.setOnClickListener(new CloseSetDialogListener());
		set_exit.setOnClickListener(new ExitGameListener(gameScene));
		setDialog.show();
	}

	// 显示音量设置
	public static void showSettingDialog(Context context) {
		// This dialog uses its own style instead of createDialog but copies the owner and
		// outside-touch setup, so the owner check above still works.
		if (settingDialog == null || settingDialog.getOwnerActivity() != context) {
			settingDialog = new Dialog(context, R.style.select_dialog);
			settingDialog.setOwnerActivity((Activity) context);
			settingDialog.setCanceledOnTouchOutside(true);
			settingDialog.setContentView(R.layout.setting_dialog);
			ImageButton close = (ImageButton) settingDialog
					.findViewById(R.id.close_img);
			ImageView music_public_img = (ImageView) settingDialog
					.findViewById(R.id.music_public_img);
			SeekBar music_seekBar = (SeekBar) settingDialog
					.findViewById(R.id.music_seekBar);
			ImageView music_half_img = (ImageView) settingDialog
					.findViewById(R.id.music_half_img);
			// Seek bars take the stored volumes only when the dialog is built; the listeners write
			// each change back, so a reused dialog still shows current values.
			music_seekBar.setProgress(GameConfig.gMusicVolume);
			close.setOnClickListener(new CloseSettingListener());
			// Mute sets 0 and the half button sets 5, on both the bar and the stored volume.
			music_public_img
					.setOnClickListener(new MusicMuteListener(music_seekBar, context));
			music_seekBar.setOnSeekBarChangeListener(new MusicSeekListener(context));
			music_half_img
					.setOnClickListener(new MusicHalfListener(music_seekBar, context));
			ImageView sound_public_img = (ImageView) settingDialog
					.findViewById(R.id.sound_public_img);
			SeekBar sound_seekBar = (SeekBar) settingDialog
					.findViewById(R.id.sound_seekBar);
			ImageView sound_half_img = (ImageView) settingDialog
					.findViewById(R.id.sound_half_img);
			sound_seekBar.setProgress(GameConfig.gSoundVolume);
			sound_public_img
					.setOnClickListener(new SoundMuteListener(sound_seekBar, context));
			sound_seekBar.setOnSeekBarChangeListener(new SoundSeekListener(context));
			sound_half_img
					.setOnClickListener(new SoundHalfListener(sound_seekBar, context));
		}
		settingDialog.show();
	}
}
