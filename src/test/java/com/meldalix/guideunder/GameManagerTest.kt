/*
 * Unit tests for GameManager's rules on the real game from GameFactory, run without Android. They
 * cover shuffling, swipes inside and off the grid, solving, and advancing through levels until the
 * last. JUnit makes a new test-class instance per test, so each test starts from a fresh manager
 * at level 0.
 */
package com.meldalix.guideunder

import com.meldalix.guideunder.activities.SwipeDirections
import com.meldalix.guideunder.helpers.GameFactory
import com.meldalix.guideunder.helpers.GameManager
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GameManagerTest {
    private val game = GameFactory().game
    private val manager = GameManager().apply { startGame(game) }

    @Test
    fun aShuffleIsAPermutationOfTheLevelsPiecesAndNeverSolved() {
        // Repeated because the shuffle is random. Sorting both lists compares the pieces as a
        // multiset, ignoring order.
        repeat(200) {
            manager.startGame(game)
            assertEquals(game.gameList[0].levelList.sorted(), manager.board.sorted())
            assertNotEquals(game.gameList[0].levelList, manager.board)
            assertFalse(manager.isSolved())
        }
    }

    @Test
    fun aSwipeSwapsThePieceWithItsNeighbourThatWay() {
        // Swipes from the centre, 4, to each neighbour: UP gives 1, DOWN 7, LEFT 3, RIGHT 5. Each
        // swipe starts from the board the previous one left, so before is taken again each time.
        // The last assert checks that the other seven positions are untouched.
        for ((direction, neighbour) in mapOf(SwipeDirections.UP to 1, SwipeDirections.DOWN to 7,
                SwipeDirections.LEFT to 3, SwipeDirections.RIGHT to 5)) {
            val before = manager.board.toList()
            assertTrue(manager.swipe(4, direction))
            assertEquals(before[neighbour], manager.board[4])
            assertEquals(before[4], manager.board[neighbour])
            assertEquals(before.filterIndexed { i, _ -> i != 4 && i != neighbour }, manager.board.filterIndexed { i, _ -> i != 4 && i != neighbour })
        }
    }

    @Test
    fun aSwipeOffAnEdgeChangesNothing() {
        val before = manager.board.toList()
        // Corners 0 and 8 and edges 2 and 6, each swiped off the grid; afterwards the board must
        // match its state before any of them.
        for ((position, direction) in listOf(0 to SwipeDirections.UP, 0 to SwipeDirections.LEFT,
                8 to SwipeDirections.DOWN, 8 to SwipeDirections.RIGHT, 2 to SwipeDirections.RIGHT, 6 to SwipeDirections.LEFT)) {
            assertFalse(manager.swipe(position, direction))
        }
        assertEquals(before, manager.board)
    }

    @Test
    fun aSolvedBoardIsSeenAndPlayGoesOnToTheNextLevelUntilTheLast() {
        for (index in game.gameList.indices) {
            assertEquals(index, manager.levelIndex)
            // The board is set to the solved order, then positions 0 and 1 are swapped, so swiping
            // 0 RIGHT swaps them back.
            manager.board.clear()
            manager.board.addAll(game.gameList[index].levelList)
            Collections.swap(manager.board, 0, 1)
            assertFalse(manager.isSolved())
            manager.swipe(0, SwipeDirections.RIGHT)
            assertTrue(manager.isSolved())
            // Only on the last level does nextLevel return false. The final asserts show it then
            // leaves the index and the pieces where they were.
            assertEquals(index < game.gameList.size - 1, manager.nextLevel())
        }
        assertEquals(game.gameList.size - 1, manager.levelIndex)
        assertEquals(game.gameList.last().levelList.sorted(), manager.board.sorted())
    }
}
