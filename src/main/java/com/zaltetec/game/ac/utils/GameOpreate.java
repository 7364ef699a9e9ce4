/*
 * Reverses recorded moves on the board. Each Movement in GameScene.undoSteps is told apart by its
 * fields. No destination point means a piece was turned over. A destination point without a
 * destination sprite means a move to an empty point, and both set means a move onto another piece.
 * undoTwoSteps takes the last two entries and undoes the newest first, then the one before it. The
 * helpers restore sprite positions, the points' chessTally codes, the players' piece lists and
 * highlights, all through GameScene's static state.
 */
package com.zaltetec.game.ac.utils;

import com.zaltetec.game.ac.element.Player;
import com.zaltetec.game.ac.scene.GameScene;

import java.util.List;

public class GameOpreate
{

	public static void changeStep() {
	}

	/**
	 * Runs only on the player's turn and needs at least two entries in undoSteps; with fewer,
	 * List.get throws.
	 */
	public static void undoTwoSteps(Player[] mPlayers) {
		if (GameScene.isPlayerRunning == true) {
			Movement mMovement = GameScene.undoSteps.get(GameScene.undoSteps
					.size() - 1);
			Movement mMovement2 = GameScene.undoSteps.get(GameScene.undoSteps
					.size() - 2);
			
			// The same three-way test is applied to each movement, newest first, so later state is
			// rolled back before earlier state.
			if (mMovement.getToChessPoint() == null) {
				undo_TurnChess(mMovement);
				if(mMovement2.getToChessPoint()==null)
				{
					undo_TurnChess(mMovement2);
				}else if(mMovement2.getToChessSprite()==null&&mMovement2.getToChessPoint()!=null)
				{
					undo_moveToBlank(mPlayers, mMovement2);
				}
				else
				{
					undo_move(mPlayers, mMovement2);
				}
			}
			else // 可能是blank, 可能是正常移动
			{
				if (mMovement.getToChessSprite() == null
						&& mMovement.getToChessPoint() != null) // moveToBlank
				{
					undo_moveToBlank(mPlayers, mMovement);
					if(mMovement2.getToChessPoint()==null)
					{
						undo_TurnChess(mMovement2);
					}else if(mMovement2.getToChessSprite()==null&&mMovement2.getToChessPoint()!=null)
					{
						undo_moveToBlank(mPlayers, mMovement2);
					}
					else
					{
						undo_move(mPlayers, mMovement2);
					}
					
				} else
				{
					undo_move(mPlayers, mMovement);
					if(mMovement2.getToChessPoint()==null)
					{
						undo_TurnChess(mMovement2);
					}else if(mMovement2.getToChessSprite()==null&&mMovement2.getToChessPoint()!=null)
					{
						undo_moveToBlank(mPlayers, mMovement2);
					}
					else
					{
						undo_move(mPlayers, mMovement2);
					}

				}

			}
			
			
			// remove(Object) drops each movement by equality; once the list is empty,
			// playerChessColor goes back to -1.
			GameScene.undoSteps.remove(mMovement);
			GameScene.undoSteps.remove(mMovement2);
			if(GameScene.undoSteps.size()==0)
			{
				GameScene.playerChessColor=-1;
			}
			// totalNotEat loses 2 for the two undone steps but stops at 0, e.g. 1 becomes 0 and 5
			// becomes 3.
			if ( GameScene.totalNotEat <= 2)
			{
				GameScene.totalNotEat = 0;
			}
			else
			{ 
				GameScene.totalNotEat-=2;
			}
			

		}
	}

	/**
	 * Undoing a turn-over only shows the piece's back again.
	 */
	public static void undo_TurnChess(Movement mMovement) {
		if (mMovement.getFromChessSprite()!=null) {
			mMovement.getFromChessSprite().setShowBack(true);
		}
	}

	public static void undo_move(Player[] mPlayers, Movement mMovement) {

		// All four fields must be set, otherwise nothing is undone.
		if (mMovement.getFromChessSprite() != null
				&& mMovement.getToChessSprite() != null
				&& mMovement.getFromChessPoint() != null
				&& mMovement.getToChessPoint() != null) {
			// Tally 2 on either side goes to the last branch, where both pieces come back as in an
			// equal exchange.
			if (mMovement.getFromChessSprite().getChess().getTally() != 2
					&& mMovement.getToChessSprite().getChess().getTally() != 2) {

				// A higher mover tally means the mover took the target, so the target is shown
				// again and re-added to a player's list: index 0 when its getHua() equals
				// GameScene.playerChessColor, else index 1. A lower mover tally matches no branch
				// and leaves the board as it is.
				if (mMovement.getFromChessSprite().getChess().getTally() > mMovement
						.getToChessSprite().getChess().getTally()) {
					// 撤销吃子，恢复被吃的棋子
					mMovement.getFromChessSprite().setChessPoint(
							mMovement.getFromChessPoint());
					// The point's code is rebuilt as tally + getHua()*100, e.g. tally 6 with
					// getHua() 1 gives 106.
					mMovement.getFromChessPoint().setChessTally(
							mMovement.getFromChessSprite().getChess().getTally()
									+ mMovement.getFromChessSprite()
											.getChess().getHua() * 100);
					 mMovement.getToChessSprite().setVisible(true);
					 mMovement.getToChessSprite().setClickAble(true);
					if (mMovement.getToChessSprite().getChess().getHua()==GameScene.playerChessColor) {
						mPlayers[0].getmChessSprite().add(mMovement.getToChessSprite());
					}
					else
					{
						mPlayers[1].getmChessSprite().add(mMovement.getToChessSprite());
					}
					mMovement.getToChessSprite().setChessPoint(
							mMovement.getToChessPoint());
					mMovement.getToChessPoint().setChessTally(
							mMovement.getToChessSprite().getChess().getTally()+mMovement.getToChessSprite().getChess().getHua()*100);
					// allSetOut clears every highlight before the two pieces are marked blue.
					ChessMoveUtil.allSetOut(mPlayers);
					mMovement.getFromChessSprite().setOut(true);
					mMovement.getToChessSprite().setOut(true);
			

				} else if (mMovement.getFromChessSprite().getChess().getTally() == mMovement
						.getToChessSprite().getChess().getTally()) {
					// 两个子一样大，同归于尽
					mMovement.getFromChessSprite().setClickAble(true);
					mMovement.getFromChessSprite().setVisible(true);
					mMovement.getFromChessSprite().setChessPoint(
							mMovement.getFromChessPoint());
					mMovement.getFromChessPoint().setChessTally(
							mMovement.getFromChessSprite().getChess().getTally()
									+ mMovement.getFromChessSprite()
											.getChess().getHua() * 100);

					mMovement.getToChessSprite().setVisible(true);
					mMovement.getToChessSprite().setClickAble(true);
					// Both pieces were removed, so each goes back to a list: the mover to index 0
					// when its getHua() matches playerChessColor, and the target to the other
					// list.
					if (mMovement.getFromChessSprite().getChess().getHua()==GameScene.playerChessColor) {

						mPlayers[0].getmChessSprite().add(
								mMovement.getFromChessSprite());

						mPlayers[1].getmChessSprite().add(
								mMovement.getToChessSprite());
					} 
					else
					{
						mPlayers[0].getmChessSprite().add(
								mMovement.getToChessSprite());

						mPlayers[1].getmChessSprite().add(
								mMovement.getFromChessSprite());
					}
					mMovement.getToChessSprite().setChessPoint(
							mMovement.getToChessPoint());
					mMovement.getToChessPoint().setChessTally(
							mMovement.getToChessSprite().getChess().getTally()+mMovement.getToChessSprite().getChess().getHua()*100);
					ChessMoveUtil.allSetOut(mPlayers);
					mMovement.getToChessSprite().setOut(true);
					mMovement.getFromChessSprite().setOut(true);
				}

			} else {
				// 点数为2的棋子，双方均恢复
				mMovement.getFromChessSprite().setClickAble(true);
				mMovement.getFromChessSprite().setVisible(true);
				mMovement.getFromChessSprite().setChessPoint(
						mMovement.getFromChessPoint());
				mMovement.getFromChessPoint().setChessTally(
						mMovement.getFromChessSprite().getChess().getTally()
								+ mMovement.getFromChessSprite().getChess()
										.getHua() * 100);

				mMovement.getToChessSprite().setVisible(true);
				mMovement.getToChessSprite().setClickAble(true);
				if (mMovement.getFromChessSprite().getChess().getHua()==GameScene.playerChessColor) {

					mPlayers[0].getmChessSprite().add(
							mMovement.getFromChessSprite());

					mPlayers[1].getmChessSprite().add(
							mMovement.getToChessSprite());
				} 
				else
				{
					mPlayers[0].getmChessSprite().add(
							mMovement.getToChessSprite());

					mPlayers[1].getmChessSprite().add(
							mMovement.getFromChessSprite());
				}
				mMovement.getToChessSprite().setChessPoint(
						mMovement.getToChessPoint());
				mMovement.getToChessPoint().setChessTally(
						mMovement.getToChessSprite().getChess().getTally()+mMovement.getToChessSprite().getChess().getHua()*100);
				ChessMoveUtil.allSetOut(mPlayers);
				mMovement.getToChessSprite().setOut(true);
				mMovement.getFromChessSprite().setOut(true);
				
			}
		}
	}

	public static void undo_moveToBlank(Player[] mPlayers, Movement mMovement) {
		// Needs the sprite and both points set.
		if (mMovement.getFromChessSprite() != null && mMovement.getFromChessPoint() != null&&mMovement.getToChessPoint()!=null)
		{
			mMovement.getFromChessSprite().setChessPoint(
					mMovement.getFromChessPoint());
			// setFlagElement(false) also resets the vacated point's chessTally to -1 and makes it
			// visible and clickable.
			mMovement.getToChessPoint().setFlagElement(false);
			mMovement.getFromChessPoint().setChessTally(
					mMovement.getFromChessSprite().getChess().getTally()
					+ mMovement.getFromChessSprite().getChess()
							.getHua() * 100);
			ChessMoveUtil.allSetOut(mPlayers);
			mMovement.getFromChessSprite().setOut(true);
			mMovement.getToChessPoint().setOut(true);

		}
	}

	/**
	 * Only the last entry of GameScene.moveFirst is examined: if it is a turn-over (no destination
	 * point), its piece is shown face-down again.
	 */
	public void changeComputerMove(List<Movement> mMovement) {
		if (GameScene.moveFirst.size() != 0) {
			if (GameScene.moveFirst.get(GameScene.moveFirst.size()-1)!=null) {
				if (GameScene.moveFirst.get(GameScene.moveFirst.size()-1).getToChessPoint()==null) {
					GameScene.moveFirst.get(GameScene.moveFirst.size()-1).getFromChessSprite().setShowBack(true);
					
				}
			}
			for (int i = 0; i < GameScene.moveFirst.size(); i++) {
			}

		}
	}
	

}
