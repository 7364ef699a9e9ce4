/*
 * Records one move as its source and destination points and sprites, and can carry a score so that
 * movements sort best-first.
 */
package com.zaltetec.game.ac.utils;

import com.zaltetec.game.ac.element.ChessSprite;

public class Movement implements Comparable
{

	private ChessPoint fromChessPoint = null;
	private ChessPoint toChessPoint = null;
	private ChessSprite fromChessSprite = null;
	private ChessSprite toChessSprite = null;
	private int value;

	public Movement(ChessSprite mChessSpriteFrom, ChessSprite mChessSpriteTo,
			ChessPoint mChessPointFrom, ChessPoint mChessPointTo)
	{
		this.fromChessPoint = mChessPointFrom;
		this.toChessPoint = mChessPointTo;
		this.fromChessSprite = mChessSpriteFrom;
		this.toChessSprite = mChessSpriteTo;
	}

	/**
	 * Builds a scored move from points only, with both sprites left null. The score adds each
	 * point's code with the getHua() hundreds stripped, e.g. 105 and 207 give 5 + 7 = 12. An empty
	 * destination (-1) subtracts 1 because Java's % keeps the sign, and a null destination leaves
	 * the score at 0.
	 */
	public Movement(ChessPoint mChessPointFrom, ChessPoint mChessPointTo)
	{
		this.fromChessPoint = mChessPointFrom;
		this.toChessPoint = mChessPointTo;
		if (mChessPointTo != null)
		{
			this.value = mChessPointFrom.getChessTally() % 100
					+ mChessPointTo.getChessTally() % 100;
		}
	}

	/**
	 * Subtracts this value from the other's, so higher scores sort first: 12 against 5 gives -7.
	 */
	public int compareTo(Movement mMovement)
	{
		return mMovement.getValue() - this.value;
	}

	public ChessPoint getFromChessPoint()
	{
		return fromChessPoint;
	}

	public ChessSprite getFromChessSprite()
	{
		return fromChessSprite;
	}

	public ChessPoint getToChessPoint()
	{
		return toChessPoint;
	}

	public ChessSprite getToChessSprite()
	{
		return toChessSprite;
	}

	public int getValue()
	{
		return value;
	}

	public void setFromChessPoint(ChessPoint fromChessPoint)
	{
		this.fromChessPoint = fromChessPoint;
	}

	public void setFromChessSprite(ChessSprite fromChessSprite)
	{
		this.fromChessSprite = fromChessSprite;
	}

	public void setToChessPoint(ChessPoint toChessPoint)
	{
		this.toChessPoint = toChessPoint;
	}

	public void setToChessSprite(ChessSprite toChessSprite)
	{
		this.toChessSprite = toChessSprite;
	}

	public void setValue(int value)
	{
		this.value = value;
	}

	/**
	 * Raw Comparable entry point; a non-Movement argument throws ClassCastException.
	 */
	@Override
	public int compareTo(Object o)
	{
		return compareTo((Movement) o);
	}

}
