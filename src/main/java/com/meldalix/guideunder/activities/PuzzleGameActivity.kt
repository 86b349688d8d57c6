/*
 * Shows the sliding puzzle. onCreate injects gameFactory and gameManager, builds one square
 * ImageView per board position inside the GridLayout, starts the game and draws it. Each view's
 * SwipeListener turns a finger move into a direction and calls swipe. swipe asks gameManager to
 * swap pieces, moves on a level when the board is solved, and redraws from gameManager.board. The
 * activity keeps no board of its own; pieceViews only mirrors gameManager's list, position by
 * position.
 */
package com.meldalix.guideunder.activities

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.meldalix.guideunder.MyApplication
import com.meldalix.guideunder.R
import com.meldalix.guideunder.fragments.FullPuzzleImgActivity
import com.meldalix.guideunder.helpers.GameFactory
import com.meldalix.guideunder.helpers.GameManager
import com.meldalix.guideunder.utils.Constants
import javax.inject.Inject
import kotlin.math.abs

class PuzzleGameActivity : AppCompatActivity() {

    @Inject
    lateinit var gameFactory: GameFactory

    @Inject
    lateinit var gameManager: GameManager

    private lateinit var pieceViews: List<ImageView>

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as MyApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_puzzle_game)
        val board = findViewById<GridLayout>(R.id.puzzle_board)
        // Each piece is a square a quarter of the display width; a screen 1080 px wide gives 270
        // px pieces.
        val pieceSize = resources.displayMetrics.widthPixels / 4
        // Views are made in position order, so pieceViews[i] and the GridLayout's i-th child both
        // show board[i], and each listener keeps its own fixed position.
        pieceViews = List(GameManager.SIZE * GameManager.SIZE) { position ->
            ImageView(this).apply {
                layoutParams = ViewGroup.LayoutParams(pieceSize, pieceSize)
                setOnTouchListener(SwipeListener(position))
                board.addView(this)
            }
        }
        findViewById<Button>(R.id.btn_full_puzzle).setOnClickListener {
            startActivity(Intent(this, FullPuzzleImgActivity::class.java)
                .putExtra(Constants.FULL_PUZZLE_IMG_ARGUMENT, gameManager.level.levelFullImg))
        }
        // startGame must run before showBoard, since it fills board with the first level's
        // shuffled pieces.
        gameManager.startGame(gameFactory.game)
        showBoard()
    }

    private fun showBoard() {
        // Sets every view from the board by index; a board longer than pieceViews would index past
        // its end.
        gameManager.board.forEachIndexed { position, piece -> pieceViews[position].setImageResource(piece) }
    }

    /**
     * A solved level goes on to the next; after the last one the game is complete and closes.
     */
    private fun swipe(position: Int, direction: SwipeDirections) {
        // A swipe off the edge changes nothing, so there is nothing to redraw.
        if (!gameManager.swipe(position, direction)) return
        // nextLevel runs only for a solved board. When it returns true it has already laid out the
        // next level's shuffled pieces, which showBoard then draws.
        if (gameManager.isSolved() && !gameManager.nextLevel()) {
            Toast.makeText(this, R.string.game_complete, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        showBoard()
    }

    /**
     * Turns a finger's move on a piece, from down to up, into a swipe in its main direction.
     */
    private inner class SwipeListener(private val position: Int) : View.OnTouchListener {
        /**
         * Screen coordinates from ACTION_DOWN, kept until ACTION_UP; raw values stay put even if
         * the view itself moves.
         */
        private var downX = 0f
        private var downY = 0f

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    // A move shorter than the system touch slop on both axes counts as a tap and
                    // does nothing. For example, dx 100 and dy 4 pass and go RIGHT. Equal lengths
                    // fall to the vertical branch.
                    if (maxOf(abs(dx), abs(dy)) >= ViewConfiguration.get(view.context).scaledTouchSlop) {
                        swipe(position, when {
                            abs(dx) > abs(dy) -> if (dx > 0) SwipeDirections.RIGHT else SwipeDirections.LEFT
                            else -> if (dy > 0) SwipeDirections.DOWN else SwipeDirections.UP
                        })
                    }
                }
            }
            // Consuming every event, ACTION_DOWN included, is what makes the view receive the
            // later ACTION_UP.
            return true
        }
    }
}
