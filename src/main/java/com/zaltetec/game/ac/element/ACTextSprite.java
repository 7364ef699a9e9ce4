package com.zaltetec.game.ac.element;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.sprite.TextSprite;
import com.zaltetec.game.engine.utils.SystemUtil;

/*
 * 自定义TextSprite
 */
public class ACTextSprite extends TextSprite {
	/** 图片 */
	protected EngineImage downImage2 = null;
	/**
	 * Kept so the down and up handlers can swap engineImage before the base class handles the
	 * event.
	 */
	protected EngineImage upImage2 = null;
	
	protected int index2 = 1;
	
	private int targetX = 0;
	
	private int targetY = 0;
	
	private int stepX = 0;
	
	private int stepY = 0;
	
	private boolean moving = false;
	
	private int xDirection = 0;
	
	private int yDirection = 0;
	
	private boolean moveDismiss = false;
	
	public static final int LOCATION_ADD = 1;
	
	public static final int LOCATION_REDUCE = 2;

	public ACTextSprite(Context context, int locationX, int locationY,
			int cmdType, int toScene, EngineImage upImage, EngineImage downImage,
			String text) {
		super(context, locationX, locationY, cmdType, toScene, upImage, downImage, text);
		
		downImage2 = downImage;
		upImage2 = upImage;
		
		updateTextHeight();
	}
	
	public int getIndex() {
		return index2;
	}
	
	public boolean isMoveDismiss() {
		return moveDismiss;
	}
	
	/**
	 * endX and endY are unscaled design coordinates, while locationX/Y are already scaled.
	 * Directions record which overshoot check onDraw applies on each axis.
	 */
	public void moveTo(int endX, int endY, int speed) {
		
		moving = true;
		
		targetX = (int)(endX * SystemUtil.scaleX);
		
		targetY = (int)(endY * SystemUtil.scaleY);
		
		if (targetX > locationX) {
			xDirection = LOCATION_ADD;
		} else {
			xDirection = LOCATION_REDUCE;
		}
		
		if (targetY > locationY) {
			yDirection = LOCATION_ADD;
		} else {
			yDirection = LOCATION_REDUCE;
		}
		
		// Example at scale 1: moving from (0,0) to (300,400) at speed 10 gives distance 500, stepX
		// 3000/500 = 6 and stepY 8.
		// A target on the current spot counts as distance 1, so it is reached on the first frame.
		int l_distance = Math.max(1, (int)Math.sqrt(Math.pow((targetX - locationX), 2) + Math.pow((targetY - locationY), 2)));
		
		// integer division first, then scaled; an axis whose step rounds to 0 still moves a pixel
		// a frame, so it arrives too
		stepX = (int)((targetX - locationX) * speed / l_distance * SystemUtil.scaleX);
		stepY = (int)((targetY - locationY) * speed / l_distance * SystemUtil.scaleY);
		if (stepX == 0) {
			stepX = Integer.signum(targetX - locationX);
		}
		if (stepY == 0) {
			stepY = Integer.signum(targetY - locationY);
		}
		
	}
	
	/**
	 * 点击按下事件
	 */
	@Override
	public void onDownClick(MotionEvent e) {
		if (downImage2 != null) {
			engineImage = downImage2;
		}
		super.onDownClick(e);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		
		// The sprite advances one step per draw call, so speed is in pixels per frame. Each axis
		// is clamped to the target so the last step cannot overshoot; the move ends when both
		// axes have arrived.
		if (moving) {
			
			locationX += stepX;
			
			if (xDirection == LOCATION_ADD) {
				
				if (locationX >= targetX) {
					
					locationX = targetX;
				}
			} else {
				
				if (locationX <= targetX) {
					
					locationX = targetX;
				}
			}
			
			locationY += stepY;
			
			if (yDirection == LOCATION_ADD) {
				
				if (locationY >= targetY) {
					
					locationY = targetY;
				}
			} else {
				
				if (locationY <= targetY) {
					
					locationY = targetY;
				}
			}
			
			if (locationX == targetX && locationY == targetY) {
				
				moving = false;
				
				// On arrival, a dismissing sprite is hidden and stops taking clicks.
				if (moveDismiss) {
					
					clickable = false;
					
					visible = false;
				}
			}
			
		}
		
		super.onDraw(canvas);
	}
	
	/**
	 * 点击抬起事件
	 */
	@Override
	public void onUpClick(MotionEvent e) {
		if (upImage2 != null) {
			engineImage = upImage2;
		}
		super.onUpClick(e);
	} 
	
	public void setIndex(int index) {
		index2 = index;
	}
	
	public void setMoveDismiss(boolean moveDismiss) {
		this.moveDismiss = moveDismiss;
	}

}
