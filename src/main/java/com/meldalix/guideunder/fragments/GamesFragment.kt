/*
 * Fragment with a single card: Picasso loads a banner drawable into the card's image, and tapping
 * the card opens PuzzleGameActivity.
 */
package com.meldalix.guideunder.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.meldalix.guideunder.R
import com.meldalix.guideunder.activities.PuzzleGameActivity
import com.squareup.picasso.Picasso
import moxy.MvpAppCompatFragment

class GamesFragment : MvpAppCompatFragment() {

    lateinit var buttonPuzzleGame: CardView
    lateinit var imgPuzzleGameBanner: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching; the framework adds the returned view to the container
        // itself.
        val view: View = inflater.inflate(R.layout.fragment_game, container, false)

        buttonPuzzleGame = view.findViewById(R.id.puzzle_game)
        imgPuzzleGameBanner = view.findViewById(R.id.img_puzzle_game_banner)

       Picasso.get()
            .load(R.drawable.img_puzzle_game_card)
            .into(imgPuzzleGameBanner)

        // Each tap starts a new PuzzleGameActivity through an explicit intent built from the host
        // activity.
        buttonPuzzleGame.setOnClickListener {
            startActivity(Intent(activity, PuzzleGameActivity::class.java))

        }

        return view
    }

}
