/*
 * Searches moves for the computer side of a two-colour game on a 5 by 12 grid whose pieces may lie
 * face down, using a negamax alpha-beta search. The constructor clones every cell into
 * chessPointClone, and all later work reads and writes that copy. alphaBeta and alphaBetaAfterMove
 * take moves from possibleMoves, apply each with makeMove, recurse, restore every cell from a
 * snapshot, and score leaves with evaluation. A cell's tally holds the colour as tally/100 and the
 * rank as tally%100, with -1 for an empty cell, and every side test compares the colour with
 * GameScene.playerChessColor. possibleMoves and the search share the static flag
 * GameScene.haveTurnChessDiGui, which each possibleMoves call rewrites to say whether the list
 * just built ends in a flip move.
 */
package com.zaltetec.game.ac.utils;

import com.zaltetec.game.ac.scene.GameScene;

import java.util.ArrayList;
import java.util.List;

public class ComputerOperate {
	/**
	 * Weight of one rank-0 piece in evaluation and of a capture onto one in moveEvaluation. The
	 * search returns its negative for a side with no moves. isGameOver's threshold of 5000 is a
	 * third of it, so one unmatched rank-0 piece trips it unless the rest of the material favours
	 * the other side by 10000 or more.
	 */
	public static final int FLAG_VALUE=15000;//决定胜负的极大分值
	/**
	 * The caller's board array. Once the constructor has copied it, nothing in this class writes
	 * to it, and every search read and write goes through chessPointClone.
	 */
	private ChessPoint [][] chessPoints=null;
	/**
	 * Working board indexed [0..4][0..11]. makeMove changes it in place during the search, and
	 * alphaBeta restores each cell's value, show-back and flag element after every child. When a
	 * search returns, those three properties therefore match what they were before the call.
	 */
	public ChessPoint[][] chessPointClone;
	/**
	 * oldChessPoints must be at least 5 by 12 with no null cell in that range, because clone() is
	 * called on each of the 60 cells.
	 */
	public ComputerOperate(ChessPoint [][] oldChessPoints){
		chessPointClone = new ChessPoint[5][12];
		chessPoints=oldChessPoints;
		for (int i=0;i<5 ;i++ ) {
			for (int j=0;j<12 ;j++ ) {
				
				chessPointClone[i][j] = (ChessPoint)chessPoints[i][j].clone();
				
			}
		}
	}
	/**
	 * 一个增强的NegaMax函数称为Alpha-Beta剪枝
	 * @param depth 过程的搜索深度。
	 * @param turn 表示棋子的颜色当前过程搜索生成人。
	 * @param Alpha 说当前α界限。
	 * @param beta 是指当前β边界。
	 * @return 返回一个指数当前节点特征的。 
	 */
	 public  int alphaBeta(int depth, boolean turn, int Alpha, int beta) {
		    // The leaf score is taken from turn's side. With turn true, evaluation counts
		    // non-player pieces as positive, and this node generates possibleMoves(false), the
		    // non-player's moves. The side being scored and the side to move therefore agree,
		    // which the negation at each level relies on. isGameOver itself calls evaluation, so a
		    // decided leaf is evaluated twice.
		    if ((0 == depth) || (isGameOver(turn))) {
		      return evaluation(turn);
		    }
		    // Moves are generated for !turn. Under possibleMoves's convention, turn false here
		    // means the player's pieces move.
		    List<Movement> possibles = possibleMoves(!turn);
		    // The side to move has nothing to play, so the node is scored as a loss from that
		    // side's own view, whichever side it is.
		    if (possibles.size()==0||possibles==null) {
		    	if(turn){
		    		return -FLAG_VALUE;
		    	}else{
		    		return -FLAG_VALUE;
		    	}
		    	
		    }
		    int score;
		    
		    // Each child gets the window negated and swapped, (-beta, -Alpha), and its result is
		    // negated back, so every level maximises from its own side's view.
		    for (int i = 0; i < possibles.size(); i++) {
		    	if(possibles.get(i)==null||possibles.size()==0){
		    		return (-20000);
		    	}
		    	Movement m = possibles.get(i);
		      // possibleMoves appends the flip move, if any, as the last entry and sets
		      // GameScene.haveTurnChessDiGui. That entry has a null target. The flag is a shared
		      // static that every possibleMoves call rewrites, including the calls made by the
		      // recursion below, so its value when read here reflects the most recent generation.
		      // No move searched here turns a piece face up, so that value is this node's own.
		      if(!(GameScene.haveTurnChessDiGui&&i==possibles.size()-1)){
		    	  // Snapshot value, show-back and flag element of all 60 cells before makeMove
		    	  // writes into them. Without this, every later sibling would be searched on the
		    	  // board the child left behind.
		    	  int[][] chessTally = new int[5][12];  
					boolean[][] showback = new boolean[5][12] ;
					boolean[][] flagElement = new boolean[5][12] ;
		    	  
					for (int k=0;k<5 ;k++ ) {
						for (int j=0;j<12 ;j++ ) {
							chessTally[k][j] =chessPointClone[k][j].copyPointValue();
							showback[k][j]=chessPointClone[k][j].copyPointShowBack();
							flagElement[k][j]=chessPointClone[k][j].copyPointFlagElement();
						
						
						}
					}
					
		    	 
		    	// makeMove writes into the ChessPoint objects the move returns. The arrays filled
		    	// just above are the only record that lets those writes be undone.
		    	makeMove(m);
		      
		        	// Example: this node's window (-50, 100) becomes (-100, 50) for the child, and
		        	// a child result of -30 comes back here as 30.
		        	score = -alphaBeta(depth - 1, !turn, -beta, -Alpha);
		          
		          for(int k=0;k<5;k++){
		          	for(int j=0;j<12;j++){
		          		//恢复上一步之前的棋盘状态
		          		chessPointClone[k][j].recoveryPointValue(chessTally[k][j]);
		          		// The restore runs before the beta test below, so a node that returns
		          		// early on a cutoff still leaves the board as it found it.
		          		chessPointClone[k][j].recoveryPointShowBack(showback[k][j]);
		          		chessPointClone[k][j].recoveryPointFlagElement(flagElement[k][j]);
		          	
		          	}
		          
		          }
		      
		      }else{
		    	  // This branch calls neither makeMove nor the snapshot and restore, so the child
		    	  // is searched on the unchanged board.
		    	  score = -alphaBeta(depth - 1, !turn, -beta, -Alpha);
		      }
		      
		      // Fail-soft cutoff. With beta 100, a child scoring 120 returns 120 at once and the
		      // remaining siblings are never searched. The parent sees -120, which cannot beat its
		      // own Alpha of -100.
		      if (score >= beta){
		        return score;
		      }
		      // Alpha only ever rises. Example: starting at -50 with children scoring -80 and 30,
		      // it ends at 30.
		      if (score > Alpha) {
		        Alpha = score;
		      }
		   }
		    // If no child beat the starting Alpha, that starting value comes back unchanged, so
		    // the result can be a bound rather than an exact score.
		    return Alpha;
	 }
	 
	 
	 /**
	  * Runs the same steps as alphaBeta with its own recursion: leaf test, moves for !turn,
	  * snapshot, makeMove, negated child score, restore and cutoff. The only difference is that
	  * each child move is handed down as the last argument.
	  */
	 public  int alphaBetaAfterMove(int depth, boolean turn, int Alpha, int beta, Movement m) {
		    // Depth 0 or a position isGameOver judges decided ends the recursion with evaluation
		    // from turn's side.
		    if ((0 == depth) || (isGameOver(turn))) {
		      return evaluation(turn);
		    }
		    // As in alphaBeta, turn true here generates the non-player's moves, matching
		    // evaluation's sign convention.
		    List<Movement> possibles = possibleMoves(!turn);
		    // An empty move list scores -FLAG_VALUE for the side to move, whichever side that is.
		    if (possibles.size()==0||possibles==null) {
		    	if(turn){
		    		return -FLAG_VALUE;
		    	}else{
		    		return -FLAG_VALUE;
		    	}
		    	
		    }
		    int score;
		    
		    for (int i = 0; i < possibles.size(); i++) {
		    	if(possibles.get(i)==null||possibles.size()==0){
		    		return (-20000);
		    	}
		    	Movement m2 = possibles.get(i);
		      // The trailing flip entry, present when the flag is set, is searched without being
		      // applied, as in alphaBeta.
		      if(!(GameScene.haveTurnChessDiGui&&i==possibles.size()-1)){
		    	  // The full 5 by 12 snapshot is needed because makeMove can change the tally and
		    	  // flag element of both the source and the target cell.
		    	  int[][] chessTally = new int[5][12];  
					boolean[][] showback = new boolean[5][12] ;
					boolean[][] flagElement = new boolean[5][12] ;
		    	  
					for (int k=0;k<5 ;k++ ) {
						for (int j=0;j<12 ;j++ ) {
							chessTally[k][j] =chessPointClone[k][j].copyPointValue();
							showback[k][j]=chessPointClone[k][j].copyPointShowBack();
							flagElement[k][j]=chessPointClone[k][j].copyPointFlagElement();
						
						
						}
					}
					
		    	 
		    	makeMove(m2);
		      
		        	// The child window is (-beta, -Alpha), and the negated result keeps each level
		        	// maximising for its own side.
		        	score = -alphaBetaAfterMove(depth - 1, !turn, -beta, -Alpha,m2);
		          
		          // The restore comes before the cutoff test, so an early return still leaves
		          // chessPointClone unchanged.
		          for(int k=0;k<5;k++){
		          	for(int j=0;j<12;j++){
		          		//恢复上一步之前的棋盘状态
		          		chessPointClone[k][j].recoveryPointValue(chessTally[k][j]);
		          		chessPointClone[k][j].recoveryPointShowBack(showback[k][j]);
		          		chessPointClone[k][j].recoveryPointFlagElement(flagElement[k][j]);
		          	
		          	}
		          
		          }
		      
		      }else{
		    	  score = -alphaBetaAfterMove(depth - 1, !turn, -beta, -Alpha,m2);
		      }
		      
		      // Fail-soft: the child's score itself is returned once it reaches beta, not beta.
		      if (score >= beta){
		        return score;
		      }
		      if (score > Alpha) {
		        Alpha = score;
		      }
		   }
		    // Returns the best child score or the unchanged starting Alpha, whichever is larger.
		    return Alpha;
	 }
	 /**
	  * 对当前棋局进行局面评估返回分值
	  * @param turn 为true时返回非玩家颜色一方的得分，为false时返回其相反数
	  * @return score 当前棋局局面的评估分值
	  */
	 public int evaluation(boolean turn){
		 // Material score. Pieces whose colour differs from GameScene.playerChessColor add their
		 // rank weight, and the player's pieces subtract the same weight. Two sides with identical
		 // pieces and equal camp occupancy therefore score 0.
		 int score = 0;
		 // hjcount counts non-player rank-1 pieces already seen, and mhjcount counts the player's.
		 // The first is worth 150, the second 50 and each later one 30, so three such pieces add
		 // 150+50+30 = 230 whatever order the scan finds them in.
		 int hjcount=0;
		 int mhjcount=0;
		 for(int i=0;i<5;i++){
	    	  for(int j=0;j<12;j++){
	    		  // -1 marks an empty cell and is tested first, because -1/100 is 0 in Java
	    		  // integer division and would otherwise compare as colour 0. Face-down pieces are
	    		  // not excluded, so hidden pieces count at their full rank weight too.
	    		  if(this.chessPointClone[i][j].getChessTally()!=-1&&(this.chessPointClone[i][j].getChessTally()/100!= GameScene.playerChessColor)){
				
	    		  // Weights fall from 750 at rank 11 to 17 at rank 4, then rise to 100 at rank 3
	    		  // and 200 at rank 2. Rank 2 therefore outweighs every rank from 8 down, and rank
	    		  // 3 every rank from 7 down.
	    		  if(this.chessPointClone[i][j].getChessTally()%100==11){
				  score+=750;
				}else if(this.chessPointClone[i][j].getChessTally()%100==10){
					  score+=400;
				}else if(this.chessPointClone[i][j].getChessTally()%100==9){
					  score+=200;
				}else if(this.chessPointClone[i][j].getChessTally()%100==8){
					  score+=120;
				}else if(this.chessPointClone[i][j].getChessTally()%100==7){
					  score+=70;
				}else if(this.chessPointClone[i][j].getChessTally()%100==6){
					  score+=40;
				}else if(this.chessPointClone[i][j].getChessTally()%100==5){
					  score+=22;
				}else if(this.chessPointClone[i][j].getChessTally()%100==4){
					  score+=17;
				}else if(this.chessPointClone[i][j].getChessTally()%100==3){
					  score+=100;
				}else if(this.chessPointClone[i][j].getChessTally()%100==2){
					  score+=200;
				}else if(this.chessPointClone[i][j].getChessTally()%100==1){
					  //同类棋子越多，后面的得分越低
					  if(hjcount==0){
						  score+=150;
					  }else if(hjcount==1){
						  score+=50;
					  }else{
						  score+=30;
					  }
					  hjcount++;
				}else if(this.chessPointClone[i][j].getChessTally()!=-1&&this.chessPointClone[i][j].getChessTally()%100==0){
					// A single rank-0 piece adds FLAG_VALUE, far more than the other ranks'
					// weights, so its presence or absence dominates the total.
					score+=FLAG_VALUE;
				}
				
				// A non-player piece standing on a CAMP cell adds 7 on top of its rank weight.
				if(this.chessPointClone[i][j].getStations()==ChessPoint.CAMP&&(this.chessPointClone[i][j].getChessTally()!=-1&&this.chessPointClone[i][j].getChessTally()/100!= GameScene.playerChessColor)){
					score+=7;
				}
	    		  }else if(this.chessPointClone[i][j].getChessTally()!=-1&&(this.chessPointClone[i][j].getChessTally()/100== GameScene.playerChessColor)){
	    			
		    		  // Mirrors the block above with the same weights and opposite signs, so
		    		  // swapping the colour of every piece negates the total.
		    		  if(this.chessPointClone[i][j].getChessTally()%100==11){
					  score-=750;
					}else if(this.chessPointClone[i][j].getChessTally()%100==10){
						  score-=400;
					}else if(this.chessPointClone[i][j].getChessTally()%100==9){
						  score-=200;
					}else if(this.chessPointClone[i][j].getChessTally()%100==8){
						  score-=120;
					}else if(this.chessPointClone[i][j].getChessTally()%100==7){
						  score-=70;
					}else if(this.chessPointClone[i][j].getChessTally()%100==6){
						  score-=40;
					}else if(this.chessPointClone[i][j].getChessTally()%100==5){
						  score-=22;
					}else if(this.chessPointClone[i][j].getChessTally()%100==4){
						  score-=17;
					}else if(this.chessPointClone[i][j].getChessTally()%100==3){
						  score-=100;
					}else if(this.chessPointClone[i][j].getChessTally()%100==2){
						  score-=200;
					}else if(this.chessPointClone[i][j].getChessTally()%100==1){
						// The player's rank-1 pieces get the same 150, 50, 30 falloff through
						// mhjcount.
						if(mhjcount==0){
							  score-=150;
						  }else if(mhjcount==1){
							  score-=50;
						  }else{
							  score-=30;
						  }
						  mhjcount++;
							  
					}else if(this.chessPointClone[i][j].getChessTally()!=-1&&this.chessPointClone[i][j].getChessTally()%100==0){
						score-=FLAG_VALUE;
					}
				
				// A player piece on a CAMP cell subtracts 7.
				if(this.chessPointClone[i][j].getStations()==ChessPoint.CAMP&&(this.chessPointClone[i][j].getChessTally()!=-1&&this.chessPointClone[i][j].getChessTally()/100== GameScene.playerChessColor)){
					score-=7;
				}
				}
				
	    	  }
	     }
		
		 // Example: a non-player rank 10 (+400) against a player rank 9 on a CAMP cell (-200-7)
		 // sums to 193. turn true returns 193 and turn false returns -193.
		 if(!turn){
			 return (-score);
			 
		 }
			return score;
	}
	/**
	 * Scores one move from its target cell alone, without touching the board and without comparing
	 * the mover's rank. A target holding a player piece gives +weight and a non-player piece gives
	 * -weight. The weights follow evaluation except that ranks 5 and 4 use 20 and 15, and rank 1
	 * is a flat 50.
	 */
	public int moveEvaluation(boolean turn, Movement m){
		int score = 0;
		// A null target, the flip move, leaves the score at 0.
		if(m.getToChessPoint()!=null){
		  // Target holds a player piece. Empty targets (-1) are excluded before the colour test,
		  // since -1/100 is 0.
		  if(m.getToChessPoint().getChessTally()!=-1&&m.getToChessPoint().getChessTally()/100==GameScene.playerChessColor){
			  
			  if(m.getToChessPoint().getChessTally()%100==11){
				  score=750;
			  }else if(m.getToChessPoint().getChessTally()%100==10){
				  score=400;
			  }else if(m.getToChessPoint().getChessTally()%100==9){
				  score=200;
			  }else if(m.getToChessPoint().getChessTally()%100==8){
				  score=120;
			  }else if(m.getToChessPoint().getChessTally()%100==7){
				 score=70;
			  }else if(m.getToChessPoint().getChessTally()%100==6){
				  score=40;
			  }else if(m.getToChessPoint().getChessTally()%100==5){
				  score=20;
			  }else if(m.getToChessPoint().getChessTally()%100==4){
				  score=15;
			  }else if(m.getToChessPoint().getChessTally()%100==3){
				  score=100;
			  }else if(m.getToChessPoint().getChessTally()%100==2){
				  score=200;
			  }else if(m.getToChessPoint().getChessTally()%100==1){
				  score=50;
			  }else if(m.getToChessPoint().getChessTally()%100==0){
				  score=FLAG_VALUE;
			  }
			  
		  }else if(m.getToChessPoint().getChessTally()!=-1&&m.getToChessPoint().getChessTally()/100!=GameScene.playerChessColor){
			  
			  if(m.getToChessPoint().getChessTally()%100==11){
				  score=-750;
			  }else if(m.getToChessPoint().getChessTally()%100==10){
				  score=-400;
			  }else if(m.getToChessPoint().getChessTally()%100==9){
				  score=-200;
			  }else if(m.getToChessPoint().getChessTally()%100==8){
				  score=-120;
			  }else if(m.getToChessPoint().getChessTally()%100==7){
				 score=-70;
			  }else if(m.getToChessPoint().getChessTally()%100==6){
				  score=-40;
			  }else if(m.getToChessPoint().getChessTally()%100==5){
				  score=-20;
			  }else if(m.getToChessPoint().getChessTally()%100==4){
				  score=-15;
			  }else if(m.getToChessPoint().getChessTally()%100==3){
				  score=-100;
			  }else if(m.getToChessPoint().getChessTally()%100==2){
				  score=-200;
			  }else if(m.getToChessPoint().getChessTally()%100==1){
				  score=-50;
			  }else if(m.getToChessPoint().getChessTally()%100==0){
				  score=-FLAG_VALUE;
			  }
			  
			  
		  }else if(m.getFromChessPoint().getChessTally()!=-1&&m.getFromChessPoint().getChessTally()/100==GameScene.playerChessColor&&m.getToChessPoint().getStations()==ChessPoint.CAMP&&m.getFromChessPoint().getStations()!=ChessPoint.CAMP){
			  score = -9;
		  }else if(m.getFromChessPoint().getChessTally()!=-1&&m.getFromChessPoint().getChessTally()/100==GameScene.playerChessColor&&m.getToChessPoint().getStations()!=ChessPoint.CAMP&&m.getFromChessPoint().getStations()==ChessPoint.CAMP){
			  score = 9;
		  }else if(m.getFromChessPoint().getChessTally()!=-1&&m.getFromChessPoint().getChessTally()/100!=GameScene.playerChessColor&&m.getToChessPoint().getStations()==ChessPoint.CAMP&&m.getFromChessPoint().getStations()!=ChessPoint.CAMP){
			  score = 9;
		  }else if(m.getFromChessPoint().getChessTally()!=-1&&m.getFromChessPoint().getChessTally()/100!=GameScene.playerChessColor&&m.getToChessPoint().getStations()!=ChessPoint.CAMP&&m.getFromChessPoint().getStations()==ChessPoint.CAMP){
			  score = -9;
		  }
		}
		// Same sign convention as evaluation. Example: landing on a player rank 7 scores 70 with
		// turn true and -70 with turn false.
		if(!turn){
			 return (-score);
			 
		 }
		 return score;
	}
	/**
	 * 根据局面评估的分值判断游戏是否结束
	 * @param turn 评估的一方
	 * @return 评估分值大于5000时返回true
	 */
	 public boolean isGameOver(boolean turn) {
		    // True only when the score from turn's side exceeds 5000. A score below -5000, where
		    // turn's side is losing, still returns false, so such positions keep being searched
		    // down to the depth limit.
		    int score = evaluation(turn);
		    if(score>5000){
		    	return true;
		    }else{
		    	return false;
		    }
		    
	 }
	 public boolean isGameOverByMove(boolean turn, Movement m) {
		    // No weight in moveEvaluation other than FLAG_VALUE exceeds 750, so this is true only
		    // for a move onto a rank-0 piece: a player one with turn true, or a non-player one
		    // with turn false.
		    int score = moveEvaluation(turn,m);
		    if(score>5000){
		    	return true;
		    }else{
		    	return false;
		    }
		    
	 }
	 
	 /**
	  * Applies a move in place on the two ChessPoint objects. Target without a flag element: the
	  * target takes the mover's tally and the source becomes empty (-1). Occupied target: if
	  * either side has rank 2, both lose their flag element. Otherwise a higher rank takes over
	  * the target's tally and the source loses its flag element, equal ranks both lose it, and a
	  * lower-ranked attacker changes nothing. Losing the flag element also sets a cell's tally to
	  * -1, so a cell whose piece is lost ends empty. A null target means a flip, which only clears
	  * the source's background.
	  */
	 public void makeMove(Movement m){
	 		// A non-null target is a step or a capture. The else branch below handles the flip
	 		// move.
	 		if(m.getToChessPoint()!=null){
				//目标位置没有棋子的时候直接移动过去
	 			if(!m.getToChessPoint().isFlagElement()){
		
					// The mover's tally is copied before the source is cleared; the other order
					// would copy -1 into the target.
					m.getToChessPoint().setChessTally(m.getFromChessPoint().getChessTally());
					m.getToChessPoint().setFlagElement(true);
					m.getFromChessPoint().setFlagElement(false);
					m.getFromChessPoint().setChessTally(-1);
					
	 			}else {
		 			// Rank 2 on either side removes both pieces. It is tested before the rank
		 			// comparison, so for example a rank-11 attacker on a rank-2 piece is lost as
		 			// well.
		 			if(m.getFromChessPoint().getChessTally()%100==2||m.getToChessPoint().getChessTally()%100==2){
		 				m.getFromChessPoint().setFlagElement(false);
		 				m.getToChessPoint().setFlagElement(false);
		 			}else{
			 			// Ranks are compared with %100 so the colour part is ignored. Example:
			 			// tally 107 against 205 compares 7 with 5, and the target takes 107.
			 			if(m.getFromChessPoint().getChessTally()%100>m.getToChessPoint().getChessTally()%100){
		 					//吃掉了他接着占据他的位置
			 				m.getToChessPoint().setChessTally(m.getFromChessPoint().getChessTally());
							// The source loses its flag element, which per the rule above leaves
							// that cell empty.
							m.getFromChessPoint().setFlagElement(false);
			 			}else if(m.getFromChessPoint().getChessTally()%100>=m.getToChessPoint().getChessTally()%100){
		 					//都死亡
							m.getFromChessPoint().setFlagElement(false);
							m.getToChessPoint().setFlagElement(false);
			 			}
		 			}
		 			
	 			}
					
			
			}else{
				//移动目标为空的时候说明要翻开棋子
				m.getFromChessPoint().setBackground(false);
				
			}
	 	}
	/**
	 * 得到所有可能的行棋，还有未翻开的棋子时再随机加入一个翻棋的行棋
	 * @param turn 为true时生成玩家颜色棋子的行棋，为false时生成另一方棋子的行棋
	 * @return 行棋集合
	 */
	 public  List<Movement> possibleMoves(boolean turn){
		 // Cleared first, so a list built without a flip entry leaves the flag false for the
		 // search's check of the last entry.
		 GameScene.haveTurnChessDiGui=false;
		 List<Movement> list = new ArrayList<Movement>();
		 // turn true generates moves for the player's colour. The else branch mirrors it for every
		 // other colour, with targets restricted to the player's pieces.
		 if(turn){
			 for(int i=0;i<5;i++){
		    	  for(int j=0;j<12;j++){
		    		  // Only face-up, non-empty, player-coloured pieces whose rank is neither 0
		    		  // nor 1 generate moves. Face-down pieces take part only as flip candidates.
		    		  if(!this.chessPointClone[i][j].isBackground()){//已经翻开
		    		  if(!(this.chessPointClone[i][j].getChessTally()==-1)){//不是空地
		    			  if(this.chessPointClone[i][j].getChessTally()/100== GameScene.playerChessColor){
		    				  if(!(this.chessPointClone[i][j].getChessTally()%100==1)){
		    					  if(!(this.chessPointClone[i][j].getChessTally()%100==0)){//序为1和0的棋子不移动
		    	    			  if(this.chessPointClone[i][j].getStations()==ChessPoint.RAILWAY){//这个棋子是在车站上
		    	    				  // A rank-3 piece on a RAILWAY cell may reach any railway
		    	    				  // cell, so all 60 cells are tested and path legality is left
		    	    				  // to CheckMoveWithClone.
		    	    				  if(this.chessPointClone[i][j].getChessTally()%100==3){//车的情况
		    	    					  for(int k=0;k<5;k++){
		    	  							for(int m=0;m<12;m++){
		    	  								// The target must be empty or hold a piece of any
		    	  								// colour other than the player's.
		    	  								if(this.chessPointClone[k][m].getChessTally()==-1||!(this.chessPointClone[k][m].getChessTally()/100== GameScene.playerChessColor)){//目标是空位置或者对方的子
		    	  									// For an empty target, -1%100 is -1, which always
		    	  									// passes. A piece passes only at rank 3 or lower, so
		    	  									// for example a rank-4 piece is never offered as a
		    	  									// capture here.
		    	  									if(this.chessPointClone[k][m].getChessTally()%100<=this.chessPointClone[i][j].getChessTally()%100){//目标的序必须小于等于我的序
		    	  										if(!(this.chessPointClone[k][m].isBackground())){//目标必须已经翻开
		    	  											// A railway target may lie at any distance.
		    	  											if(this.chessPointClone[k][m].getStations()==ChessPoint.RAILWAY){//目标也在车站上
		    	  												if(this.chessPointClone[k][m].getChessTally()==-1){
		    	  													// An empty target is checked with
		    	  													// checkMoveToBlankPoint and an occupied one with
		    	  													// checkMovePoint. Both receive the whole clone
		    	  													// board.
		    	  													if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[k][m], this.chessPointClone)==true)){
		    	  														Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[k][m]);
		    	  														list.add(m1);
		    	  													}
		    	  												}else{
		    	  													if(!(this.chessPointClone[k][m].isBackground())&&!(this.chessPointClone[k][m].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	  														if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[k][m],this.chessPointClone)==true)){
		    	  															Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[k][m]);
		    	  															list.add(m1);
		    	  														}
		    	  													}
		    	  												}
		    	  											}else{//目标不在车站上时只能走到相邻的位置
		    	  												// An off-railway target must be within one step
		    	  												// along both indices, diagonals included. Example:
		    	  												// from (2,5) that means rows 1 to 3 and columns 4 to
		    	  												// 6.
		    	  												if(this.chessPointClone[k][m].getChessTally()==-1){
		    	  													if(i+1 >= k && i-1<= k && j+1 >= m &&
		    	  															j-1 <= m){
		    	  														if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[k][m], this.chessPointClone)==true)){
		    	  															Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[k][m]);
		    	  															list.add(m1);
		    	  														}
		    	  													}
		    	  												}else{
		    	  													if(i+1 >= k && i-1<= k && j+1 >= m &&
		    	  															j-1 <= m){
		    	  														// An occupied off-railway target standing on a CAMP
		    	  														// cell is never offered as a capture.
		    	  														if(this.chessPointClone[k][m].getStations()!=ChessPoint.CAMP){
		    	  															if(!(this.chessPointClone[k][m].isBackground())&&!(this.chessPointClone[k][m].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	  																if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[k][m], this.chessPointClone)==true)){
		    	  																	Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[k][m]);
		    	  																	list.add(m1);
		    	  																}
		    	  															}
		    	  														}
		    	  													}
		    	  												}
		    	  											}
		    	  										}
		    	  									}
		    	  								}
		    	  							}
		    	    					  }
		    	    				  }else{//其他的棋子沿直线前进，遇到棋子就停下
		    	    					  // Other ranks on a railway walk four rays: +i, -i, +j
		    	    					  // and -j. The bounds 4 and 11 reach the board edge from
		    	    					  // any start, and each ray stops at its first occupied
		    	    					  // cell.
		    	    					  for(int i1=1;i1<5;i1++){
		    	    						  if(i+i1<5&&i+i1>=0){
		    	    							  // An occupied cell is a capture candidate only if it
		    	    							  // is face up, of another colour and accepted by
		    	    							  // checkMovePoint. The walk breaks either way because
		    	    							  // pieces block the ray.
		    	    							  if(this.chessPointClone[i+i1][j].getChessTally()!=-1){
		    	    								  if(!(this.chessPointClone[i+i1][j].isBackground())&&!(this.chessPointClone[i+i1][j].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i+i1][j],this.chessPointClone)==true)){
		    	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i1+i][j]);
		    	    										  list.add(m1);
		    	    									  }
		    	    								  }
		    	    								  break;
		    	    							  }else{
		    	    								  // An empty cell that checkMoveToBlankPoint rejects
		    	    								  // also ends the ray, so no cell beyond a rejected
		    	    								  // step is offered.
		    	    								  if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i+i1][j], this.chessPointClone)==true)){
		    	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+i1][j]);
		    	    									  list.add(m1);
		    	    								  } else {
		    	    									  break;
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    					  // Same walk toward smaller i.
		    	    					  for(int i2=-1;i2>-5;i2--){
		    	    						  if(i+i2<5&&i+i2>=0){
		    	    							  if(this.chessPointClone[i+i2][j].getChessTally()!=-1){
		    	    								  if(!(this.chessPointClone[i+i2][j].isBackground())&&!(this.chessPointClone[i+i2][j].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i+i2][j],this.chessPointClone)==true)){
		    	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i2+i][j]);
		    	    										  list.add(m1);
		    	    									  }
		    	    								  }
		    	    								  break;
		    	    							  }else{
		    	    								  if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i+i2][j], this.chessPointClone)==true)){
		    	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+i2][j]);
		    	    									  list.add(m1);
		    	    								  } else {
		    	    									  break;
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    					  // Same walk toward larger j.
		    	    					  for(int j1=1;j1<12;j1++){
		    	    						  if(j+j1<12&&j+j1>=0){
		    	    							  if(this.chessPointClone[i][j+j1].getChessTally()!=-1){
		    	    								  if(!(this.chessPointClone[i][j+j1].isBackground())&&!(this.chessPointClone[i][j+j1].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i][j+j1],this.chessPointClone)==true)){
		    	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j1+j]);
		    	    										  list.add(m1);
		    	    									  }
		    	    								  }
		    	    								  break;
		    	    							  }else{
		    	    								  if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i][j+j1], this.chessPointClone)==true)){
		    	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j+j1]);
		    	    									  list.add(m1);
		    	    								  } else {
		    	    									  break;
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    					  // Same walk toward smaller j.
		    	    					  for(int j2=-1;j2>-12;j2--){
		    	    						  if(j+j2<12&&j+j2>=0){
		    	    							  if(this.chessPointClone[i][j+j2].getChessTally()!=-1){
		    	    								  if(!(this.chessPointClone[i][j+j2].isBackground())&&!(this.chessPointClone[i][j+j2].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i][j+j2],this.chessPointClone)==true)){
		    	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j2+j]);
		    	    										  list.add(m1);
		    	    									  }
		    	    								  }
		    	    								  break;
		    	    							  }else{
		    	    								  if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i][j+j2], this.chessPointClone)==true)){
		    	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j+j2]);
		    	    									  list.add(m1);
		    	    								  } else {
		    	    									  break;
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    					  
		    	    					  // Besides the rays, the piece may take one diagonal step
		    	    					  // into an empty CAMP cell. d = -1 and 1 give (i-1,j-1)
		    	    					  // and (i+1,j+1).
		    	    					  for(int d=-1;d<=1;d+=2){//斜着走到相邻的空的2类位置
		    	    						  if(j+d>=0&&j+d<12&&i+d>=0&&i+d<5){
		    	    							  if(this.chessPointClone[i+d][j+d].getStations()==ChessPoint.CAMP){
		    	    								  if(this.chessPointClone[i+d][j+d].getChessTally()==-1){
		    	    									  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i+d][j+d], this.chessPointClone)==true){
		    	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+d][j+d]);
		    	    										  list.add(m1);
		    	    									  }
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    					  
		    	    					  // The other diagonal: d2 = -1 and 1 give (i+1,j-1) and
		    	    					  // (i-1,j+1).
		    	    					  for(int d2=-1;d2<=1;d2+=2){//另一条斜线
		    	    						  if(j+d2>=0&&j+d2<12&&i-d2>=0&&i-d2<5){
		    	    							  if(this.chessPointClone[i-d2][j+d2].getStations()==ChessPoint.CAMP){
		    	    								  if(this.chessPointClone[i-d2][j+d2].getChessTally()==-1){
		    	    									  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i-d2][j+d2], this.chessPointClone)==true){
		    	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i-d2][j+d2]);
		    	    										  list.add(m1);
		    	    									  }
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    				  }
		    	    				  
		    	    			  }else{//这个棋子不是在车站上，只考虑相邻的位置
		    	    				  // Off the railway a piece moves one step. i0 = -1 and 1
		    	    				  // cover both neighbours along j, then both along i; from
		    	    				  // (2,5) those are (2,4), (2,6), (1,5) and (3,5).
		    	    				  for(int i0=-1;i0<=1;i0+=2){
		    	    					  if(j+i0>=0&&j+i0<12){
		    	    						  if(this.chessPointClone[i][j+i0].getChessTally()==-1){
		    	    							  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i][j+i0], this.chessPointClone)==true){
		    	    								  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j+i0]);
		    	    								  list.add(m1);
		    	    							  }
		    	    						  }else{
		    	    							  // An occupied neighbour is offered only if it is
		    	    							  // face up and of another colour.
		    	    							  if(!(this.chessPointClone[i][j+i0].isBackground())&&!(this.chessPointClone[i][j+i0].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	    								  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i][j+i0], this.chessPointClone)==true)){
		    	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j+i0]);
		    	    									  list.add(m1);
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    					  // The vertical neighbours (i-1,j) and (i+1,j) follow the
		    	    					  // same empty-or-capture rule.
		    	    					  if(i+i0>=0&&i+i0<5){
		    	    						  if(this.chessPointClone[i0+i][j].getChessTally()==-1){
		    	    							  if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i0+i][j], this.chessPointClone)==true)){
		    	    								  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i0+i][j]);
		    	    								  list.add(m1);
		    	    							  }
		    	    						  }else{
		    	    							  if(!(this.chessPointClone[i+i0][j].isBackground())&&!(this.chessPointClone[i0+i][j].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	    								  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i+i0][j], this.chessPointClone)==true)){
		    	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+i0][j]);
		    	    									  list.add(m1);
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    					  
		    	    					  // From a CAMP cell the four diagonal neighbours are also
		    	    					  // open, either empty or capturable. From (2,5) this test
		    	    					  // adds (1,4) and (3,6), and the next adds (3,4) and
		    	    					  // (1,6).
		    	    					  if(i+i0>=0&&i+i0<5&&j+i0>=0&&j+i0<12){
		    	    						  if(this.chessPointClone[i][j].getStations()==ChessPoint.CAMP){//在2类位置上时还可以斜着走
		    	    							  if(this.chessPointClone[i+i0][j+i0].getChessTally()==-1){
		    	    								  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i+i0][j+i0], this.chessPointClone)==true){
		    	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+i0][j+i0]);
		    	    									  list.add(m1);
		    	    								  }
		    	    							  }else{
		    	    								  if(!(this.chessPointClone[i+i0][j+i0].isBackground())&&!(this.chessPointClone[i+i0][j+i0].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i+i0][j+i0], this.chessPointClone)==true)){
		    	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+i0][j+i0]);
		    	    										  list.add(m1);
		    	    									  }
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    					  // The second diagonal, (i-i0, j+i0).
		    	    					  if(i-i0>=0&&i-i0<5&&j+i0>=0&&j+i0<12){
		    	    						  if(this.chessPointClone[i][j].getStations()==ChessPoint.CAMP){//在2类位置上时还可以斜着走
		    	    							  if(this.chessPointClone[i-i0][j+i0].getChessTally()==-1){
		    	    								  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i-i0][j+i0], this.chessPointClone)==true){
		    	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i-i0][j+i0]);
		    	    									  list.add(m1);
		    	    								  }
		    	    							  }else{
		    	    								  if(!(this.chessPointClone[i-i0][j+i0].isBackground())&&!(this.chessPointClone[i-i0][j+i0].getChessTally()/100== GameScene.playerChessColor)){//他的子不能是背景色，也不能是我的子
		    	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i-i0][j+i0], this.chessPointClone)==true)){
		    	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i-i0][j+i0]);
		    	    										  list.add(m1);
		    	    									  }
		    	    								  }
		    	    							  }
		    	    						  }
		    	    					  }
		    	    				  }
		    	    				  
		    	    			  }
		    	    			  
		    					  }
		    					  
		    				  }
		    			  }
		    		  }
		    		  }
		    	  }
		      
			 }
			 // Flip candidates are collected without regard to colour: every face-down cell with
			 // the second index from 1 to 10.
			 List<Movement> simpleList = new ArrayList<Movement>();
				/*
				 * 收集还没有翻开的棋子，随机选择一个作为翻棋的行棋，
				 * 中间的区域没有未翻开的棋子时才考虑两端
				 */
				
				for(int i2=0;i2<5;i2++){
					for(int j2=1;j2<11;j2++){
						if(this.chessPointClone[i2][j2].isBackground()){				
							simpleList.add(new Movement (this.chessPointClone[i2][j2],null));
							
						}
						
						
					}
					
				}
			
				// Face-down cells at the two ends, second index 0 or 11, are considered only when
				// none remain in between.
				if(simpleList.size()<=0){
					for(int i2=0;i2<5;i2++){
						for(int j2=0;j2<12;j2+=11){//两端的底线
							if(this.chessPointClone[i2][j2].isBackground()){				
								simpleList.add(new Movement (this.chessPointClone[i2][j2],null));
								
							}
							
							
						}
						
					}
					
				}

				if(simpleList.size()>0){
				// Math.random() lies in [0,1), so rand is a whole number from 0 to 1000. The index
				// is rand % size; for example 523 with 7 candidates picks index 5. Repeated calls
				// on the same board can therefore return different flip moves.
				double rand =Math.ceil(Math.random()*1000);
					
					 // At most one flip move is added, and it is appended after all other moves.
					 // The search identifies it by that last position together with the flag.
					 list.add(simpleList.get(new Double(rand).intValue()%simpleList.size()));
					 
					 // The flag is set only when a flip entry was appended, here or at the same
					 // step in the other branch.
					 GameScene.haveTurnChessDiGui=true;
					
				}
				
			 // The list may be empty only if no piece can move and no face-down cell remains.
			 return list;
			
		 }else{
		 
		    	  // Mirror of the branch above for the side whose colour is not
		    	  // GameScene.playerChessColor. Capture targets must now be the player's face-up
		    	  // pieces.
		    	  for(int i=0;i<5;i++){
		    	  for(int j=0;j<12;j++){
		    		  // Movers are face-up, non-empty pieces of another colour whose rank is
		    		  // neither 1 nor 0.
		    		  if((!this.chessPointClone[i][j].isBackground())&&((!(this.chessPointClone[i][j].getChessTally()==-1))&&!(this.chessPointClone[i][j].getChessTally()/100== GameScene.playerChessColor)&&!(this.chessPointClone[i][j].getChessTally()%100==1))&&(!(this.chessPointClone[i][j].getChessTally()%100==0))){//场上另一方已翻开且序不为1和0的棋子
		    			  if(this.chessPointClone[i][j].getStations()==ChessPoint.RAILWAY){//这个棋子是在车站上
	    				  if(this.chessPointClone[i][j].getChessTally()%100==3){//车的情况
	    					  for(int k=0;k<5;k++){
	  							for(int m=0;m<12;m++){
	  								// A rank-3 target must be empty or a player piece. Empty
	  								// targets pass the next rank test because -1%100 is -1.
	  								if(this.chessPointClone[k][m].getChessTally()==-1||this.chessPointClone[k][m].getChessTally()/100== GameScene.playerChessColor){//目标是空位置或者玩家的子
	  									if(this.chessPointClone[k][m].getChessTally()%100<=this.chessPointClone[i][j].getChessTally()%100){
	  										if(!(this.chessPointClone[k][m].isBackground())){
	  											if(this.chessPointClone[k][m].getStations()==ChessPoint.RAILWAY){
	  												if(this.chessPointClone[k][m].getChessTally()==-1){
	  													if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[k][m], this.chessPointClone)==true)){
	  														Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[k][m]);
	  														list.add(m1);
	  													}
	  												}else{
	  													if(!(this.chessPointClone[k][m].isBackground())&&(this.chessPointClone[k][m].getChessTally()/100== GameScene.playerChessColor)){
	  														if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[k][m], this.chessPointClone)==true)){
	  															Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[k][m]);
	  															list.add(m1);
	  														}
	  													}
	  												}
	  											}else{//目标不在车站上时只能走到相邻的位置
	  												// An off-railway target must lie within one step
	  												// along both indices, as in the player branch.
	  												if(this.chessPointClone[k][m].getChessTally()==-1){
	  													if(i+1 >= k && i-1<= k && j+1 >= m &&
	  															j-1 <= m){
	  														if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[k][m], this.chessPointClone)==true)){
	  															Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[k][m]);
	  															list.add(m1);
	  														}
	  													}
	  												}else{
	  													if(i+1 >= k && i-1<= k && j+1 >= m &&
	  															j-1 <= m){
	  														// A player piece on a CAMP cell is never offered as
	  														// a capture from here.
	  														if(this.chessPointClone[k][m].getStations()!=ChessPoint.CAMP){
	  															if(!(this.chessPointClone[k][m].isBackground())&&(this.chessPointClone[k][m].getChessTally()/100== GameScene.playerChessColor)){
	  																if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[k][m], this.chessPointClone)==true)){
	  																	Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[k][m]);
	  																	list.add(m1);
	  																}
	  															}
	  														}
	  													}
	  												}
	  											}
	  										}
	  									}
	  								}
	  							}
	    					  }
	    				  }else{//其他的棋子沿直线前进，遇到棋子就停下
	    					  // Rays for non-rank-3 railway pieces. Each stops at the first
	    					  // occupied cell or at an empty cell that checkMoveToBlankPoint
	    					  // rejects.
	    					  for(int i1=1;i1<5;i1++){
	    						  if(i+i1<5&&i+i1>=0){
	    							  if(this.chessPointClone[i+i1][j].getChessTally()!=-1){
	    								  if(!(this.chessPointClone[i+i1][j].isBackground())&&(this.chessPointClone[i+i1][j].getChessTally()/100== GameScene.playerChessColor)){
	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i+i1][j],this.chessPointClone)==true)){
	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i1+i][j]);
	    										  list.add(m1);
	    									  }
	    								  }
	    								  break;
	    							  }else{
	    								  if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i+i1][j], this.chessPointClone)==true)){
	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+i1][j]);
	    									  list.add(m1);
	    								  } else {
	    									  break;
	    								  }
	    							  }
	    						  }
	    					  }
	    					  for(int i2=-1;i2>-5;i2--){
	    						  if(i+i2<5&&i+i2>=0){
	    							  if(this.chessPointClone[i+i2][j].getChessTally()!=-1){
	    								  if(!(this.chessPointClone[i+i2][j].isBackground())&&(this.chessPointClone[i+i2][j].getChessTally()/100== GameScene.playerChessColor)){
	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i+i2][j],this.chessPointClone)==true)){
	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i2+i][j]);
	    										  list.add(m1);
	    									  }
	    								  }
	    								  break;
	    							  }else{
	    								  if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i+i2][j], this.chessPointClone)==true)){
	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+i2][j]);
	    									  list.add(m1);
	    								  } else {
	    									  break;
	    								  }
	    							  }
	    						  }
	    					  }
	    					  for(int j1=1;j1<12;j1++){
	    						  if(j+j1<12&&j+j1>=0){
	    							  if(this.chessPointClone[i][j+j1].getChessTally()!=-1){
	    								  if(!(this.chessPointClone[i][j+j1].isBackground())&&(this.chessPointClone[i][j+j1].getChessTally()/100== GameScene.playerChessColor)){
	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i][j+j1],this.chessPointClone)==true)){
	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j1+j]);
	    										  list.add(m1);
	    									  }
	    								  }
	    								  break;
	    							  }else{
	    								  if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i][j+j1], this.chessPointClone)==true)){
	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j+j1]);
	    									  list.add(m1);
	    								  } else {
	    									  break;
	    								  }
	    							  }
	    						  }
	    					  }
	    					  for(int j2=-1;j2>-12;j2--){
	    						  if(j+j2<12&&j+j2>=0){
	    							  if(this.chessPointClone[i][j+j2].getChessTally()!=-1){
	    								  if(!(this.chessPointClone[i][j+j2].isBackground())&&(this.chessPointClone[i][j+j2].getChessTally()/100== GameScene.playerChessColor)){
	    									  if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i][j+j2],this.chessPointClone)==true)){
	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j2+j]);
	    										  list.add(m1);
	    									  }
	    								  }
	    								  break;
	    							  }else{
	    								  if((CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i][j+j2], this.chessPointClone)==true)){
	    									  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j+j2]);
	    									  list.add(m1);
	    								  } else {
	    									  break;
	    								  }
	    							  }
	    						  }
	    					  }
	    					  
	    					  // One diagonal step into an empty CAMP cell, on both diagonals, as
	    					  // in the player branch.
	    					  for(int d=-1;d<=1;d+=2){//斜着走到相邻的空的2类位置
	    						  if(j+d>=0&&j+d<12&&i+d>=0&&i+d<5){
	    							  if(this.chessPointClone[i+d][j+d].getStations()==ChessPoint.CAMP){
	    								  if(this.chessPointClone[i+d][j+d].getChessTally()==-1){
	    									  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i+d][j+d], this.chessPointClone)==true){
	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+d][j+d]);
	    										  list.add(m1);
	    									  }
	    								  }
	    							  }
	    						  }
	    					  }
	    					  
	    					  for(int d2=-1;d2<=1;d2+=2){//另一条斜线
	    						  if(j+d2>=0&&j+d2<12&&i-d2>=0&&i-d2<5){
	    							  if(this.chessPointClone[i-d2][j+d2].getStations()==ChessPoint.CAMP){
	    								  if(this.chessPointClone[i-d2][j+d2].getChessTally()==-1){
	    									  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i-d2][j+d2], this.chessPointClone)==true){
	    										  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i-d2][j+d2]);
	    										  list.add(m1);
	    									  }
	    								  }
	    							  }
	    						  }
	    					  }
	    				  }
	    					  
		    		  }else{//这个棋子不是在车站上，只考虑相邻的位置
		    			  // Off the railway, one step along j and along i for dir = -1 and 1, and
		    			  // the diagonals when standing on a CAMP cell.
		    			  for(int dir=-1;dir<=1;dir+=2){
		    				  if(j+dir>=0&&j+dir<12){
		    					  if(this.chessPointClone[i][j+dir].getChessTally()==-1){
		    						  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i][j+dir], this.chessPointClone)==true){
		    								  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j+dir]);
		    								list.add(m1);
		    							  
		    						 }
		    					  }else{
		    						if(!(this.chessPointClone[i][j+dir].isBackground())&&(this.chessPointClone[i][j+dir].getChessTally()/100== GameScene.playerChessColor)){
			    							if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i][j+dir], this.chessPointClone)==true)){
				    								Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i][j+dir]);
						    						list.add(m1);
					    							}
			    							
	    								} 
		    						
		    					  }
		    					  }
		    				  
		    				  if(i+dir>=0&&i+dir<5){
		    					  if(this.chessPointClone[i+dir][j].getChessTally()==-1){
		    						  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i+dir][j], this.chessPointClone)==true){
		    								  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+dir][j]);
		    								list.add(m1);
		    							  
		    						 }
		    					  }else{
		    						if(!(this.chessPointClone[i+dir][j].isBackground())&&(this.chessPointClone[i+dir][j].getChessTally()/100== GameScene.playerChessColor)){
			    							if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i+dir][j], this.chessPointClone)==true)){
				    								Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+dir][j]);
						    						list.add(m1);
					    							}
			    							
	    								} 
		    						
		    					  }
		    					  }
		    				 
		    				  // Diagonal steps are allowed only when the mover stands on a CAMP
		    				  // cell.
		    				  if(i+dir>=0&&i+dir<5&&j+dir>=0&&j+dir<12){
		    					  if(this.chessPointClone[i][j].getStations()==ChessPoint.CAMP){//在2类位置上时还可以斜着走
			    					  if(this.chessPointClone[i+dir][j+dir].getChessTally()==-1){
			    						  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i+dir][j+dir], this.chessPointClone)==true){
			    								  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+dir][j+dir]);
			    								list.add(m1);
			    							  
			    						 }
			    					  }else{
			    						if(!(this.chessPointClone[i+dir][j+dir].isBackground())&&(this.chessPointClone[i+dir][j+dir].getChessTally()/100== GameScene.playerChessColor)){
				    							if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i+dir][j+dir], this.chessPointClone)==true)){
					    								Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i+dir][j+dir]);
							    						list.add(m1);
						    							}
				    							
		    								} 
			    						
			    					  }
		    					  }
		    					  }
		    				  
		    				  if(i-dir>=0&&i-dir<5&&j+dir>=0&&j+dir<12){
		    					  if(this.chessPointClone[i][j].getStations()==ChessPoint.CAMP){//在2类位置上时还可以斜着走
			    					  if(this.chessPointClone[i-dir][j+dir].getChessTally()==-1){
			    						  if(CheckMoveWithClone.checkMoveToBlankPoint(this.chessPointClone[i][j], this.chessPointClone[i-dir][j+dir], this.chessPointClone)==true){
			    								  Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i-dir][j+dir]);
			    								list.add(m1);
			    							  
			    						 }
			    					  }else{
			    						if(!(this.chessPointClone[i-dir][j+dir].isBackground())&&(this.chessPointClone[i-dir][j+dir].getChessTally()/100== GameScene.playerChessColor)){
				    							if((CheckMoveWithClone.checkMovePoint(this.chessPointClone[i][j], this.chessPointClone[i-dir][j+dir], this.chessPointClone)==true)){
					    								Movement m1 = new Movement(this.chessPointClone[i][j], this.chessPointClone[i-dir][j+dir]);
							    						list.add(m1);
						    							}
				    							
		    								} 
			    						
			    					  }
		    					  }
		    					  }
		    			  }
		    		  }
		    		  }
		    	  }
		      }
			 
		      // Flip candidates are gathered exactly as in the player branch, so both sides draw
		      // from the same face-down cells.
		      List<Movement> simpleList = new ArrayList<Movement>();
				/*
				 * 收集还没有翻开的棋子，随机选择一个作为翻棋的行棋，
				 * 中间的区域没有未翻开的棋子时才考虑两端
				 */
				
				for(int i2=0;i2<5;i2++){
					for(int j2=1;j2<11;j2++){
						if(this.chessPointClone[i2][j2].isBackground()){			
							simpleList.add(new Movement (this.chessPointClone[i2][j2],null));
							
						}
						
						
					}
					
				}
			
				// The end cells, second index 0 or 11, are used only when the middle has no
				// face-down cell.
				if(simpleList.size()<=0){
					for(int i2=0;i2<5;i2++){
						for(int j2=0;j2<12;j2+=11){//两端的底线
							if(this.chessPointClone[i2][j2].isBackground()){				
								simpleList.add(new Movement (this.chessPointClone[i2][j2],null));
								
							}
							
							
						}
						
					}
					
				}
				// Picks rand % size with rand from 0 to 1000, then appends the flip as the last
				// entry and sets the shared flag.
				if(simpleList.size()>0){
				double rand =Math.ceil(Math.random()*1000);
					
					 list.add(simpleList.get(new Double(rand).intValue()%simpleList.size()));
					 GameScene.haveTurnChessDiGui=true;
					
				}
				
		    	 // Returns the ordinary moves in scan order, followed by at most one flip move.
		    	 return list;  
			}
	}
	
}
