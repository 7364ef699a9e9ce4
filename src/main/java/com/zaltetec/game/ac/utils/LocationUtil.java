/*
 * Holds fixed screen positions as static android.graphics.Point constants for menus, hands and
 * played cards, player headers, buttons and the level view, plus a settable card size and seat
 * numbers. The corner groups (left bottom, right bottom, right top, left top) come in matching
 * sets for hands, played cards and headers. A few positions are negative, placing the item partly
 * left of or above the origin. final fixes only the reference: Point's x and y are public fields,
 * so changing them moves that item for every user.
 */
package com.zaltetec.game.ac.utils;

import android.graphics.Point;

/**
 * Every member is static, so the positions are read without an instance.
 */
public class LocationUtil {

    /** 头像向下一次滚动距离 **/
    public static final Point START_PERSON_LOCATION=new Point(285,20);
    public static final Point START_PROGRESS_LOCATION=new Point(65,662);
	
    /**
     * The ANZHI_ pair puts start at (301, 48) and help at (301, 170), which is the same point as
     * MENU_START_LOCATION.
     */
    public static final Point ANZHI_MENU_START_LOCATION = new Point(301, 48);
    public static final Point ANZHI_MENU_HELP_LOCATION = new Point(301, 170);
    
	/** 菜单开始游戏坐标位置 **/
	public static final Point MENU_START_LOCATION = new Point(301, 170);
	/** 菜单帮助游戏坐标位置 **/
	public static final Point MENU_HELP_LOCATION = new Point(113, 48);
	/** 菜单排名游戏坐标位置 **/
	public static final Point MENU_RANK_LOCATION = new Point(506, 48);
	/** 菜单设置游戏坐标位置 **/
	public static final Point MENU_SETTING_LOCATION = new Point(113, 294);
	/** 菜单更多游戏坐标位置 **/
	public static final Point MENU_MORE_LOCATION = new Point(506, 294);

	/** 扑克牌左下角手掌位置 **/
	public static final Point POKER_LEFTBOTTOM_LOCATION = new Point(100, 326);
	/** 扑克牌右下角手掌位置 **/
	public static final Point POKER_RIGHTBOTTOM_LOCATION = new Point(620, 180);
	/** 扑克牌右上脚角手掌位置 **/
	public static final Point POKER_RIGHTTOP_LOCATION = new Point(460, 90);
	/** 扑克牌左上角手掌位置 **/
	public static final Point POKER_LEFTTOP_LOCATION = new Point(120, 180);

	/** 扑克牌向上滑动最大距离 **/
	public static final int LEVEL_MARGIN_TOP = 24;
	/** 扑克牌左下角出牌位置 **/
	public static final Point POKER_OUT_LEFTBOTTOM_LOCATION = new Point(180, 326);
	/** 扑克牌右下角出牌位置 **/
	public static final Point POKER_OUT_RIGHTBOTTOM_LOCATION = new Point(520, 180);
	/** 扑克牌右上角出牌位置 **/
	public static final Point POKER_OUT_RIGHTTOP_LOCATION = new Point(360, 90);
	/** 扑克牌左上角出牌位置 **/
	public static final Point POKER_OUT_LEFTTOP_LOCATION = new Point(200, 180);
	/** 左下角头像位置坐标 **/
	public static final Point HEADER_LEFTBOTTOM_LOCATION = new Point(20, 340);
	/** 右下角头像位置坐标 **/
	public static final Point HEADER_RIGHTBOTTOM_LOCATION = new Point(720, 190);
	/** 右上脚头像位置坐标 **/
	public static final Point HEADER_RIGHTTOP_LOCATION = new Point(560, 95);
	/** 左上角头像位置坐标 **/
	public static final Point HEADER_LEFTTOP_LOCATION = new Point(20, 180);
	/** 洗牌时候起始位置 **/
	public static final Point POKER_INIT_LOCATION = new Point(370, 197);
	/** 开始游戏按钮位置 **/
	public static final Point BUTTON_START_LOCATION = new Point(73, 305);
	/** 扑克牌叫分按钮位置 **/
	public static final Point BUTTON_BU_JIAO_LOCATION = new Point(180, 270);
	/** 扑克牌叫分按钮位置 **/
	public static final Point BUTTON_YI_FEN_LOCATION = new Point(295, 270);
	/** 扑克牌叫分按钮位置 **/
	public static final Point BUTTON_ER_FEN_LOCATION = new Point(410, 270);
	/** 扑克牌叫分按钮位置 **/
	public static final Point BUTTON_SAN_FEN_LOCATION = new Point(525, 270);
	/** 扑克牌不出按钮位置 **/
	public static final Point BUTTON_NO_OUT_LOCATION = new Point(237, 270);
	/** 扑克牌提示按钮位置 **/
	public static final Point BUTTON_NOTICE_LOCATION = new Point(352, 270);
	/** 扑克牌出牌按钮位置 **/
	public static final Point BUTTON_OUT_LOCATION = new Point(468, 270);
	/** 获取金币按钮位置 **/
	public static final Point BUTTON_GET_COIN_LOCATION = new Point(720, 10);
	/** 商店按钮位置 **/
    public static final Point BUTTON_SHOPBOX_LOCATION = new Point(707, 0);
    // 时间显示框位置
    public static final Point SYSTEM_TIME_LOCATION = new Point(77, 305);
    // 房间倍率显示框位置
    public static final Point ROOM_MULITEPLE_LOCATION = new Point(430, -10);
    // 叫分显示框位置
    public static final Point ROOM_CALL_FEN_LOCATION = new Point(480, 10);
    /**
	 * 抽屉菜单按钮1
	 */
	public static final Point BUTTON_DROPDOWNMENU1_LOCATION = new Point(-246, 0);
	/**
	 * 抽屉菜单按钮2
	 */
	public static final Point BUTTON_DROPDOWNMENU2_LOCATION = new Point(0, 0);
	/**
	 * 菜单打开按钮位置
	 */
	public static final Point BUTTON_DROPDOWNMENUOPEN_LOCATION = new Point(3, 11);
	/**
	 * 菜单关闭按钮位置
	 */
	public static final Point BUTTON_DROPDOWNMENUCLOSE_LOCATION = new Point(249, 11);
	/**
	 * 设置按钮位置
	 */
	public static final Point BUTTON_SETTING_LOCATION = new Point(266, 305);
	/**
	 * 声音设置按钮位置
	 */
	public static final Point BUTTON_SETTINGSOUND_LOCATION = new Point(73, 364);
	/**
	 * 悔棋按钮位置
	 */
	public static final Point BUTTON_UNDOSTEP_LOCATION = new Point(266, 364);
    /**
     * 返回按钮位置
     * */
    public static final Point BUTTON_BACK_LOCATION = new Point(172, 10);	
    
	// 关于关卡关于视图的坐标
	/** 关卡金币坐标位置 **/
	public static final Point Level_COIN_LOCATION = new Point(159, 103);
	/** 关卡金币坐标位置 **/
	public static final Point Level_COIN_LOCATION2 = new Point(159, 173);
	/** 关卡金币坐标位置 **/
	public static final Point Level_COIN_LOCATION3 = new Point(159, 243);
	/** 关卡金币坐标位置 **/
	public static final Point Level_COIN_LOCATION4 = new Point(159, 313);
	/** 关卡进度坐标位置 **/
	public static final Point Level_BAR_LOCATION = new Point(134, 151);
	/** 关卡进度坐标位置 **/
	public static final Point Level_BAR_LOCATION2 = new Point(134, 221);
	/** 关卡进度坐标位置 **/
	public static final Point Level_BAR_LOCATION3 = new Point(134, 291);
	/** 关卡进度坐标位置 **/
	public static final Point Level_BAR_LOCATION4 = new Point(134, 361);
	/** 关卡进入的盒子坐标位置 **/
	public static final Point Level_BOX_LOCATION = new Point(112, 85);
	/** 关卡返回坐标位置 **/
	public static final Point Level_BACK_LOCATION = new Point(25, 660);
	/** 关卡开始游戏坐标位置 **/
	public static final Point Level_ENTERGAME_LOCATION = new Point(107, 631);
	/** 关卡菜单坐标位置 **/
	public static final Point Level_MENU_LOCATION = new Point(735, 94);
	/** 关卡设置坐标位置 **/
	public static final Point Level_SETTINGSOUND_LOCATION = new Point(735, 164);
	/** 关卡商场坐标位置 **/
	public static final Point Level_SHOP_LOCATION = new Point(735, 304);
	/** 关卡帮助坐标位置 **/
	public static final Point Level_HELP_LOCATION = new Point(735, 234);

	/** 设置扑克牌的图片高宽 **/
	public static Point gPokerSize = new Point(60, 86);
	/**
	 * Seat numbers go around the table from left bottom: 0 left bottom, 1 right bottom, 2 right
	 * top, 3 left top, matching the corner names of the HEADER_ and POKER_ point sets.
	 */
	public static final int PLAYER_SEATNUMBER_RIGHTBOTTOM = 1;
	public static final int PLAYER_SEATNUMBER_LEFTBOTTOM = 0;
	public static final int PLAYER_SEATNUMBER_LEFTTOP = 3;
	public static final int PLAYER_SEATNUMBER_RIGHTTOP = 2;

	/**
	 * Replaces gPokerSize with a new Point instead of changing the old one, so code that kept the
	 * earlier reference still sees the earlier size, which starts at 60 by 86.
	 */
	public static void setPokerSize(int w, int h) {
		gPokerSize = new Point(w, h);
	}

}
