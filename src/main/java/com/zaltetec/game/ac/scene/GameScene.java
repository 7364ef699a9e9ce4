/*
 * Runs one board game against the computer. The constructor builds the layers, buttons, static
 * sprites and board points and starts a repeating timer task, while startGame deals the pieces and
 * lays them out on a background thread. Computer moves also run on worker threads; after each side
 * moves, checkGameOverAfterPlayer or checkGameOverAfterComputer scores the board and posts a
 * result task to the UI thread. Most game state lives in static fields shared with other classes
 * (board points, move lists, turn and result flags), so endGame must reset them before every new
 * game and on leaving the scene.
 */
package com.zaltetec.game.ac.scene;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;

import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.ac.dialog.GameDialog;
import com.zaltetec.game.ac.element.ACTextSprite;
import com.zaltetec.game.ac.element.ChessSprite;
import com.zaltetec.game.ac.element.Player;
import com.zaltetec.game.ac.utils.AssetUtil;
import com.zaltetec.game.ac.utils.AudioUtil;
import com.zaltetec.game.ac.utils.ChessPoint;
import com.zaltetec.game.ac.utils.ComputerOperate;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.ac.utils.Movement;
import com.zaltetec.game.engine.layer.EngineLayer;
import com.zaltetec.game.engine.scene.Scene;
import com.zaltetec.game.engine.utils.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class GameScene extends Scene {
	public static final int addValue = 2;
	private GameScene scene = null;
	private EngineLayer backgroundLayer = null;
	private EngineLayer staticLayer = null;
	EngineLayer chessLayer = null;
	private EngineLayer buttonLayer = null;
	Timer timer = null;
	/**
	 * Search depth for the computer player; endGame restores it to 3.
	 */
	static int searchDepth = 3;
	/**
	 * Turn countdown, put back to 10 by resetCountdown.
	 */
	int countdown = 10;
	private int coinMultiple = 0;
	private String statusText = null;
	HashMap staticSprites;
	List chessSprites = new ArrayList();
	public Player[] mPlayers;
	boolean notStarted = true;
	boolean waitingForComputer = false;
	private HashMap buttonSprites;
	/**
	 * Board of 5 by 12 points, replaced by the constructor with the points AssetUtil creates and
	 * cleared point by point in endGame.
	 */
	public static ChessPoint[][] chessPoints = new ChessPoint[5][12];

	public static ChessSprite fromChessSprite = null;
	public static int playerChessColor = -1;
	public static List huaZeroChess = null;
	public static List otherHuaChess = null;
	public static boolean playerFirst = true;
	public static boolean isPlayerRunning = true;// true：玩家走棋 false：电脑走棋
	public static int isGameOver = 0;// 游戏是否结束 0：未结束 1：结束 玩家赢 -1：结束
										// 玩家输 -2：和棋
	public static boolean haveTurnChess = false;
	public static boolean haveTurnChessDiGui = false;
	/**
	 * Candidate computer moves; selectRepeatMoveChess reads them by the same index as its values
	 * array.
	 */
	public static List<Movement> moveFirst = new ArrayList<Movement>();
	/**
	 * History of moves made, newest last; the repeat checks look back through its last eight
	 * entries, and 350 entries end the game as a draw.
	 */
	public static List<Movement> undoSteps = new ArrayList<Movement>();
	/**
	 * Once this reaches 60 the end checks declare a draw; endGame sets it back to 0.
	 */
	public static int totalNotEat = 0;

	public GameScene(Activity activity) {
		super(activity);
		this.sceneFlag = false;
		this.scene = this;

		this.scene.setBackGround("img/game_background.png", true);
		this.staticLayer = new EngineLayer();
		this.scene.addLayer(this.staticLayer);
		this.chessLayer = new EngineLayer();
		this.scene.addLayer(this.chessLayer);
		this.buttonLayer = new EngineLayer();
		this.scene.addLayer(this.buttonLayer);
		this.mPlayers = GameConfig.gPlayers;

		this.buttonSprites = AssetUtil
				.initButton(this.activity, this.buttonLayer, this.scene);
		this.staticSprites = AssetUtil.initStaticSprites(this.activity, this.staticLayer);
		// Assigns the static board array, so other classes reading GameScene.chessPoints see the
		// points created for this scene.
		this.chessPoints = AssetUtil.initChessPoint(this.activity, this.staticLayer, this);
		this.huaZeroChess = new ArrayList();
		this.otherHuaChess = new ArrayList();

		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}

		this.timer = new Timer();
		// The timer task first runs after 100 ms and then every 500 ms until the timer is
		// cancelled on leaving the scene.
		this.timer.schedule(new GameTimerTask(this), 100L, 500L);
		this.coinMultiple = GameConfig.gGameLevelData.getMultiple();
		AudioUtil.playBackgroundMusic(this.activity);
	}

	// Refreshes the clock display and the first player's coins
	void refreshTimeAndCoin() {
		ACTextSprite timeSprite = (ACTextSprite) this.staticSprites.get("time");
		if (timeSprite != null) {
			timeSprite.setText(ToolUtil.getSystemTime());
		}
		if (this.mPlayers[0] != null && this.mPlayers.length > 0) {
			this.mPlayers[0].addCoin(this.activity, 0);
		}
	}

	void resetCountdown() {
		this.countdown = 10;
	}

	void clearWaitingForComputer() {
		this.waitingForComputer = false;
	}

	/**
	 * Resets every static game flag and move list, clears all 60 board points, removes the pieces
	 * from the chess layer and clears each player. isPlayerRunning ends false, so no side is to
	 * move until startGame sets it.
	 */
	public void endGame() {
		isGameOver = 0;
		playerChessColor = -1;
		playerFirst = true;
		isPlayerRunning = false;
		fromChessSprite = null;
		haveTurnChess = false;
		haveTurnChessDiGui = false;
		notStarted = true;
		moveFirst = new ArrayList();
		waitingForComputer = false;
		undoSteps = new ArrayList();
		searchDepth = 3;
		totalNotEat = 0;
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 12; j++) {
				chessPoints[i][j].setFlagElement(false);
				chessPoints[i][j].flagRunning = false;
				chessPoints[i][j].setChessTally(-1);
				chessPoints[i][j].setBackground(false);
			}
		}

		this.chessLayer.removeAll();
		if (mPlayers != null) {
			for (Player mPlayer : mPlayers) {
				mPlayer.clear();
			}
		}
	}

	/**
	 * Clears the previous game first, marks the player to move, deals new pieces into the chess
	 * layer with the freshly emptied hua lists, and then runs the layout on a new thread.
	 */
	public void startGame() {
		endGame();
		this.isPlayerRunning = true;
		this.notStarted = false;

		((ACTextSprite) this.staticSprites.get("time")).setVisible(true);
		this.chessSprites = AssetUtil.initChess(this.activity, this.chessLayer, this,
				huaZeroChess, otherHuaChess);

		new Thread(new ChessLayoutRunnable(this)).start();
	}

	/**
	 * Starts ComputerMoveRunnable on a new thread with this scene as its target.
	 */
	public void startUnsortedComputerMove(GameScene scene) {
		new Thread(new ComputerMoveRunnable(this)).start();
	}

	public void startComputerMove(GameScene scene) {
		new Thread(new ComputerMoveTask(this)).start();
	}

	/**
	 * Only the newest candidate in moveFirst is looked at: if it has no destination point, its
	 * piece is turned face down again. An empty list does nothing.
	 */
	public void changeComputerMove(List moves) {
		if (moveFirst.size() == 0) {
			return;
		}
		if ((moveFirst.get(moveFirst.size() - 1) != null)
				&& (moveFirst.get(moveFirst.size() - 1).getToChessPoint() == null)) {
			moveFirst.get(moveFirst.size() - 1)
					.getFromChessSprite().setShowBack(true);
		}
	}

	/**
	 * Picks a piece to steer the computer away from repetition. values scores the candidates in
	 * moveFirst by index, and only a candidate scoring below the lowest value kept so far is
	 * checked. A from point stores hua * 100 + tally, so 305 reads as hua 3 and tally 5.
	 */
	public ChessSprite selectRepeatMoveChess(int[] values, List moveFirst) {
		int min = Integer.MAX_VALUE;
		ChessSprite chessSprite = null;
		for (int cur = 0; cur < values.length; cur++) {
			if (values[cur] < min) {
				int repeatTimes = 0;
				int repeatMoveTimes = 0;
				// Needs at least nine history entries and scans the eight newest, counting those
				// with no target sprite that moved a piece of the candidate's tally and hua while
				// the candidate goes to an empty point.
				if (undoSteps.size() >= 9) {
					for (int p = 1; p < 9; p++) {
						if ((((Movement) undoSteps
										.get(undoSteps.size() - p))
										.getToChessSprite() == null)
								&& (((Movement) undoSteps.get(undoSteps.size()
										- p)).getToChessPoint() != null)
								&& (((Movement) moveFirst.get(cur))
										.getToChessPoint() != null)
								&& (((Movement) moveFirst.get(cur))
										.getToChessPoint().getChessTally() == -1)
								&& (((Movement) undoSteps.get(undoSteps.size()
										- p)).getFromChessSprite().getChess()
										.getTally() == ((Movement) moveFirst
										.get(cur)).getFromChessPoint()
										.getChessTally() % 100)
								&& (((Movement) undoSteps.get(undoSteps.size()
										- p)).getFromChessSprite().getChess()
										.getHua() == ((Movement) moveFirst
										.get(cur)).getFromChessPoint()
										.getChessTally() / 100)) {
							// If the newest, third-newest and fifth-newest moves all used the same
							// sprite, the count is zeroed and the scan stops; otherwise each match
							// adds one.
							if (((Movement) undoSteps.get(undoSteps.size() - 1))
									.getFromChessSprite() == ((Movement) undoSteps
									.get(undoSteps.size() - 3))
									.getFromChessSprite()) {
								if (((Movement) undoSteps.get(undoSteps.size() - 1))
										.getFromChessSprite() == ((Movement) undoSteps
										.get(undoSteps.size() - 5))
										.getFromChessSprite()) {
									repeatMoveTimes = 0;

									break;
								}

								repeatMoveTimes++;
							} else {
								repeatMoveTimes++;
							}
						}
					}
				}

				// Four or more such matches on a board not already decided for values[cur] return
				// at once the piece standing on the candidate's from point.
				if ((!checkGameOverWithStep(values[cur]))
						&& (repeatMoveTimes >= 4)) {
					for (int j = 0; j < this.mPlayers.length; j++) {
						for (int k = 0; k < this.mPlayers[j]
								.getmChessSprite().size(); k++) {
							if ((((ChessSprite) this.mPlayers[j]
									.getmChessSprite().get(k)).getChessPoint()
									.getLayoutX() == ((Movement) moveFirst
									.get(cur)).getFromChessPoint().getLayoutX())
									&& (((ChessSprite) this.mPlayers[j]
											.getmChessSprite().get(k))
											.getChessPoint().getLayoutY() == ((Movement) moveFirst
											.get(cur)).getFromChessPoint()
											.getLayoutY())) {
								chessSprite = (ChessSprite) this.mPlayers[j]
										.getmChessSprite().get(k);
								if (chessSprite == null) {
									continue;
								}
								break;
							}
						}
					}
					return chessSprite;
				}

				// repeatTimes counts history entries that repeat this candidate exactly: same
				// piece, same from point and same to point.
				if (undoSteps.size() >= 9) {
					for (int p = 1; p < 9; p++) {
						repeatTimes = (((Movement) undoSteps.get(undoSteps
								.size() - p)).getToChessSprite() == null) && (((Movement) undoSteps.get(undoSteps.size() - p)).getToChessPoint() != null) && (((Movement) moveFirst.get(cur)).getToChessPoint() != null) && (((Movement) moveFirst.get(cur)).getToChessPoint().getChessTally() == -1) && (((Movement) undoSteps.get(undoSteps.size() - p)).getFromChessSprite().getChess().getTally() == ((Movement) moveFirst.get(cur)).getFromChessPoint().getChessTally() % 100) && (((Movement) undoSteps.get(undoSteps.size() - p)).getFromChessSprite().getChess().getHua() == ((Movement) moveFirst.get(cur)).getFromChessPoint().getChessTally() / 100) && (((Movement) undoSteps.get(undoSteps.size() - p)).getFromChessPoint().getLayoutX() == ((Movement) moveFirst.get(cur)).getFromChessPoint().getLayoutX()) && (((Movement) undoSteps.get(undoSteps.size() - p)).getFromChessPoint().getLayoutY() == ((Movement) moveFirst.get(cur)).getFromChessPoint().getLayoutY()) && (((Movement) undoSteps.get(undoSteps.size() - p)).getToChessPoint().getLayoutX() == ((Movement) moveFirst.get(cur)).getToChessPoint().getLayoutX()) && (((Movement) undoSteps.get(undoSteps.size() - p)).getToChessPoint().getLayoutY() == ((Movement) moveFirst.get(cur)).getToChessPoint().getLayoutY()) ? repeatTimes + 1 : repeatTimes;
					}
				}

				// Two exact repeats make the candidate's piece the answer but leave min unchanged,
				// so the scan goes on; otherwise the candidate's value becomes the new minimum.
				// With values 5, 3, 3 and no repeats, min becomes 5 and then 3, and the third is
				// skipped because it is not below 3.
				if ((!checkGameOverWithStep(values[cur]))
						&& (repeatTimes >= 2)) {
					for (int j = 0; j < this.mPlayers.length; j++) {
						for (int k = 0; k < this.mPlayers[j]
								.getmChessSprite().size(); k++) {
							if ((((ChessSprite) this.mPlayers[j]
									.getmChessSprite().get(k)).getChessPoint()
									.getLayoutX() == ((Movement) moveFirst
									.get(cur)).getFromChessPoint().getLayoutX())
									&& (((ChessSprite) this.mPlayers[j]
											.getmChessSprite().get(k))
											.getChessPoint().getLayoutY() == ((Movement) moveFirst
											.get(cur)).getFromChessPoint()
											.getLayoutY())) {
								chessSprite = (ChessSprite) this.mPlayers[j]
										.getmChessSprite().get(k);
								if (chessSprite == null) {
									continue;
								}
								break;
							}
						}
					}
				} else {
					min = values[cur];
				}
			}
		}

		// Null when no candidate met either repeat rule.
		return chessSprite;
	}

	/**
	 * Checks the board after the player's move in a fixed order: player score above 7500, then no
	 * player moves, then no computer moves, then the draw limits. The first hit sets isGameOver
	 * and posts its result task to the UI thread; if none hits, nothing changes.
	 */
	public void checkGameOverAfterPlayer() {
		ComputerOperate computerOperate = new ComputerOperate(chessPoints);
		int playerScore = computerOperate.evaluation(false);

		List computerMoves = computerOperate.possibleMoves(false);
		List playerMoves = computerOperate.possibleMoves(true);

		if (playerScore > 7500) {
			isGameOver = 1;
			this.activity.runOnUiThread(new AfterPlayerHighScoreResult(this));
		} else if ((playerMoves == null) || (playerMoves.size() == 0)) {
			isGameOver = -1;
			this.activity.runOnUiThread(new AfterPlayerNoPlayerMoveResult(this));
		} else if ((computerMoves == null) || (computerMoves.size() == 0)) {
			isGameOver = 1;
			this.activity.runOnUiThread(new AfterPlayerNoComputerMoveResult(this));
		} else if ((this.totalNotEat >= 60) || (undoSteps.size() >= 350)) {
			isGameOver = -2;
			this.activity.runOnUiThread(new AfterPlayerDrawResult(this));
		}
	}

	/**
	 * Same order as checkGameOverAfterPlayer, led by a computer score of -7500 or lower as a
	 * player loss; when the game goes on, the turn passes back to the player.
	 */
	public void checkGameOverAfterComputer(int computerScore) {
		ComputerOperate computerOperate = new ComputerOperate(chessPoints);
		int playerScore = computerOperate.evaluation(false);

		List computerMoves = computerOperate.possibleMoves(false);
		List playerMoves = computerOperate.possibleMoves(true);

		if (computerScore <= -7500) {
			isGameOver = -1;
			this.activity.runOnUiThread(new AfterComputerLowScoreResult(this));
		} else if (playerScore > 7500) {
			isGameOver = 1;
			this.activity.runOnUiThread(new AfterComputerHighScoreResult(this));
		} else if ((playerMoves == null) || (playerMoves.size() == 0)) {
			isGameOver = -1;
			this.activity.runOnUiThread(new AfterComputerNoPlayerMoveResult(this));
		} else if ((computerMoves == null) || (computerMoves.size() == 0)) {
			isGameOver = 1;
			this.activity.runOnUiThread(new AfterComputerNoComputerMoveResult(this));
		} else if ((this.totalNotEat >= 60) || (undoSteps.size() >= 350)) {
			isGameOver = -2;
			this.activity.runOnUiThread(new AfterComputerDrawResult(this));
		} else {
			isPlayerRunning = true;
		}
	}

	/**
	 * Tests the same win and loss conditions as checkGameOverAfterComputer without the draw limits
	 * and without changing any state; callers pass a candidate's score as computerScore.
	 */
	public boolean checkGameOverWithStep(int computerScore) {
		ComputerOperate computerOperate = new ComputerOperate(chessPoints);
		int playerScore = computerOperate.evaluation(false);

		List computerMoves = computerOperate.possibleMoves(false);
		List playerMoves = computerOperate.possibleMoves(true);

		if ((computerScore <= -7500) || (playerScore > 7500)
				|| (playerMoves == null) || (playerMoves.size() == 0)
				|| (computerMoves == null) || (computerMoves.size() == 0)) {
			return true;
		}
		return false;
	}

	/**
	 * A loss costs 20 coins, a win gives 20 and a draw none; each of these shows the result dialog
	 * and makes the start button usable again. The clock is hidden in every case, including
	 * isGameOver 0, where no dialog appears.
	 */
	public void showResult() {
		if (isGameOver == -1) {
			GameDialog.showGameResultDialog(this.activity, "falil", this.scene);
			((ACTextSprite) this.buttonSprites.get("start")).setVisible(true);
			((ACTextSprite) this.buttonSprites.get("start")).setClickAble(true);
			this.mPlayers[0].addCoin(this.activity, -20);
		} else if (isGameOver == 1) {
			GameDialog.showGameResultDialog(this.activity, "win", this.scene);
			((ACTextSprite) this.buttonSprites.get("start")).setVisible(true);
			((ACTextSprite) this.buttonSprites.get("start")).setClickAble(true);
			this.mPlayers[0].addCoin(this.activity, 20);
		} else if (isGameOver == -2) {
			GameDialog.showGameResultDialog(this.activity, "draw", this.scene);
			((ACTextSprite) this.buttonSprites.get("start")).setVisible(true);
			((ACTextSprite) this.buttonSprites.get("start")).setClickAble(true);
		}
		((ACTextSprite) this.staticSprites.get("time")).setVisible(false);
	}

	@Override
	public boolean onKeyDown(int keyCode) {
		// Before a game starts, Back stops the timer, resets, submits the score and opens
		// LevelScene; during a game it asks for confirmation through the dialog listeners. The key
		// is passed on to the base scene either way.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (this.notStarted) {
				this.timer.cancel();
				endGame();
				GameConfig.submitScore();
				this.activity.setScene(new LevelScene(this.activity));
			} else {
				new AlertDialog.Builder(this.activity).setTitle("退出按钮")
						.setMessage("确定退出游戏？")
						.setPositiveButton("确定", new ExitGameDialogListener(this))
						.setNegativeButton("取消", new CancelDialogListener(this))
						.create().show();
			}
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			this.activity.openOptionsMenu();
		}
		return super.onKeyDown(keyCode);
	}

	/**
	 * Leaves through runScene(0) and stops the music; exitGame below does the same steps but opens
	 * LevelScene instead.
	 */
	public void exitGameScene() {
		this.timer.cancel();
		endGame();
		GameConfig.submitScore();
		this.activity.runScene(0);
		AudioUtil.stopMusic();
	}

	public void exitGame() {
		this.timer.cancel();
		endGame();
		GameConfig.submitScore();
		this.activity.setScene(new LevelScene(this.activity));
		AudioUtil.stopMusic();
	}

	/**
	 * Moves the dropdown sprite to its second location, shows and enables the sound, setting, back
	 * and close buttons and hides the open button; dropDownMenuClose reverses each step.
	 */
	public void dropDownMenuOpen() {
		((ACTextSprite) this.buttonSprites.get("dropdownmenu"))
				.setLocationInReality(
						LocationUtil.BUTTON_DROPDOWNMENU2_LOCATION.x,
						LocationUtil.BUTTON_DROPDOWNMENU2_LOCATION.y);
		((ACTextSprite) this.buttonSprites.get("settingsound"))
				.setVisible(true);
		((ACTextSprite) this.buttonSprites.get("settingsound"))
				.setClickAble(true);
		((ACTextSprite) this.buttonSprites.get("setting")).setVisible(true);
		((ACTextSprite) this.buttonSprites.get("setting")).setClickAble(true);
		((ACTextSprite) this.buttonSprites.get("back")).setVisible(true);
		((ACTextSprite) this.buttonSprites.get("back")).setClickAble(true);
		((ACTextSprite) this.buttonSprites.get("dropdownmenuclose"))
				.setVisible(true);
		((ACTextSprite) this.buttonSprites.get("dropdownmenuclose"))
				.setClickAble(true);
		((ACTextSprite) this.buttonSprites.get("dropdownmenuopen"))
				.setVisible(false);
		((ACTextSprite) this.buttonSprites.get("dropdownmenuopen"))
				.setClickAble(false);
	}

	public void dropDownMenuClose() {
		((ACTextSprite) this.buttonSprites.get("dropdownmenu"))
				.setLocationInReality(
						LocationUtil.BUTTON_DROPDOWNMENU1_LOCATION.x,
						LocationUtil.BUTTON_DROPDOWNMENU1_LOCATION.y);
		((ACTextSprite) this.buttonSprites.get("settingsound"))
				.setVisible(false);
		((ACTextSprite) this.buttonSprites.get("settingsound"))
				.setClickAble(false);
		((ACTextSprite) this.buttonSprites.get("setting")).setVisible(false);
		((ACTextSprite) this.buttonSprites.get("setting")).setClickAble(false);
		((ACTextSprite) this.buttonSprites.get("back")).setVisible(false);
		((ACTextSprite) this.buttonSprites.get("back")).setClickAble(false);
		((ACTextSprite) this.buttonSprites.get("dropdownmenuclose"))
				.setVisible(false);
		((ACTextSprite) this.buttonSprites.get("dropdownmenuclose"))
				.setClickAble(false);
		((ACTextSprite) this.buttonSprites.get("dropdownmenuopen"))
				.setVisible(true);
		((ACTextSprite) this.buttonSprites.get("dropdownmenuopen"))
				.setClickAble(true);
	}
}
