/*
 * Defines the asset paths and holds the loaded images as public static fields, which start out
 * null until one of two loaders fills them. Every path joins one of the img/, txt/ or audio/
 * folder constants with a file name. loadStartAssets loads the start-screen images, including the
 * progress bar's own background, fill and cover, and reports no progress. load initialises
 * GameConfig and then fills the menu, level and game images, advancing an ACProgressSprite by one
 * step after each unit of work. Sprite sheets are loaded unscaled and split into frame arrays with
 * GraphicsUtils.getSplitAveImage, while the single images are loaded with screen scaling on; load
 * also passes the size of the poker background to LocationUtil.
 */
package com.zaltetec.game.ac.utils;

import android.content.Context;
import android.util.Log;

import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.ac.element.ACProgressSprite;
import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.utils.GraphicsUtils;
import com.zaltetec.game.engine.utils.SystemUtil;

/**
 * Every member is static and there is no instance state. The image fields are shared by all code
 * that reads them, so any read made before the matching loader has run returns null.
 */
public class AssetBaseUtil
{
	
	/**
	 * This is passed as the third argument of GraphicsUtils.loadImage, the one that scales the
	 * image to the screen, for every single image. The sprite sheets pass false there instead.
	 */
	public static final boolean gScaleToScreen = true;
	
	
	
	/**游戏开始加载的图像*/
	/**小猫图像*/
	public static EngineImage [] gStartPersonImages = null;
	/**金币*/
	public static EngineImage [] gLevelCoinImages = null;
	/**进度条底部*/
	public static EngineImage gStartProgressBgImage = null;
	/**进度条*/
	public static EngineImage gStartProgressImage = null;
	/**进度条覆盖*/
	public static EngineImage gStartProgressCoverImage = null;
	/**小猫平台*/
	public static EngineImage gStartPersonsBG = null;
	
	/**帮助图0*/
	public static EngineImage gMenuHelpImage1 = null;
	/**帮助图1*/
	public static EngineImage gMenuHelpImage2 = null;
	/**更多图0*/
	public static EngineImage gMenuMoreImage1 = null;
	/**更多图1*/
	public static EngineImage gMenuMoreImage2 = null;
	/**排行榜图0*/
	public static EngineImage gMenuRankImage1 = null;
	/**排行榜图1*/
	public static EngineImage gMenuRankImage2 = null;
	/**设置图0*/
	public static EngineImage gMenuSettingImage1 = null;
	/**设置图1*/
	public static EngineImage gMenuSettingImage2 = null;
	/**开始游戏图0*/
	public static EngineImage gMenuStartImage1 = null;
	/**开始游戏图1*/
	public static EngineImage gMenuStartImage2 = null;
	
	/**未开启*/
	public static EngineImage gLevelNoImage = null;
	/**0*/
	public static EngineImage gLevelImage1 = null;
	/**1*/
	public static EngineImage gLevelImage2 = null;
	/**
	 * Level images 3 to 6 work the same way as 1 and 2: load fills them in order from level3.png
	 * through level6.png, with one progress step each.
	 */
	public static EngineImage gLevelImage3 = null;
	public static EngineImage gLevelImage4 = null;
	public static EngineImage gLevelImage5 = null;
	public static EngineImage gLevelImage6 = null;
	
	
	/**帮助1*/
	public static EngineImage gLevelHelpImage1 = null;
	/**帮助2*/
	public static EngineImage gLevelHelpImage2 = null;
	/**菜单1*/
	public static EngineImage gLevelMenuImage1 = null;
	/**设置声音*/
	public static EngineImage gLevelSettingSoundImage1 = null;
	
	/**棋子测试图1*/
	public static EngineImage gGameTestChessImage1 = null;
	/**商店*/
	public static EngineImage gLevelShopImage1 = null;
	/**主场*/
	public static EngineImage gBankerImage = null;
	/**按钮0*/
	public static EngineImage gButtonImage1 = null;
	/**按钮1*/
	public static EngineImage gButtonImage2 = null;
	/**don*/
	public static EngineImage gGameDonImage = null;
	/**
	 * Filled in load from game_get_coin1.png and game_get_coin2.png, one after the other, each
	 * followed by its own progress step.
	 */
	public static EngineImage gGetCoinImage1 = null;
	public static EngineImage gGetCoinImage2 = null;
	/**头1*/
	public static EngineImage gHeadImage1 = null;
	/**头2*/
	public static EngineImage gHeadImage2 = null;
	/**头3*/
	public static EngineImage gHeadImage3 = null;
	/**头4*/
	public static EngineImage gHeadImage4 = null;
	/**头5*/
	public static EngineImage gHeadImage5 = null;
	/**
	 * The three JP images are loaded back to back in load, from game_jp_notice.png,
	 * game_jp_notout.png and game_jp_out.png, with one progress step each.
	 */
	public static EngineImage gGameJPNoticeImage = null;
	public static EngineImage gGameJPNotOutImage = null;
	public static EngineImage gGameJPOutImage = null;
	/**
	 * Two images for the begin control, loaded in load from game_begin.png and game_begin2.png.
	 */
	public static EngineImage gGameBeginImage = null;
	public static EngineImage gGameBeginImage2 = null;
	/**
	 * This holds an array of frames, not one image. load fills it by loading game_poker.png with
	 * scaling off and splitting it with getSplitAveImage using the arguments 4 and 13.
	 */
	public static EngineImage [] gGamePokerImages = null;
	/**
	 * Frames cut from game_chess.png, loaded with scaling off and split with the arguments 5 and
	 * 10. load reads the same file a second time, scaled and whole, into gGameTestChessImage1.
	 */
	public static EngineImage [] gGameChessImages = null;
	/**
	 * Loaded scaled and whole from game_poker_bg_small.png, right after the small poker frames
	 * have been split.
	 */
	public static EngineImage gGamePokerBgSmallImage = null;
	/**
	 * Frames cut from the unscaled game_poker_small.png with the same 4 and 13 arguments as the
	 * full-size poker sheet. Loading and splitting each count as one progress step.
	 */
	public static EngineImage [] gGamePokerSmallImages = null;
	/**
	 * Loaded scaled from game_poker_bg.png. Its width and height are what load hands to
	 * LocationUtil.setPokerSize, so the card layout there follows this image's scaled size.
	 */
	public static EngineImage gGamePokerBgImage = null;
	/**设置1*/
	public static EngineImage gSettingImage1 = null;
	/**设置2*/
	public static EngineImage gSettingImage2 = null;
	/**底人*/
	public static EngineImage gGameDiRenImage = null;
	
	/** 消息栏 */
	public static EngineImage gGameMessageBar = null;
	/**商场盒子*/
	public static EngineImage gGameShopBox = null;
	
	/**下拉菜单*/
	public static EngineImage gGameDropDownMenu = null;
	/**下拉菜单打开*/
	public static EngineImage gGameDropDownMenuOpen = null;
	/**下拉菜单关闭*/
	public static EngineImage gGameDropDownMenuClose = null;
	/**棋背景*/
	public static EngineImage gGameBack = null;
	/**第二张棋背景*/
	public static EngineImage gGameBack2 = null;
	/**预留声音选择图*/
	public static EngineImage gGameSettingSound = null ;
	/**预留*/
	public static EngineImage gGameSettingSound2 = null ;
	/**
	 * The undo pair is filled in load from game_undostep.png and game_undostep2.png.
	 */
	public static EngineImage gGameUndoStep = null ;
	public static EngineImage gGameUndoStep2 = null ;
	
	/**
	 * The chess background and chess-point images are loaded scaled and whole, near the end of
	 * load.
	 */
	public static EngineImage gGameChessBgImage1 = null ;
	public static EngineImage gGameChessChessPointImage1 = null ;
	
	
	/**
	 * The level item, level back and second level back images are filled in load, in that order,
	 * from level_item.png, leve_back.png and leve_back2.png.
	 */
	public static EngineImage gLevelItem = null ;
	public static EngineImage gLevelBack = null ;
	public static EngineImage gLevelBack2 = null ;
	public static EngineImage gLevelenterGameImage1 = null ;
	public static EngineImage gLevelenterGameImage2 = null ;
	
	/**
	 * Both fields are filled in load from level_bar.png and level_box.png, each with one progress
	 * step.
	 */
	public static EngineImage gLevelBar = null ;
	public static EngineImage gLevelBox = null ;

	
	/**资源图像图片文件夹*/
	public static final String ASSET_IMAGE_DIRCTORY = "img/";
	/**资源txt文件夹*/
	public static final String ASSET_TXT_DIRECTORY = "txt/";
	/**资源声音文件夹*/
	public static final String ASSET_AUDIO_DIRECTORY = "audio/";
	
	
	
	
	

	
	/** 算法配置文件 */
	public static final String ASSET_TXT_CONFIG = ASSET_TXT_DIRECTORY + "config";

	/** 游戏介绍文件 */
	public static final String ASSET_TXT_HELP = ASSET_TXT_DIRECTORY + "help";

	/** 关于 */
	public static final String ASSET_TXT_ABOUT = ASSET_TXT_DIRECTORY + "about";

	/** 更多游戏文件 */
	public static final String ASSET_TXT_MORE = ASSET_TXT_DIRECTORY + "item";
	
	/**游戏开始加载图片背景*/
	public static final String ASSET_START_BACKGROUND  = ASSET_IMAGE_DIRCTORY + "start_background.png";
	
	/**进度条背景*/
	public static final String ASSET_START_PROGRESS_BG  = ASSET_IMAGE_DIRCTORY + "start_progress_bg.png";
	
	/**进度条*/
	public static final String ASSET_START_PROGRESS  = ASSET_IMAGE_DIRCTORY + "start_progress.png";
	/**进度条覆盖*/
	public static final String ASSET_START_PROGRESSCOVER  = ASSET_IMAGE_DIRCTORY + "start_progress_cover.png";
	/**人物平台*/
	public static final String ASSET_START_PERSONSBG =  ASSET_IMAGE_DIRCTORY + "start_personsbg.png";
	
	/**女孩图片1*/
	public static final String ASSET_START_GIRL1  = ASSET_IMAGE_DIRCTORY + "start_girl1.png";
	/**女孩图片2*/
	public static final String ASSET_START_GIRL2  = ASSET_IMAGE_DIRCTORY + "start_girl2.png";
	
	
	/**女孩图片3*/
	public static final String ASSET_START_GIRL3  = ASSET_IMAGE_DIRCTORY + "start_girl3.png";
	
	
	/**女孩图片4*/
	public static final String ASSET_START_GIRL4  = ASSET_IMAGE_DIRCTORY + "start_girl4.png";
	
	/**=======================================页面2选择页面=====================================================*/
	/**金币项目*/
	public static final String ASSET_LEVEL_COIN = ASSET_IMAGE_DIRCTORY + "level_coin.png";
	
	
	/**帮助1*/
	public static final String ASSET_MENU_HELP1 = ASSET_IMAGE_DIRCTORY + "menu_help1.png";
	/**帮助2*/
	public static final String ASSET_MENU_HELP2 = ASSET_IMAGE_DIRCTORY + "menu_help2.png";
	
	/**更多1*/
	public static final String ASSET_MENU_MORE1 = ASSET_IMAGE_DIRCTORY + "menu_more1.png";
	/**更多2*/
	public static final String ASSET_MENU_MORE2 = ASSET_IMAGE_DIRCTORY + "menu_more2.png";
	
	/**排行榜1*/
	public static final String ASSET_MENU_RANK1 = ASSET_IMAGE_DIRCTORY + "menu_rank1.png";
	/**排行榜2*/
	public static final String ASSET_MENU_RANK2 = ASSET_IMAGE_DIRCTORY + "menu_rank2.png";
	
	/**设置1*/
	public static final String ASSET_MENU_SETTING1 = ASSET_IMAGE_DIRCTORY + "menu_setting1.png";
	/**设置2*/
	public static final String ASSET_MENU_SETTING2 = ASSET_IMAGE_DIRCTORY + "menu_setting2.png";
	
	/**开始游戏1*/
	public static final String ASSET_MENU_START1 = ASSET_IMAGE_DIRCTORY + "menu_start1.png";
	/**开始游戏2*/
	public static final String ASSET_MENU_START2 = ASSET_IMAGE_DIRCTORY + "menu_start2.png";
	
	
	
	/**背景图片*/
	public static final String ASSET_MENU_BACKGROUND = ASSET_IMAGE_DIRCTORY + "menu_background.png";
	 
	
	/**未开启图片*/
	public static final String ASSET_LEVEL_LEVEL_NO = ASSET_IMAGE_DIRCTORY + "level_no.png";
	
	/**游戏图片1*/
	public static final String ASSET_LEVEL_LEVEL1 = ASSET_IMAGE_DIRCTORY + "level1.png";
	/**游戏图片2*/
	public static final String ASSET_LEVEL_LEVEL2 = ASSET_IMAGE_DIRCTORY + "level2.png";
	/**游戏图片3*/
	public static final String ASSET_LEVEL_LEVEL3 = ASSET_IMAGE_DIRCTORY + "level3.png";
	/**游戏图片4*/
	public static final String ASSET_LEVEL_LEVEL4 = ASSET_IMAGE_DIRCTORY + "level4.png";
	/**游戏图片5*/
	public static final String ASSET_LEVEL_LEVEL5 = ASSET_IMAGE_DIRCTORY + "level5.png";
	/**游戏图片6*/
	public static final String ASSET_LEVEL_LEVEL6 = ASSET_IMAGE_DIRCTORY + "level6.png";
	
	/**关卡项目*/
	public static final String ASSET_LEVEL_ITEM = ASSET_IMAGE_DIRCTORY + "level_item.png";
	
	/**帮助1*/
	public static final String ASSET_LEVEL_HELP1 = ASSET_IMAGE_DIRCTORY + "level_help.png";
	/**帮助2*/
	public static final String ASSET_LEVEL_HELP2 = ASSET_IMAGE_DIRCTORY + "level_help2.png";
	
	/**假背景0*/
	public static final String ASSET_LEVEL_BACK = ASSET_IMAGE_DIRCTORY + "leve_back.png";
	
	/**假背景1*/
	public static final String ASSET_LEVEL_BACK2 = ASSET_IMAGE_DIRCTORY + "leve_back2.png";
	
	/**菜单1*/
	public static final String ASSET_LEVEL_MENU1 = ASSET_IMAGE_DIRCTORY + "level_menu1.png";
	
	
	/**进入游戏*/
	public static final String ASSET_LEVEL_ENTERGAME = ASSET_IMAGE_DIRCTORY + "level_enterGame.png";
	/**
	 * The second enter-game image. Loading it into gLevelenterGameImage2 is the last step of load.
	 */
	public static final String ASSET_LEVEL_ENTERGAME2 = ASSET_IMAGE_DIRCTORY + "level_enterGame2.png";
	

	
	
	/**设置声音1*/
	public static final String ASSET_LEVEL_SETTINGSOUND1 = ASSET_IMAGE_DIRCTORY + "level_settingsound1.png";
	
	/**商店1*/
	public static final String ASSET_LEVEL_SHOP1 = ASSET_IMAGE_DIRCTORY + "level_shop1.png";
	


	
	/**bar*/
	public static final String ASSET_LEVEL_BAR = ASSET_IMAGE_DIRCTORY + "level_bar.png";
	/**box*/
	public static final String ASSET_LEVEL_BOX = ASSET_IMAGE_DIRCTORY + "level_box.png";
	
	
	/**=======================================页面2选择页面结束=====================================================*/
	
	
	/**=======================================页面3游戏页面=====================================================*/
	/**灰色背景*/
	public static final String ASSET_GAME_BACKGROUND = ASSET_IMAGE_DIRCTORY + "game_background.png"; 
	
	/**棋盘背景0*/
	public static final String ASSET_GAME_BACK  = ASSET_IMAGE_DIRCTORY + "game_back.png";
	/**棋盘背景1*/
	public static final String ASSET_GAME_BACK2  = ASSET_IMAGE_DIRCTORY + "game_back2.png";
	/**设置声音*/
	public static final String ASSET_GAME_SETTINGSOUND  = ASSET_IMAGE_DIRCTORY + "game_settingsound.png";
	/**设置声音*/
	public static final String ASSET_GAME_SETTINGSOUND2  = ASSET_IMAGE_DIRCTORY + "game_settingsound2.png";
	/**悔棋*/
	public static final String ASSET_GAME_UNDOSTEP  = ASSET_IMAGE_DIRCTORY + "game_undostep.png";
	/**悔棋*/
	public static final String ASSET_GAME_UNDOSTEP2  = ASSET_IMAGE_DIRCTORY + "game_undostep2.png";
	
	
	/** 消息框 */
	public static final String ASSET_GAME_MESSAGEBAR = ASSET_IMAGE_DIRCTORY
	+ "game_messagebar.png";
	
	/** 商店盒子 */
	public static final String ASSET_GAME_SHOPBOX = ASSET_IMAGE_DIRCTORY
	+ "game_shopbox.png";
	
	
	/** 下拉菜单*/
	public static final String ASSET_GAME_DROPDOWNMENU= ASSET_IMAGE_DIRCTORY
	+ "game_dropdownmenu.png";
	
	/** 下拉菜单开启*/
	public static final String ASSET_GAME_DROPDOWNMENUOPEN= ASSET_IMAGE_DIRCTORY
		+ "game_dropdownmenuopen.png";
	/** 下拉菜单关闭*/
	public static final String ASSET_GAME_DROPDOWNMENUCLOSE= ASSET_IMAGE_DIRCTORY
	+ "game_dropdownmenuclose.png";
	
	/**空着显示图*/
	public static final String ASSET_GAME_CHESS  = ASSET_IMAGE_DIRCTORY + "game_chess.png";
	
	
	/**空着显示图*/
	public static final String ASSET_GAME_CHESS_BG  = ASSET_IMAGE_DIRCTORY + "game_chess_bg.png";
	
	
	/**空着显示图*/
	public static final String ASSET_GAME_CHESSPOINT  = ASSET_IMAGE_DIRCTORY + "game_chesspoint.png";
	
	/**主场*/
	public static final String ASSET_GAME_BANKER = ASSET_IMAGE_DIRCTORY + "game_banker.png";
	
	/**底人*/
	public static final String ASSET_GAME_DIREN = ASSET_IMAGE_DIRCTORY + "game_diren.png"; 
	
	/**评价*/
	public static final String ASSET_GAME_JP_NOTICE = ASSET_IMAGE_DIRCTORY + "game_jp_notice.png"; 
	/**评价*/
	public static final String ASSET_GAME_JP_NOTOUT = ASSET_IMAGE_DIRCTORY + "game_jp_notout.png"; 
	/**评价*/
	public static final String ASSET_GAME_JP_OUT = ASSET_IMAGE_DIRCTORY + "game_jp_out.png";
	
	/**撒点*/
	public static final String ASSET_GAME_DON = ASSET_IMAGE_DIRCTORY + "game_don.png"; 
	/**开始*/
	public static final String ASSET_GAME_BEGIN = ASSET_IMAGE_DIRCTORY + "game_begin.png"; 
	/**开始*/
	public static final String ASSET_GAME_BEGIN2 = ASSET_IMAGE_DIRCTORY + "game_begin2.png";
	
	/**扑克牌*/
	public static final String ASSET_GAME_POKER = ASSET_IMAGE_DIRCTORY + "game_poker.png";
	
	/**扑克背景*/
	public static final String ASSET_GAME_POKER_BG = ASSET_IMAGE_DIRCTORY + "game_poker_bg.png";
	
	
	/**扑克牌*/
	public static final String ASSET_GAME_POKER_SMALL = ASSET_IMAGE_DIRCTORY + "game_poker_small.png";
	
	/**扑克背景*/
	public static final String ASSET_GAME_POKER_BG_SMALL = ASSET_IMAGE_DIRCTORY + "game_poker_bg_small.png";
	
	/**游戏设置1*/
	public static final String ASSET_GAME_SETTING1  = ASSET_IMAGE_DIRCTORY + "game_setting1.png";
	/**游戏设置2*/
	public static final String ASSET_GAME_SETTING2 = ASSET_IMAGE_DIRCTORY + "game_setting2.png";
	
	
	/**游戏按钮0*/
	public static final String ASSET_GAME_BUTTON1  = ASSET_IMAGE_DIRCTORY + "game_button1.png";
	/**游戏按钮1*/
	public static final String ASSET_GAME_BUTTON2  = ASSET_IMAGE_DIRCTORY + "game_button2.png";
	
	/**图片获取领取1*/
	public static final String ASSET_GAME_GET_COIN1  = ASSET_IMAGE_DIRCTORY + "game_get_coin1.png";
	/**图片获取领取2 */
	public static final String ASSET_GAME_GET_COIN2 = ASSET_IMAGE_DIRCTORY + "game_get_coin2.png";
	
	/**游戏头像1*/
	public static final String ASSET_GAME_HEAD1  = ASSET_IMAGE_DIRCTORY + "game_head1.png";
	/**游戏头像2*/
	public static final String ASSET_GAME_HEAD2 = ASSET_IMAGE_DIRCTORY + "game_head2.png";
	/**游戏头像3*/
	public static final String ASSET_GAME_HEAD3  = ASSET_IMAGE_DIRCTORY + "game_head3.png";
	/**游戏头像4*/
	public static final String ASSET_GAME_HEAD4  = ASSET_IMAGE_DIRCTORY + "game_head4.png";
	/**游戏头像5*/
	public static final String ASSET_GAME_HEAD5  = ASSET_IMAGE_DIRCTORY + "game_head5.png";
	
	
	
	
	
	
	
	
	/**=======================================页面3游戏页面结束=====================================================*/
	
	
	
	/**游戏声音--背景声音地址*/
	public static final String ASSET_AUDIO_BACKGROUND = ASSET_AUDIO_DIRECTORY + "background.ogg"; 
	
	
	/**游戏声音--发成功*/
	public static final String ASSET_AUDIO_DEAL_POKER = ASSET_AUDIO_DIRECTORY + "deal_poker.ogg";
	
	/**游戏声音--收成功*/
	public static final String ASSET_AUDIO_OUT_POKER = ASSET_AUDIO_DIRECTORY + "out.ogg";
	
	
	
	
	
	/**
	 * Performs the main loading pass, reporting into the given sprite as it goes. GameConfig is
	 * initialised first, then each image load or split is followed by addProgress(1). If an image
	 * cannot be loaded, the pass still continues, because the only null check here guards the
	 * poker size hand-off.
	 */
	public static void load(Context context, 
			ACProgressSprite startProgress) 
	{
		// Logs SystemUtil.scaleX, scaleY and scale at error level under the tag "msg", before any
		// scaled image is loaded. The same three values are logged again at the end of
		// loadStartAssets.
		Log.e("msg", SystemUtil.scaleX+"===3213213======"+SystemUtil.scaleY+"====="+SystemUtil.scale);
		
		// The total must equal the number of addProgress(1) calls below. Counting them gives 1 for
		// GameConfig, 10 for the menu, 7 for the level images and 52 for the game and level
		// extras, which makes 70. Any step that is added or removed must change this number too.
		startProgress.setTotalProgress(70);
		// Starting from zero means a second call to load counts from the beginning again, rather
		// than adding onto progress left by an earlier pass.
		startProgress.setCurrentProgress(0);
		// Configuration is read before any image load and counts as the first of the 70 steps.
		GameConfig.init(context);
		startProgress.addProgress(1);
		
		//menu
		gMenuHelpImage1 = GraphicsUtils.loadImage(context, ASSET_MENU_HELP1,gScaleToScreen,true);
		// From here on, each image assignment is paired with exactly one progress step. Keeping
		// that pairing is what makes the step count match the total of 70.
		startProgress.addProgress(1);
		gMenuHelpImage2 = GraphicsUtils.loadImage(context, ASSET_MENU_HELP2,gScaleToScreen,true);
		startProgress.addProgress(1);
		gMenuMoreImage1 = GraphicsUtils.loadImage(context, ASSET_MENU_MORE1,gScaleToScreen,true);
		startProgress.addProgress(1);
		gMenuMoreImage2 = GraphicsUtils.loadImage(context, ASSET_MENU_MORE2,gScaleToScreen,true);
		startProgress.addProgress(1);
		gMenuRankImage1 = GraphicsUtils.loadImage(context, ASSET_MENU_RANK1,gScaleToScreen,true);
		startProgress.addProgress(1);
		gMenuRankImage2 = GraphicsUtils.loadImage(context, ASSET_MENU_RANK2,gScaleToScreen,true);
		startProgress.addProgress(1);
		gMenuSettingImage1 = GraphicsUtils.loadImage(context, ASSET_MENU_SETTING1,gScaleToScreen,true);
		startProgress.addProgress(1);
		gMenuSettingImage2  = GraphicsUtils.loadImage(context, ASSET_MENU_SETTING2,gScaleToScreen,true);
		startProgress.addProgress(1);
		gMenuStartImage1 = GraphicsUtils.loadImage(context, ASSET_MENU_START1,gScaleToScreen,true);
		startProgress.addProgress(1);
		gMenuStartImage2 = GraphicsUtils.loadImage(context, ASSET_MENU_START2,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		//level
		gLevelNoImage = GraphicsUtils.loadImage(context, ASSET_LEVEL_LEVEL_NO,gScaleToScreen,true);
		// Level section: the no-level image plus levels 1 to 6 make seven loads and seven steps,
		// bringing the running count to 18.
		startProgress.addProgress(1);
		gLevelImage1 = GraphicsUtils.loadImage(context, ASSET_LEVEL_LEVEL1,gScaleToScreen,true);
		startProgress.addProgress(1);
		gLevelImage2 = GraphicsUtils.loadImage(context, ASSET_LEVEL_LEVEL2,gScaleToScreen,true);
		startProgress.addProgress(1);
		gLevelImage3  = GraphicsUtils.loadImage(context, ASSET_LEVEL_LEVEL3,gScaleToScreen,true);
		startProgress.addProgress(1);
		gLevelImage4 = GraphicsUtils.loadImage(context, ASSET_LEVEL_LEVEL4,gScaleToScreen,true);
		startProgress.addProgress(1);
		gLevelImage5= GraphicsUtils.loadImage(context, ASSET_LEVEL_LEVEL5,gScaleToScreen,true);
		startProgress.addProgress(1);
		gLevelImage6 = GraphicsUtils.loadImage(context, ASSET_LEVEL_LEVEL6,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		
		
		//game
		
		gBankerImage = GraphicsUtils.loadImage(context, ASSET_GAME_BANKER,gScaleToScreen,true);
		// Game section. By the end of the fifth head image at 519, the running count stands at 29.
		startProgress.addProgress(1);
		gButtonImage1  = GraphicsUtils.loadImage(context, ASSET_GAME_BUTTON1,gScaleToScreen,true);
		startProgress.addProgress(1);
		gButtonImage2 = GraphicsUtils.loadImage(context, ASSET_GAME_BUTTON2,gScaleToScreen,true);
		startProgress.addProgress(1);
		gGameDonImage = GraphicsUtils.loadImage(context, ASSET_GAME_DON,gScaleToScreen,true);
		startProgress.addProgress(1);
		gGetCoinImage1 = GraphicsUtils.loadImage(context, ASSET_GAME_GET_COIN1,gScaleToScreen,true);
		startProgress.addProgress(1);
		gGetCoinImage2 = GraphicsUtils.loadImage(context, ASSET_GAME_GET_COIN2,gScaleToScreen,true);
		startProgress.addProgress(1);
		gHeadImage1  = GraphicsUtils.loadImage(context, ASSET_GAME_HEAD1,gScaleToScreen,true);
		startProgress.addProgress(1);
		gHeadImage2  = GraphicsUtils.loadImage(context, ASSET_GAME_HEAD2,gScaleToScreen,true);
		
		startProgress.addProgress(1);
		
		gHeadImage3  = GraphicsUtils.loadImage(context, ASSET_GAME_HEAD3,gScaleToScreen,true);
		
		startProgress.addProgress(1);
		
		gHeadImage4  = GraphicsUtils.loadImage(context, ASSET_GAME_HEAD4,gScaleToScreen,true);
		
		
		startProgress.addProgress(1);
		
		
		gHeadImage5  = GraphicsUtils.loadImage(context, ASSET_GAME_HEAD5,gScaleToScreen,true);
		
		startProgress.addProgress(1);
		
		
		gGameJPNoticeImage  = GraphicsUtils.loadImage(context, ASSET_GAME_JP_NOTICE,gScaleToScreen,true);
		// The three JP images take the count from 29 to 32, and the two begin images at 534 and
		// 537 take it to 34.
		startProgress.addProgress(1);
		
		gGameJPNotOutImage  = GraphicsUtils.loadImage(context, ASSET_GAME_JP_NOTOUT,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		gGameJPOutImage  = GraphicsUtils.loadImage(context, ASSET_GAME_JP_OUT,gScaleToScreen,true);
		
		startProgress.addProgress(1);
		
		
		gGameBeginImage = GraphicsUtils.loadImage(context, ASSET_GAME_BEGIN,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		gGameBeginImage2 = GraphicsUtils.loadImage(context, ASSET_GAME_BEGIN2,gScaleToScreen,true);
		startProgress.addProgress(1);
	
		// sprite sheets are loaded unscaled, then split into frames
		EngineImage pokerImage = GraphicsUtils.loadImage(context, ASSET_GAME_POKER,false,true);
		// For the poker sheet, the unscaled load and the split each take a step, so the count goes
		// from 34 to 36.
		startProgress.addProgress(1);
		// The split uses the unscaled sheet held in the local pokerImage. That sheet is not kept
		// in a field; only the frames are.
		gGamePokerImages = GraphicsUtils.getSplitAveImage(pokerImage, 4, 13, true);
		startProgress.addProgress(1);
		
		EngineImage chessImage = GraphicsUtils.loadImage(context, ASSET_GAME_CHESS,false,true);
		// The chess sheet's load and split share the single step at 547, unlike the poker sheets,
		// which take two steps each.
		gGameChessImages = GraphicsUtils.getSplitAveImage(chessImage, 5, 10, true);
		startProgress.addProgress(1);
		
		
		// This load has to come before the null check at 561, which reads its width and height.
		gGamePokerBgImage = GraphicsUtils.loadImage(context, ASSET_GAME_POKER_BG,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		EngineImage pokerSmallImage = GraphicsUtils.loadImage(context, ASSET_GAME_POKER_SMALL,false,true);
		// The small poker sheet takes two steps, one for the load and one for the split, which
		// brings the count to 40.
		startProgress.addProgress(1);
		gGamePokerSmallImages = GraphicsUtils.getSplitAveImage(pokerSmallImage, 4, 13, true);
		startProgress.addProgress(1);
		
		gGamePokerBgSmallImage = GraphicsUtils.loadImage(context, ASSET_GAME_POKER_BG_SMALL,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		// If the large poker background came back null, setPokerSize is not called at all. Without
		// this check, the getWidth call would throw and stop the rest of load.
		if(gGamePokerBgImage!=null)
		{
			// The sizes passed here are those of the scaled large background, not of the unscaled
			// frames or the small background.
			LocationUtil.setPokerSize(gGamePokerBgImage.getWidth(), gGamePokerBgImage.getHeight());
		}
		
		
		
		
		
		gSettingImage1 = GraphicsUtils.loadImage(context, ASSET_GAME_SETTING1,gScaleToScreen,true);
		startProgress.addProgress(1);
		gSettingImage2  = GraphicsUtils.loadImage(context, ASSET_GAME_SETTING2,gScaleToScreen,true);
		
		startProgress.addProgress(1);
		
		
		
		
		gGameDiRenImage  = GraphicsUtils.loadImage(context, ASSET_GAME_DIREN,gScaleToScreen,true);
		
		startProgress.addProgress(1);
	
		gGameMessageBar = GraphicsUtils.loadImage(context, ASSET_GAME_MESSAGEBAR,gScaleToScreen,true);
		
		startProgress.addProgress(1);
		
		
		gGameShopBox= GraphicsUtils.loadImage(context, ASSET_GAME_SHOPBOX,gScaleToScreen,true);
		
		startProgress.addProgress(1);
		
		
		gGameDropDownMenu= GraphicsUtils.loadImage(context, ASSET_GAME_DROPDOWNMENU,gScaleToScreen,true);
		
		startProgress.addProgress(1);

		gGameDropDownMenuOpen= GraphicsUtils.loadImage(context, ASSET_GAME_DROPDOWNMENUOPEN,gScaleToScreen,true);
		
		// This line holds two statements: the step for the open drop-down image, then the load of
		// the close image. The close image's own step is at 601, which brings the count to 49.
		startProgress.addProgress(1);		gGameDropDownMenuClose= GraphicsUtils.loadImage(context, ASSET_GAME_DROPDOWNMENUCLOSE,gScaleToScreen,true);
		
		startProgress.addProgress(1);

		gGameBack = GraphicsUtils.loadImage(context, ASSET_GAME_BACK,gScaleToScreen,true);
		// The board backgrounds, sound-setting images and undo images make six loads, taking the
		// count from 49 to 55.
		startProgress.addProgress(1);

		gGameBack2 = GraphicsUtils.loadImage(context, ASSET_GAME_BACK2,gScaleToScreen,true);
		startProgress.addProgress(1);

		gGameSettingSound = GraphicsUtils.loadImage(context, ASSET_GAME_SETTINGSOUND,gScaleToScreen,true);
		startProgress.addProgress(1);

		gGameSettingSound2 = GraphicsUtils.loadImage(context, ASSET_GAME_SETTINGSOUND2,gScaleToScreen,true);
		startProgress.addProgress(1);

		gGameUndoStep = GraphicsUtils.loadImage(context, ASSET_GAME_UNDOSTEP,gScaleToScreen,true);
		startProgress.addProgress(1);

		gGameUndoStep2 = GraphicsUtils.loadImage(context, ASSET_GAME_UNDOSTEP2,gScaleToScreen,true);
		startProgress.addProgress(1);

		
		
		gLevelItem = GraphicsUtils.loadImage(context, ASSET_LEVEL_ITEM,gScaleToScreen,true);
		// The level item, the two level backs, the bar and the box take the count from 55 to 60.
		startProgress.addProgress(1);

		gLevelBack = GraphicsUtils.loadImage(context, ASSET_LEVEL_BACK,gScaleToScreen,true);
		startProgress.addProgress(1);

		gLevelBack2 = GraphicsUtils.loadImage(context, ASSET_LEVEL_BACK2,gScaleToScreen,true);
		startProgress.addProgress(1);

		gLevelBar= GraphicsUtils.loadImage(context, ASSET_LEVEL_BAR,gScaleToScreen,true);
		startProgress.addProgress(1);

		gLevelBox = GraphicsUtils.loadImage(context, ASSET_LEVEL_BOX,gScaleToScreen,true);
		startProgress.addProgress(1);

		
		gLevelHelpImage1= GraphicsUtils.loadImage(context, ASSET_LEVEL_HELP1,gScaleToScreen,true);
		// The two level help images, the menu, the shop and the sound-setting image take the count
		// from 60 to 65.
		startProgress.addProgress(1);

		gLevelHelpImage2 = GraphicsUtils.loadImage(context, ASSET_LEVEL_HELP2,gScaleToScreen,true);
		startProgress.addProgress(1);

		gLevelMenuImage1 = GraphicsUtils.loadImage(context, ASSET_LEVEL_MENU1,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		gLevelShopImage1 = GraphicsUtils.loadImage(context, ASSET_LEVEL_SHOP1,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		
		gLevelSettingSoundImage1 = GraphicsUtils.loadImage(context, ASSET_LEVEL_SETTINGSOUND1,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		// game_chess.png is read again here, this time scaled and whole, separately from the
		// unscaled sheet split at 546.
		gGameTestChessImage1 = GraphicsUtils.loadImage(context, ASSET_GAME_CHESS,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		gGameChessBgImage1 = GraphicsUtils.loadImage(context, ASSET_GAME_CHESS_BG,gScaleToScreen,true);
		// The chess background and chess point come after the whole chess image; together these
		// three steps bring the count to 68.
		startProgress.addProgress(1);
		
		gGameChessChessPointImage1= GraphicsUtils.loadImage(context, ASSET_GAME_CHESSPOINT,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		
		gLevelenterGameImage1= GraphicsUtils.loadImage(context, ASSET_LEVEL_ENTERGAME,gScaleToScreen,true);
		startProgress.addProgress(1);
		
		gLevelenterGameImage2= GraphicsUtils.loadImage(context, ASSET_LEVEL_ENTERGAME2,gScaleToScreen,true);
		// This is the seventieth addProgress(1) call, so the running count now equals the total
		// set at 442.
		startProgress.addProgress(1);
		
		
	}
	
	
	/**
	 * Loads only the start-screen images and takes no progress sprite. It fills the progress bar's
	 * background, fill and cover fields itself, so those fields stay null until this has run.
	 */
	public static void loadStartAssets(Context context)
	{
		//start
		
		gStartPersonImages = new EngineImage[2];
		
		gStartPersonImages[0] = GraphicsUtils.loadImage(context, ASSET_START_GIRL1,gScaleToScreen,true);
		
		gStartPersonImages[1] = GraphicsUtils.loadImage(context, ASSET_START_GIRL2,gScaleToScreen,true);
		
		gStartPersonsBG= GraphicsUtils.loadImage(context, ASSET_START_PERSONSBG,gScaleToScreen,true);
		
		// The coin sheet is loaded with scaling off and split with the arguments 1 and 5. The
		// unsplit sheet is passed straight into the split and is not kept anywhere.
		gLevelCoinImages = GraphicsUtils.getSplitAveImage(
				GraphicsUtils.loadImage(context, ASSET_LEVEL_COIN,false,true),1, 5, true);
		
		// The three progress bar layers are the background, the fill and the cover, each loaded
		// scaled. load reports progress through an ACProgressSprite, while this method only fills
		// these fields.
		gStartProgressBgImage = GraphicsUtils.loadImage(context, ASSET_START_PROGRESS_BG,gScaleToScreen,true);
		gStartProgressImage = GraphicsUtils.loadImage(context, ASSET_START_PROGRESS,gScaleToScreen,true);
		gStartProgressCoverImage = GraphicsUtils.loadImage(context, ASSET_START_PROGRESSCOVER,gScaleToScreen,true);
		
		// Logs the same three scale values a second time, now after the start images have been
		// loaded.
		Log.e("msg", SystemUtil.scaleX+"=fdsf========"+SystemUtil.scaleY+"====="+SystemUtil.scale);
		
		
		
	}
	
	
	

}
