/*
 * Represents one intersection of the board as a drawable sprite. The constructor turns the pixel
 * position it receives into a grid column and row. initChessPoint classifies that cell as camp,
 * headquarter, railway or road and places the image around the cell's center, and onDraw animates
 * and draws it. chessTally holds the occupying piece as tally plus getHua() times 100, or -1 when
 * empty; GameOpreate rewrites it and Movement reads it. Touches go through onDownClick, which
 * reads GameScene's static turn flag and selected piece and passes accepted moves to
 * ChessMoveUtil.
 */
package com.zaltetec.game.ac.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.zaltetec.game.ac.scene.GameScene;
import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.utils.SystemUtil;

public class ChessPoint extends Sprite implements Cloneable {
	private boolean flagElement = false; // 元素，FALSE : 显示 TRUE：隐藏
	public boolean flagRunning = false; // 行军拦截标志
	/**
	 * Occupancy code: -1 when empty, otherwise tally + getHua()*100, e.g. tally 7 with getHua() 1
	 * gives 107.
	 */
	private int chessTally = -1; // 旗子赋值
	private boolean background = false; // 是否显示背面
	private Point chessPoints = new Point(); // 棋子位置点

	/**
	 * HEADQUARTER and ROAD share the value 0, so after initChessPoint a 0 here cannot tell them
	 * apart.
	 */
	private int stations = -1; // 站位 0:大本营/道路,1:铁路,2:行营
	private int layoutX = 0; // 横座标
	private int layoutY = 0; // 纵座标

	private boolean centerImage = true; // 是否居中绘制图片
	private EngineImage chessImage;

	/*
	 * 棋子移动加速--设置变量
	 */
	private boolean flagPending = false; // 是否暂停
	private int margin = (int) (15 * SystemUtil.scaleY); // 棋子移动间隔
	private int targetX = 0;
	private int targetY = 0;
	private int stepX = 0;
	private int stepY = 0;

	private boolean moving = false;
	private int directionX = 0;
	private int directionY = 0;

	private boolean stopOnArrive = false;

	private boolean drawRectFlag = false;
	private Paint borderPaint = null;

	// 棋盘点宽，高
	public static final int pointX = 97;
	/**
	 * Board cell size in unscaled pixels: the constructor divides by these to find the grid cell,
	 * and initChessPoint multiplies back to find its center.
	 */
	public static final int pointY = 50;

	public static final int LOCATION_ADD = 1;
	public static final int LOCATION_REDUCE = 2;

	/**
	 * 棋子位置
	 * */
	public static int getHeadquarter() {
		return HEADQUARTER;
	}

	public static int getRoad() {
		return ROAD;
	}

	public static int getRailway() {
		return RAILWAY;
	}

	public static int getCamp() {
		return CAMP;
	}

	public static int getPointx() {
		return pointX;
	}

	public static int getPointy() {
		return pointY;
	}

	public static final int HEADQUARTER = 0; // 大本营
	public static final int ROAD = 0; // 普通道路
	public static final int RAILWAY = 1; // 铁路
	public static final int CAMP = 2; // 行营
	private GameScene scene = null;

	public ChessPoint(Context context, int screenWidth, int screenHeight,
			EngineImage image, EngineImage image2) {
		super(context, screenWidth, screenHeight, image, image2);
		// The size arguments are read as this cell's pixel position, and integer division floors
		// them to grid indices, e.g. 194 / 97 gives column 2 and 150 / 50 gives row 3;
		// initChessPoint must run after these two lines because it reads them.
		layoutX = screenWidth / pointX;
		layoutY = screenHeight / pointY;
		// 棋盘小帧图片
		chessImage = image;
		// 棋子图片的初始化
		initChessPoint();
		// 是否是元素
		flagElement = false;
		// 棋子点数
		chessTally = -1;
		// 是否显示背面
		background = false;
	}

	public boolean copyPointFlagElement() {
		return flagElement;
	}

	public int copyPointValue() {
		return chessTally;
	}

	public boolean copyPointShowBack() {
		return background;
	}

	/**
	 * 复制
	 * */
	@Override
	public Object clone() {
		ChessPoint mChessPoint = null;
		try {
			// If cloning throws, the trace is printed and null is returned.
			mChessPoint = (ChessPoint) super.clone();
			mChessPoint.chessTally = copyPointValue();
			mChessPoint.background = copyPointShowBack();
			mChessPoint.flagElement = copyPointFlagElement();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return mChessPoint;
	}

	public void recoveryPointFlagElement(boolean flagElement) {
		this.flagElement = flagElement;
	}

	public void recoveryPointValue(int chessTally) {
		this.chessTally = chessTally;
	}

	public void recoveryPointShowBack(boolean background) {
		this.background = background;
	}

	public Point getChessPoints() {
		return chessPoints;
	}

	public int getChessTally() {
		return chessTally;
	}

	public int getLayoutX() {
		return layoutX;
	}

	public int getLayoutY() {
		return layoutY;
	}

	public GameScene getScene() {
		return scene;
	}

	// 每个点的属性
	public int getStations() {
		return stations;
	}

	// 初始化
	public void initChessPoint() {
		// 各点的属性
		if (((layoutY == 2 || layoutY == 4 || layoutY == 7 || layoutY == 9) && (layoutX == 1 || layoutX == 3))
				|| ((layoutY == 3 || layoutY == 8) && layoutX == 2)) {
			// Camps are columns 1 and 3 of rows 2, 4, 7, 9 plus column 2 of rows 3 and 8, e.g.
			// column 2 row 3 is a camp.
			stations = CAMP; // 行营
		} else if (((layoutY == 0 || layoutY == 11) && (layoutX == 1 || layoutX == 3))) {
			stations = HEADQUARTER;// 大本营
		} else if (layoutY == 1 || layoutY == 5 || layoutY == 6 || layoutY == 10
				|| ((layoutX == 0 && layoutY != 0 && layoutY != 11))
				|| ((layoutX == 4 && layoutY != 0 && layoutY != 11))) {
			// Railway covers rows 1, 5, 6 and 10 and the outer columns 0 and 4 except rows 0 and
			// 11; every other cell, such as column 0 of row 0, is road.
			stations = RAILWAY;// 铁路
		}

		else {
			stations = ROAD; // 0:普通道路
		}
		int centerX = 0, centerY = 0;
		// 下半棋盘额外偏移113
		if (layoutY > 5) {
			// Rows 6 and up are in the lower half and get an extra 113 px, e.g. column 2 row 7
			// gives center (241, 492) while row 3 gives (241, 179).
			centerY = layoutY * pointY + 29 + 113;
			centerX = pointX * layoutX + 47;
		} else {
			centerX = pointX * layoutX + 47;
			centerY = layoutY * pointY + 29;
		}
		chessPoints.set(centerX, centerY);
		// 棋子图片的位置的确定
		locationX = (int) (centerX * SystemUtil.scaleX - AssetUtil.gGameChessImages[7]
				.getWidth() / 2);
		locationY = (int) (centerY * SystemUtil.scaleY - AssetUtil.gGameChessImages[7]
				.getHeight() / 2);

	}


	public boolean isBackground() {
		return background;
	}

	public boolean isFlagElement() {
		return flagElement;
	}

	 @Override
	 public void onDownClick(MotionEvent event)
	 {
	  // When it is not the player's turn, a tap only flashes a red border.
	  if (GameScene.isPlayerRunning == true)
	  {
	   // With no piece selected a tap just flashes blue; setOut also clears
	   // GameScene.fromChessSprite.
	   if (GameScene.fromChessSprite == null){
	    ChessMoveUtil.allSetOut(scene.mPlayers);
	    this.setOut(true);
	    SystemClock.sleep(200);
	    this.setOut(false);
	   } else
	   {
	    // The selected piece moves here only if ChessMoveUtil accepts it; a rejected move flashes
	    // blue and, through setOut, drops the selection.
	    if (ChessMoveUtil.checkMoveToBlankOK(
	      GameScene.fromChessSprite, this, null,
	      scene.mPlayers)){
	     ChessMoveUtil.moveToBlank(GameScene.fromChessSprite, this,
	       null, scene.mPlayers, scene);
	    }else
	    {
	     ChessMoveUtil.allSetOut(scene.mPlayers);
	     this.setOut(true);
	     SystemClock.sleep(200);
	     this.setOut(false);
	    }
	   }
	  } else
	  {
	   this.setDrawRect(true, Color.RED);
	   SystemClock.sleep(200);
	   this.setDrawRect(false, Color.RED);
	  }
	 }

	@Override
	public void onDraw(Canvas canvas) {
		
		/*
		 * 棋子移动
		 */
		if (moving == true) {
			// Each frame adds stepX and stepY and clamps at the target in the direction given by
			// directionX and directionY (1 means increasing), so an overshoot lands exactly on the
			// target.
			locationX += stepX;
			if (directionX == 1) {
				if (locationX >= targetX) {
					locationX = targetX;
				}
			} else {
				if (locationX <= targetX) {
					locationX = targetX;
				}
			}
			locationY += stepY;
			if (directionY == 1) {
				if (locationY >= targetY) {
					locationY = targetY;
				}
			} else {
				if (locationY <= targetY) {
					locationY = targetY;
				}
			}

			// Movement ends only when both axes have arrived; with stopOnArrive the point is then
			// hidden and stops taking clicks.
			if (locationX == targetX && locationY == targetY) {
				moving = false;
				if (stopOnArrive == true) {
					clickable = false;
					visible = false;
				}
			}
		}
		
		if (visible) {
			if (centerImage == false) {
				if (engineImage != null) {
					Bitmap bm = engineImage.getBitmap();
					if (bm != null) {
						canvas.drawBitmap(bm, locationX, locationY, paint);
					}
				}
			} else {
				// Centered mode draws chessImage in the middle of the sprite's own width and
				// height; the other mode draws engineImage at the top-left.
				if (chessImage != null) {
					int left = locationX + (getWidth() - chessImage.getWidth())
							/ 2;
					int top = locationY
							+ (getHeight() - chessImage.getHeight()) / 2;
					Bitmap bm = chessImage.getBitmap();
					if (bm != null) {
						canvas.drawBitmap(bm, left, top, paint);
					}
				}
			}

			// borderPaint is set here because drawRectFlag becomes true only through setDrawRect,
			// which creates it.
			if (visible && drawRectFlag) {
				canvas.drawRect(locationX, locationY, locationX + getWidth(),
						locationY + getHeight(), borderPaint);
			}

		}
		
	}



	public void setBackground(boolean background) {
		this.background = background;
	}

	public void setChessPoints(Point point) {
		this.chessPoints = point;
	}

	public void setChessTally(int chessTally) {
		this.chessTally = chessTally;
	}


	public void setDrawRect(boolean drawRectFlag, int borderColor) {
		this.drawRectFlag = drawRectFlag;

		// The paint is created once as a 5 px stroke; later calls change only its colour.
		if (borderPaint == null) {
			borderPaint = new Paint();
			borderPaint.setStyle(Paint.Style.STROKE);
			borderPaint.setStrokeWidth(5.0f);
		}
		borderPaint.setColor(borderColor);

	}

	public void setFlagElement(boolean flagElement) {
		this.flagElement = flagElement;
		// Marking the point hides it and blocks clicks; clearing the mark also resets chessTally
		// to -1, so the point reads as empty and becomes tappable again.
		if (flagElement == true) {
			this.setVisible(false);
			this.setClickAble(false);
		} else {
			this.chessTally = -1;
			this.setVisible(true);
			this.setClickAble(true);
		}
	}

	public void setLayoutX(int layoutX) {
		this.layoutX = layoutX;
	}

	public void setLayoutY(int layoutY) {
		this.layoutY = layoutY;
	}


	/**
	 * Every call, even with false, clears the scene's selected piece.
	 */
	public void setOut(boolean drawRectFlag) {
		this.setDrawRect(drawRectFlag, Color.BLUE);
		GameScene.fromChessSprite = null;
	}

	public void setScene(GameScene scene) {
		this.scene = scene;
	}


	public void setStations(int stations) {
		this.stations = stations;
	}

}
