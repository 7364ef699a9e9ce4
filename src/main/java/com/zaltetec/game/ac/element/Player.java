/*
 * Holds one seat's game state: its coin total, the piece sprites it owns, the smallest piece
 * number among them, and the fixed screen points for that seat. Seat numbers 0 to 3 choose preset
 * locations from LocationUtil. setmChessSprite can replace the piece list with a list shared from
 * elsewhere (ChessSprite does so at the first flip), after which addChess and clear act on that
 * shared list. Label helpers change their text sprites only when those sprites are non-null.
 */
package com.zaltetec.game.ac.element;

import android.content.Context;
import android.graphics.Point;

import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.ac.utils.AudioUtil;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.engine.layer.EngineLayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Player {

	/**
	 * -1 until a position is given.
	 */
	private int position = -1;
	/** 座位号 **/
	private int seatNumber = -1;
	/** 玩家持有的金币数 **/
	private long coin = 0;

	/**
	 * -1 means no piece has been added since creation or the last clear.
	 */
	private int minChessNumber = -1;
	/** 玩家所要显示的组件 **/
	private List<ChessSprite> chessSprites = new ArrayList<ChessSprite>();
	/** 选中的棋子 **/
	private ChessSprite selectChess = null;
    /** 抗上来的棋子 **/
	private ChessSprite outChess = null;
	/** 玩家的头像组件 **/
	private HeadSprite headSprite;
	private ACTextSprite scoreText;
	
	private ACTextSprite pokersNumText;
	
	private ACTextSprite jpFenText;
	
	private ACTextSprite donSprite;
	/** 玩家start开始发牌的位置 **/
	private Point pokerLocation;
	/** 玩家头像的位置 **/
	private Point headLocation;

	private Point outPokerLocation;


	public Player(Context context, int position, int seatNumber, long coin) {

		this.position = position;
		this.seatNumber = seatNumber;
		this.coin = coin;

		// A seat number outside 0 to 3 matches no case and leaves all three locations null.
		switch (this.seatNumber) {

			// 底部左侧位置
			case 0 :

				pokerLocation = LocationUtil.POKER_LEFTBOTTOM_LOCATION;

				headLocation = LocationUtil.HEADER_LEFTBOTTOM_LOCATION;

				outPokerLocation = LocationUtil.POKER_OUT_LEFTBOTTOM_LOCATION;
				
				break;
			// 底部右侧位置
			case 1 :

				pokerLocation = LocationUtil.POKER_RIGHTBOTTOM_LOCATION;

				headLocation = LocationUtil.HEADER_RIGHTBOTTOM_LOCATION;

				outPokerLocation = LocationUtil.POKER_OUT_RIGHTBOTTOM_LOCATION;
				
				break;

			// 顶部右侧位置
			case 2 :

				pokerLocation = LocationUtil.POKER_RIGHTTOP_LOCATION;

				headLocation = LocationUtil.HEADER_RIGHTTOP_LOCATION;

				outPokerLocation = LocationUtil.POKER_OUT_RIGHTTOP_LOCATION;
				
				break;

			// 顶部左侧位置
			case 3 :

				pokerLocation = LocationUtil.POKER_LEFTTOP_LOCATION;

				headLocation = LocationUtil.HEADER_LEFTTOP_LOCATION;

				outPokerLocation = LocationUtil.POKER_OUT_LEFTTOP_LOCATION;
				
				break;
		}

	}

	public void addChess(ChessSprite chess) {
		// Recreates the list if setmChessSprite stored null.
		if (this.chessSprites == null) {
			this.chessSprites = new ArrayList<ChessSprite>();
		}
		
		// A null piece is neither added to the list nor counted for minChessNumber.
		if (chess != null) {
			
			int number = chess.getNumber();
			
			// Example: adding numbers 5, 3 and 7 leaves the minimum at 5, then 3, then 3.
			if (this.minChessNumber == -1) {
				
				this.minChessNumber = number;
			} else {
				
				if (number < this.minChessNumber) {
					
					this.minChessNumber = number;
				}
			}
			
			this.chessSprites.add(chess);
		}
	}
	
	public void addCoin(Context context, int coin) {
		
		// The coin total is replaced by the value GameConfig returns for this seat, not summed
		// here. The head caption then shows it after a dollar sign.
		this.coin = GameConfig.updatePlayerCoin(context, coin, this.seatNumber);
		if (this.headSprite != null) {
			this.headSprite.setText("$" + this.coin);
		}
	}

	/**
	 * 清楚玩家的所有牌
	 */
	public void clear() {
		if (this.chessSprites != null) {
			// Clears the list in place, so any other holder of a shared list sees it empty too.
			this.chessSprites.clear();
		}
		if (this.selectChess != null) {
			this.selectChess = null;
		}
		if (this.outChess != null) {
			this.outChess = null;
		}
		
		// Also removes the turn outline from the head sprite and resets the minimum marker.
		setOut(false);
		this.minChessNumber = -1;
	}

	public long getCoin() {
		return coin;
	}

	public Point getHeadLocation() {
		return headLocation;
	}

	public HeadSprite getHeadSprite() {
		return headSprite;
	}

	public Point getOutPokerLocation() {
		return outPokerLocation;
	}

	public Point getPokerLocation() {
		return pokerLocation;
	}

	public int getPosition() {
		return position;
	}

	public int getSeatNumber() {
		return seatNumber;
	}

	public ChessSprite getSelectChess() {
		// Rescans every piece each call and overwrites the cached selection: with several
		// selected, the last one in the list wins; with none, the result is null.
		this.selectChess = null;
		if (this.chessSprites != null) {
			Iterator iterator = chessSprites.iterator();
			while (iterator.hasNext()) {
				ChessSprite chessSprite = (ChessSprite) iterator.next();
				if (chessSprite.isSelected()) {
					this.selectChess = chessSprite;
				}
			}
		}
		return this.selectChess;
	}
	
	
	public List<ChessSprite> getmChessSprite() {
		return chessSprites;
	}

	public int getmMinChessNumber() {
		return this.minChessNumber;
	}


	public ChessSprite getmOutChess() {
		return outChess;
	}
	
	public ChessSprite getmSelectChess() {
		return selectChess;
	}
	
	/**
	 * Only plays the out sound; the layer argument is not used.
	 */
	public void outChess(Context context,
			EngineLayer engineLayer) {
		
		AudioUtil.playOutPokerSound(context);
		
	}
	
	public void resetSelect() {
		if (this.chessSprites != null) {
			Iterator iterator = chessSprites.iterator();
			while (iterator.hasNext()) {
				ChessSprite chessSprite = (ChessSprite) iterator.next();
				// Each piece's reset also clears the global GameScene.fromChessSprite.
				chessSprite.reset();
			}
		}
		if (this.selectChess != null) {
			this.selectChess = null;
		}
	}

	public void setCoin(long coin) {
		this.coin = coin;
	}
	
	public void setDon(boolean show) {
		if (this.donSprite != null) {
			this.donSprite.setVisible(show);
		}
	}
	
	public void setEngineLayer(Context context,
			EngineLayer engineLayer, int chessClub3Index) {
		
	}

	public void setHeadLocation(Point headLocation) {
		this.headLocation = headLocation;
	}

	public void setHeadSprite(HeadSprite headSprite) {
		this.headSprite = headSprite;
	}
	
	public void setJPFen(boolean show, int fen) {
		if (this.jpFenText != null) {
			this.jpFenText.setVisible(show);
			String score = fen + "分";
			// A fen of 0 shows a fixed text label in place of a number.
			if (fen == 0) {
				score = "不叫";
			}
			this.jpFenText.setText(score);
		}
	}

	public void setOut(boolean out) {
		if (this.headSprite != null) {
			// Outlines the head sprite in opaque orange to mark this seat.
			this.headSprite.setDrawRect(out, 0xFFFF6600);
		}
	}

	public void setOutPokerLocation(Point outPokerLocation) {
		this.outPokerLocation = outPokerLocation;
	}

	public void setPokerLocation(Point pokerLocation) {
		this.pokerLocation = pokerLocation;
	}
	
	public void setPokersNum(String pokersNum) {
		if (this.pokersNumText != null) {
			this.pokersNumText.setText(pokersNum);
		}
	}

	public void setPosition(int position) {
		this.position = position;
	}
	
	public void setScoreText(String score) {
		if (this.scoreText != null) {
			// The score text is shown after a fixed label prefix.
			this.scoreText.setText("得分："+score);
		}
	}

	public void setSeatNumber(int seatNumber) {
		this.seatNumber = seatNumber;
	}
	
	public void setZhuang(boolean show) {
		if (this.scoreText != null) {
			this.scoreText.setVisible(show);
		}
	}
	public void setmChessSprite(List<ChessSprite> chessSprite) {
		// Stores the given list itself rather than a copy, so later adds and clears reach every
		// holder.
		this.chessSprites = chessSprite;
	}	
	public void setmMinChessNumber(int minChessNumber) {
		this.minChessNumber = minChessNumber;
	}	
	
	public void setmOutChess(ChessSprite outChess) {
		this.outChess = outChess;
	}
	
	public void setmSelectChess(ChessSprite selectChess) {
		this.selectChess = selectChess;
	}
}
