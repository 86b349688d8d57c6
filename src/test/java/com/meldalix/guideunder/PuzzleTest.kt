/*
 * Robolectric tests of the puzzle screen, reached as a user would reach it. The games tab card
 * opens PuzzleGameActivity, whose nine views must mirror gameManager.board. A finger drag on a
 * piece must swap it on screen. The full-picture button must open FullPuzzleImgActivity with the
 * level's image, sized to the screen width, and a close button.
 */
package com.meldalix.guideunder

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldalix.guideunder.activities.MainActivity
import com.meldalix.guideunder.activities.PuzzleGameActivity
import com.meldalix.guideunder.fragments.FullPuzzleImgActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PuzzleTest {
    @get:Rule
    val app = AppUnderTest()

    private fun openPuzzle(): PuzzleGameActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.game_menu_button
        idleUntil { main.gamesFragment.view != null }
        main.gamesFragment.requireView().findViewById<CardView>(R.id.puzzle_game).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PuzzleGameActivity::class.java.name, started.component!!.className)
        // The puzzle is built from the intent the card tap sent, so it starts as the app would
        // start it.
        return Robolectric.buildActivity(PuzzleGameActivity::class.java, started).setup().get()
    }

    private fun shownPieces(puzzle: PuzzleGameActivity): List<Int> {
        val board = puzzle.findViewById<GridLayout>(R.id.puzzle_board)
        // Reads the drawable resource id each ImageView was set from, in grid order, so the result
        // compares directly with board.
        return (0 until board.childCount).map { shadowOf((board.getChildAt(it) as ImageView).drawable).createdFromResId }
    }

    @Test
    fun theCardOpensThePuzzleWithNinePiecesShown() {
        val puzzle = openPuzzle()
        val level = puzzle.gameFactory.game.gameList[0]
        // The shown order must equal the board's order, and, sorted, the first level's pieces.
        assertEquals(puzzle.gameManager.board, shownPieces(puzzle))
        assertEquals(level.levelList.sorted(), shownPieces(puzzle).sorted())
    }

    @Test
    fun aFingerSwipeOnAPieceMovesItOnScreen() {
        val puzzle = openPuzzle()
        val board = puzzle.gameManager.board
        // The board is changed without a redraw; the views show it only after the swipe makes
        // showBoard run, so both asserted positions prove the redraw.
        board.reverse()
        val before = board.toList()
        val piece = puzzle.findViewById<GridLayout>(R.id.puzzle_board).getChildAt(4)
        val time = SystemClock.uptimeMillis()
        // Down at (10,10) and up at (110,14) give dx 100 and dy 4, a RIGHT swipe from position 4
        // to 5. The listener ignores the MOVE event in between.
        piece.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        piece.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 60f, 12f, 0))
        piece.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 110f, 14f, 0))
        assertEquals(before[5], shownPieces(puzzle)[4])
        assertEquals(before[4], shownPieces(puzzle)[5])
    }

    @Test
    fun theFullPictureShowsTheLevelsImageAndItsCloseButtonClosesIt() {
        val puzzle = openPuzzle()
        puzzle.findViewById<Button>(R.id.btn_full_puzzle).performClick()
        val started = shadowOf(puzzle).nextStartedActivity
        assertEquals(FullPuzzleImgActivity::class.java.name, started.component!!.className)
        // The extra is read by its literal key, which ties Constants.FULL_PUZZLE_IMG_ARGUMENT to
        // that string; a missing extra would come back as 0.
        assertEquals(R.drawable.level_one, started.getIntExtra("full_puzzle_img_argument", 0))

        val full = Robolectric.buildActivity(FullPuzzleImgActivity::class.java, started).setup().get()
        val image = full.findViewById<ImageView>(R.id.img_full_puzzle)
        // The image arrives after the activity is set up, so the test waits for it before checking
        // its size.
        idleUntil { image.drawable != null }
        assertEquals(full.resources.displayMetrics.widthPixels, image.drawable.intrinsicWidth)
        full.findViewById<View>(R.id.btn_close_full_puzzle).performClick()
        assertTrue(full.isFinishing)
    }
}
