/*
 * A board-piece sprite that is drawn face down (back image centred) or face up, and slides toward
 * a target by a fixed step on each draw call. Taps work through static GameScene state.
 * isPlayerRunning gates input. playerChessColor is fixed by the first flip. fromChessSprite holds
 * the piece picked first, and a later tap on another piece asks ChessMoveUtil to check and make
 * the move. Flipping a piece ends the player's turn and starts the computer's move through the
 * scene. setScene must be called before any tap reaches onDownClick, because that method uses
 * scene. Outlines mark the state: blue for an out or selected piece, and a short red flash for a
 * rejected tap.
 */
package com.zaltetec.game.ac.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.zaltetec.game.ac.data.Chess;
import com.zaltetec.game.ac.scene.GameScene;
import com.zaltetec.game.ac.utils.AssetUtil;
import com.zaltetec.game.ac.utils.ChessMoveUtil;
import com.zaltetec.game.ac.utils.ChessPoint;
import com.zaltetec.game.ac.utils.Movement;
import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.scene.Scene;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.utils.SystemUtil;

import java.util.List;

public class ChessSprite extends Sprite {
	/**
	 * Pieces start face down; onDraw draws backImage while this is true.
	 */
	private boolean showBack = true;
	/** 是否被选中 **/
	private boolean selected = false;
	/** 选中时棋子升起的高度 **/
	private int clickUpHeight = (int) (15.0f * SystemUtil.scaleY);
	
	/**
	 * Move target in screen pixels, already scaled by moveTo.
	 */
	private int endX = 0;
	
	private int endY = 0;
	
	private int stepX = 0;
	
	private int stepY = 0;
	
	/**
	 * True while a moveTo slide is running; onDraw clears it when both axes reach the target.
	 */
	private boolean moveFlag = false;
	
	/**
	 * LOCATION_ADD or LOCATION_REDUCE; tells onDraw which side to clamp so the last step cannot
	 * overshoot.
	 */
	private int xDirection = 0;
	
	private int yDirection = 0;

	public static final int LOCATION_ADD = 1;
	
	public static final int LOCATION_REDUCE = 2;
	
    /**
     * When set, the piece becomes hidden and unclickable as soon as a slide ends.
     */
    private boolean moveDismiss = false;
    
    /**
     * When true, onDraw outlines the sprite's bounds with strokePaint.
     */
    private boolean drawRectFlag = false;

	/** 画笔 */
	private Paint strokePaint = null;
	
	private EngineImage backImage;
	
	/**
	 * Follows the y last given to setLocation, setLocationInReality or moveTo's target.
	 */
	private int baseY;
	
	private Chess chess;

	private int number;
	
	/**
	 * The board cell this piece stands on; setChessPoint places the sprite over it.
	 */
	private ChessPoint chessPoint = null;
	
	private List pieceList = null;
	
	private GameScene scene = null;

	/**
	 * upImage is the face-up image; the sprite gets no down image.
	 */
	public ChessSprite(Context context, int x, int y, EngineImage upImage,
			EngineImage backImage, int number) {
		super(context, x, y, upImage, null);
		this.baseY = y;
		this.backImage = backImage;
		this.number = number;
		chess = new Chess(number);
	}
	
	public EngineImage getBackImage() {
		return backImage;
	}
	
	public int getBaseY() {
		return this.baseY;
	}

	public Chess getChess() {
		return chess;
	}
	
	public ChessPoint getChessPoint() {
		return chessPoint;
	}
	
	public int getClickUpHeight() {
		return clickUpHeight;
	}
	
	public int getEndX() {
		return endX;
	}
	
	public int getEndY() {
		return endY;
	}
	
	public int getNumber() {
		return number;
	}
	
	public Scene getScene() {
		return scene;
	}
	
	public int getStepX() {
		return stepX;
	}
	
	public int getStepY() {
		return stepY;
	}
	
	public int getXDirection() {
		return xDirection;
	}
	
	public int getYDirection() {
		return yDirection;
	}
	
	public boolean isMoveDismiss() {
		return moveDismiss;
	}
	
	public boolean isMoveFlag() {
		return moveFlag;
	}
	
	public boolean isSelected() {
		return selected;
	}
	
	public boolean isShowBack() {
		return showBack;
	}
	
	public void moveTo(int endX, int endY, int speed) {
		
		moveFlag = true;
		
		this.endX = (int)(endX * SystemUtil.scaleX);
		
		this.endY = (int)(endY * SystemUtil.scaleY);
		// baseY jumps to the target at once, before the slide finishes.
		baseY = this.endY;
		if (this.endX > locationX) {
			xDirection = LOCATION_ADD;
		} else {
			xDirection = LOCATION_REDUCE;
		}
		
		if (this.endY > locationY) {
			yDirection = LOCATION_ADD;
		} else {
			yDirection = LOCATION_REDUCE;
		}
		
		// Example at scale 1: a move of (300,400) at speed 10 gives a distance of 500 and steps of
		// 6 and 8.
		// A target on the current spot counts as distance 1, so it is reached on the first frame.
		int l_distance = Math.max(1, (int)Math.sqrt(Math.pow((this.endX - locationX), 2) + Math.pow((this.endY - locationY), 2)));
		
		// integer division first, then scaled; an axis whose step rounds to 0 still moves a pixel
		// a frame, so it arrives too
		stepX = (int)((this.endX - locationX) * speed / l_distance * SystemUtil.scaleX);
		stepY = (int)((this.endY - locationY) * speed / l_distance * SystemUtil.scaleY);
		if (stepX == 0) {
			stepX = Integer.signum(this.endX - locationX);
		}
		if (stepY == 0) {
			stepY = Integer.signum(this.endY - locationY);
		}
		
	}
	
	@Override
	public void onDownClick(MotionEvent e) {
		// Taps are taken only on the player's turn; otherwise the piece flashes red.
		if (GameScene.isPlayerRunning) {
		if (showBack) {
			// Flipping a face-down piece is a whole turn. It clears all outlines and marks this
			// piece. It records an undo entry with no target and counts a move without a capture.
			// Then it hands the turn to the computer.
			setShowBack(false);
			ChessMoveUtil.allSetOut(scene.mPlayers);
			setOut(true);
			// The first piece ever flipped fixes the player's colour as its hua. mPlayers[0] gets
			// huaZeroChess exactly when (hua == 0) equals playerFirst. Otherwise the two lists
			// are swapped.
			if (GameScene.playerChessColor == -1) {
				GameScene.playerChessColor = this.getChess().getHua();
				if (GameScene.playerFirst) {
					if (this.getChess().getHua() == 0) {
						scene.mPlayers[0].setmChessSprite(GameScene.huaZeroChess);
						scene.mPlayers[1].setmChessSprite(GameScene.otherHuaChess);
					} else {
						scene.mPlayers[0].setmChessSprite(GameScene.otherHuaChess);
						scene.mPlayers[1].setmChessSprite(GameScene.huaZeroChess);
					}
				} else {
					if (this.getChess().getHua() == 1) {
						scene.mPlayers[0].setmChessSprite(GameScene.huaZeroChess);
						scene.mPlayers[1].setmChessSprite(GameScene.otherHuaChess);
					} else {
						scene.mPlayers[0].setmChessSprite(GameScene.otherHuaChess);
						scene.mPlayers[1].setmChessSprite(GameScene.huaZeroChess);
					}
				}
			}
			// The undo Movement records only this piece and its cell; the other two slots are null
			// for a flip.
			GameScene.undoSteps.add(new Movement(this, null, this.getChessPoint(),
					null));
			GameScene.totalNotEat++;
			GameScene.isPlayerRunning = false;
			scene.startComputerMove(scene);
		} else {
			// Tapping the selected piece again deselects it and removes its outline.
			if (selected) {
				ChessMoveUtil.allSetOut(scene.mPlayers);
				setOut(false);
				selected = false;
			} else {
				// With nothing picked yet, only a piece of the player's colour can be picked.
				if (GameScene.fromChessSprite == null) {
					if (this.getChess().getHua() == GameScene.playerChessColor) {
						ChessMoveUtil.allSetOut(scene.mPlayers);
						setOut(true);
						GameScene.fromChessSprite = this;
						selected = true;
					} else {
						this.setDrawRect(true, Color.RED);
						// The 200 ms sleep blocks the tapping thread while the red outline is set,
						// and the outline is cleared right after, so it shows only in frames drawn
						// during that pause.
						SystemClock.sleep(200);
						this.setDrawRect(false, Color.RED);
					}
				} else {
					// A piece is already picked, so this tap names the target. ChessMoveUtil
					// decides whether the move is legal and performs it.
					if (ChessMoveUtil.checkMoveOK(GameScene.fromChessSprite, this, null,
							this.scene.mPlayers)) {
						selected = false;
						ChessMoveUtil.move(GameScene.fromChessSprite, this, null,
								scene.mPlayers, scene);
					} else {
						ChessMoveUtil.allSetOut(scene.mPlayers);
						setOut(false);
						selected = false;
						this.setDrawRect(true, Color.RED);
						SystemClock.sleep(200);
						this.setDrawRect(false, Color.RED);
					}
				}
			}
		}
		} else {
			this.setDrawRect(true, Color.RED);
			SystemClock.sleep(200);
			this.setDrawRect(false, Color.RED);
		}
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		// One step per draw call, so speed is in pixels per frame; each axis is clamped at the
		// target.
		if (moveFlag) {
			
			locationX += stepX;
			
			if (xDirection == LOCATION_ADD) {
				
				if (locationX >= endX) {
					
					locationX = endX;
				}
			} else {
				
				if (locationX <= endX) {
					
					locationX = endX;
				}
			}
			
			locationY += stepY;
			
			if (yDirection == LOCATION_ADD) {
				
				if (locationY >= endY) {
					
					locationY = endY;
				}
			} else {
				
				if (locationY <= endY) {
					
					locationY = endY;
				}
			}
			
			if (locationX == endX && locationY == endY) {
				
				moveFlag = false;
				
				if (moveDismiss) {
					
					clickable = false;
					
					visible = false;
				}
			}
			
		}
		// Drawing is skipped entirely while visible is false, outline included.
		if (visible == true) {
			if (!showBack) {
				if (engineImage != null) {
					Bitmap startBmp = engineImage.getBitmap();
					if (startBmp != null) {
						canvas.drawBitmap(startBmp, locationX, locationY, paint);
					}
				}
			} else {
				if (backImage != null) {
					// Centres the back image in the sprite: a sprite 80 wide with a 60-wide back
					// gives a gap of 10.
					int gap = (this.getWidth() - backImage.getWidth()) / 2;
					int tempX = locationX + gap;
					gap = (this.getHeight() - backImage.getHeight()) / 2;
					int tempY = locationY + gap;
					Bitmap startBmp = backImage.getBitmap();
					if (startBmp != null) {
						canvas.drawBitmap(startBmp, tempX, tempY, paint);
					}
				}
			}
			if (visible == true && drawRectFlag == true) {
				canvas.drawRect(locationX, locationY, locationX + this.getWidth(),
						locationY + this.getHeight(), strokePaint);
			}
		}
	}
	
	/**
	 * Also clears the global fromChessSprite, even when another piece is the one picked.
	 */
	public void reset() {
		selected = false;
		GameScene.fromChessSprite = null;
	}
	
	@Override
	public void resize(float ratio) {
		super.resize(ratio);
		// A resized piece is always shown face up afterwards.
		showBack = false;
	}
	
	public void setBackImage(EngineImage backImage) {
		this.backImage = backImage;
	}
	
	public void setBaseY(int baseY) {
		this.baseY = baseY;
	}
	
	public void setChess(Chess chess) {
		this.chess = chess;
	}
	
	public void setChessPoint(ChessPoint chessPoint) {
		this.chessPoint = chessPoint;
		
		int x = 0;
		int y = 0;
		
				
		// A null cell leaves the sprite's position unchanged.
		if (chessPoint != null) {
			x = chessPoint.getChessPoints().x;
			y = chessPoint.getChessPoints().y;
				
			// Centres on the cell using the size of gGameChessImages[7] rather than this sprite's
			// own size. Example: x 100 at scaleX 1.5 with a 60-wide image gives 150 - 30 = 120.
			this.locationX = (int) (x * SystemUtil.scaleX -  AssetUtil.gGameChessImages[7].getWidth() / 2);
			this.locationY = (int) (y * SystemUtil.scaleY - AssetUtil.gGameChessImages[7].getHeight() / 2);
			
				
			chessPoint.setFlagElement(true);
			
		}	
	}
	
	public void setClickUpHeight(int clickUpHeight) {
		this.clickUpHeight = clickUpHeight;
	}
	
	/**
	 * One lazily made 5-pixel stroke paint is shared by every outline; each call only changes its
	 * colour, so a red flash and a blue mark cannot show at once.
	 */
	public void setDrawRect(boolean drawRectFlag, int color) {

		this.drawRectFlag = drawRectFlag;

		if (strokePaint == null) {

			strokePaint = new Paint();

			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setStrokeWidth(5);
		}

		strokePaint.setColor(color);
	}
	
	public void setEndX(int endX) {
		this.endX = endX;
	}
	
	public void setEndY(int endY) {
		this.endY = endY;
	}
	
	@Override
	public void setLocation(int x, int y) {
		super.setLocation(x, y);
		// Keeps baseY in step with every position change made through the engine's setters.
		baseY = y;
	}
	
	@Override
	public void setLocationInReality(int x, int y) {
		super.setLocationInReality(x, y);
		baseY = y;
	}
	
	public void setMoveDismiss(boolean moveDismiss) {
		
		this.moveDismiss = moveDismiss;
	}
	
	public void setMoveFlag(boolean moveFlag) {
		this.moveFlag = moveFlag;
	}	
	public void setNumber(int number) {
		this.number = number;
	}
	
	/**
	 * true outlines the piece in blue. false removes the outline and also drops the selection and
	 * the global fromChessSprite.
	 */
	public void setOut(boolean out) {
		this.setDrawRect(out, Color.BLUE);
		if (!out) {
			selected = false;
			GameScene.fromChessSprite = null;
		}
	}
	
	public void setScene(GameScene scene) {
		this.scene = scene;
	}	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	/**
	 * Mirrors the face-down state onto the occupied cell, if there is one.
	 */
	public void setShowBack(boolean showBack) {
		this.showBack = showBack;
		if (chessPoint != null) {
			chessPoint.setBackground(showBack);
		}
	}
	
	public void setStepX(int stepX) {
		this.stepX = stepX;
	}
	
	public void setStepY(int stepY) {
		this.stepY = stepY;
	}	
	public void setXDirection(int xDirection) {
		this.xDirection = xDirection;
	}	
	public void setYDirection(int yDirection) {
		this.yDirection = yDirection;
	}

}
