/*
 * Draws one playing card, face or back, that lifts when tapped and glides to a target one step per
 * frame. moveTo fills in the target, steps and directions; onDraw then advances and clamps the
 * position, and once both axes arrive it ends the glide and hides the card if moveDismiss is set.
 * baseY is the resting line shared by taps, reset and the location setters. moveTo and each setter
 * rewrite it, so a lift is measured from the latest resting place. resize turns the card face up.
 */
package com.zaltetec.game.ac.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.zaltetec.game.ac.data.Poker;
import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.utils.SystemUtil;

public class PokerSprite extends Sprite {
	//是否显示背面图片
	private boolean showBack = true;
	//被选中
	private boolean selected = false;
	//被选中上移距离
	private int clickUpHeight = (int) (SystemUtil.scaleY * 15);
	//基准Y方向坐标
	private int baseY ;
	//扑克背面图片
	private EngineImage backImage;
	/**
	 * Direction codes for xDirection and yDirection: LOCATION_ADD means the coordinate grows
	 * toward its end value, LOCATION_REDUCE that it shrinks toward it or already matches it.
	 */
	public final static int LOCATION_ADD = 1;
	public final static int LOCATION_REDUCE = 2;
	/**
	 * Target position in screen pixels, already scaled by moveTo; onDraw snaps to it once a step
	 * reaches or passes it.
	 */
	private int endX = 0;
	private int endY = 0;
	private int stepX = 0;
	private int stepY = 0;
	private boolean moveFlag = false;
	//X方向运动 1：增大 2：减小
	private int xDirection = 0;
	//Y方向运动 1：增大 2：减小
	private int yDirection = 0;
	/**
	 * When set, the card becomes invisible and unclickable as soon as it reaches the end of a
	 * glide.
	 */
	private boolean moveDismiss = false;
	/**
	 * Card value given to the constructor; the Poker object is built from the same value, but
	 * setNumber and setPoker change them independently.
	 */
	private int number;
	//扑克对象
	private Poker poker;
	public PokerSprite(Context context,int x, int y, EngineImage image,EngineImage backImage,int value) {
		super(context, x, y, image, null);
		this.baseY = y;
		this.backImage = backImage;
		this.number = value;
		this.poker = new Poker(value);
	}
	public int getBaseY() {
		return baseY;
	}

	public void setBaseY(int baseY) {
		this.baseY = baseY;
	}

	public EngineImage getBackImage() {
		return backImage;
	}

	public void setBackImage(EngineImage backImage) {
		this.backImage = backImage;
	}

	public boolean isShowBack() {
		return showBack;
	}

	public void setShowBack(boolean showBack) {
		this.showBack = showBack;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Changes only the flag and leaves the card where it is, unlike the no-argument form below.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setSelected() {
		this.locationY = baseY - clickUpHeight;
		this.selected = true;
	}

	@Override
	public void setLocation(int locationX, int locationY) {
		super.setLocation(locationX, locationY);
		this.baseY = locationY;
	}
	@Override
	public void setLocationInReality(int xInReality, int yInReality) {
		super.setLocationInReality(xInReality, yInReality);
		this.baseY = yInReality;
	}
	public void setMoveFlag(boolean moveFlag) {
		this.moveFlag = moveFlag;
	}
	
	public void setXDirection(int direction) {
		this.xDirection = direction;
	}
	public void setYDirection(int direction) {
		this.yDirection = direction;
	}
	public int getXDirection() {
		return xDirection;
	}
	public int getYDirection() {
		return yDirection;
	}
	public void setEndX(int endX) {
		this.endX = endX;
	}
	public int getEndX() {
		return endX;
	}
	public void setEndY(int endY) {
		this.endY = endY;
	}
	public int getEndY() {
		return endY;
	}
	public void setStepX(int stepX) {
		this.stepX = stepX;
	}
	public int getStepX() {
		return stepX;
	}
	public void setStepY(int stepY) {
		this.stepY = stepY;
	}
	public int getStepY() {
		return stepY;
	}
	/**
	 * Starts a glide to a target given in unscaled units. duration works as distance per frame
	 * along the path. A target on the current position counts as len 1. Example: from (0,0) to
	 * (300,400), len 500, duration 10 gives stepX 300*10/500 = 6 and stepY 8, each then multiplied
	 * by the scale. An axis whose step rounds to 0 still moves a pixel a frame, so it arrives too.
	 */
	public void moveTo(int newX,int newY,int duration) {
		moveFlag = true;
		endX = (int)(newX*SystemUtil.scaleX);
		endY = (int)(newY*SystemUtil.scaleY);
		// The destination becomes the resting line, so reset and taps after the glide lift the
		// card from there.
		baseY = endY;
		// Equal coordinates count as LOCATION_REDUCE. A zero step then meets the <= test and snaps to
		// the target on the first frame.
		if(endX>locationX) {
			xDirection = LOCATION_ADD;
		}else {
			xDirection = LOCATION_REDUCE;
		}
		if(endY>locationY) {
			yDirection = LOCATION_ADD;
		}else {
			yDirection = LOCATION_REDUCE;
		}
		int len = Math.max(1, (int) Math.sqrt((Math.pow((endX-locationX), 2)+(Math.pow((endY-locationY), 2)))));
		
		// The difference is multiplied by duration before the integer division by len, so
		// truncation happens once; the scale factor is applied afterwards as a float.
		stepX = (int)((endX-locationX)*duration/len*SystemUtil.scaleX);
		stepY = (int)((endY-locationY)*duration/len*(SystemUtil.scaleY));
		if(stepX == 0) {
			stepX = Integer.signum(endX-locationX);
		}
		if(stepY == 0) {
			stepY = Integer.signum(endY-locationY);
		}
		
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		// Each frame adds the step on each axis and clamps at the target, so a step that
		// overshoots still ends exactly on endX or endY.
		if(moveFlag) {
			locationX += stepX;
			if(xDirection == LOCATION_ADD) {
				if(locationX>=endX) {
					locationX = endX;
				}
			}else {
				if(locationX<=endX) {
					locationX = endX;
				}
			}
			locationY += stepY;
			if(yDirection == LOCATION_ADD) {
				if(locationY>=endY) {
					locationY = endY;
				}
			}else {
				if(locationY<=endY) {
					locationY = endY;
				}
			}
			if(locationX==endX && locationY == endY) {
				moveFlag = false;
				// With moveDismiss set, the card hides and stops taking taps once it arrives.
				if(moveDismiss) {
					clickable = false;
					visible = false;
				}
			}
		}
		if(visible) {
			if(showBack) {
				if(backImage != null) {
					// The back image is centred on the sprite's own size: a sprite 100 wide with a
					// back 80 wide draws the back 10 pixels right of locationX.
					int x = locationX + (getWidth()-backImage.getWidth())/2;
					int y = locationY + (getHeight()-backImage.getHeight())/2;
					Bitmap bitmap = backImage.getBitmap();
					if (bitmap != null) {
						canvas.drawBitmap(bitmap, x, y, paint);
					}
				}
			}else {
				if(engineImage != null) {
					Bitmap bitmap = engineImage.getBitmap();
					if (bitmap != null) {
						canvas.drawBitmap(bitmap, locationX, locationY, paint);
					}
				}
			}
		}
	}
	public void reset() {
		this.locationY = baseY;
		this.selected = false;
	}
	@Override
	public void onDownClick(MotionEvent ev) {
		// Face-down cards ignore taps, so they cannot be selected.
		if(showBack) {
			return;
		}
		if(selected) {
			this.locationY = baseY;
			selected = false;
		}else {
			this.locationY = baseY-clickUpHeight;
			selected = true;
		}
	}
	@Override
	public void resize(float per) {
		super.resize(per);
		this.showBack = false;
	}
	public int getClickUpHeight() {
		return clickUpHeight;
	}
	public void setClickUpHeight(int clickUpHeight) {
		this.clickUpHeight =clickUpHeight;
	}
	public boolean isMoveDismiss() {
		return moveDismiss;
	}
	public void setMoveDismiss(boolean moveDismiss) {
		this.moveDismiss = moveDismiss;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public Poker getPoker() {
		return poker;
	}
	public void setPoker(Poker poker) {
		this.poker = poker;
	}
	public boolean isMoveFlag() {
		return moveFlag;
	}
	
}
