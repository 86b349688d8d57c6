/*
 * Full-screen image viewer: onCreate reads a drawable resource id from the intent and wires the
 * close button to finish, and onResume loads that id through Picasso with a transformation that
 * rescales the bitmap against the display width.
 */
package com.meldalix.guideunder.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Display
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.meldalix.guideunder.R
import com.meldalix.guideunder.utils.Constants
import com.meldalix.guideunder.utils.ImageRescale
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

class FullPuzzleImgActivity : AppCompatActivity() {

  var img: Int = 0
  lateinit var imgFull: ImageView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_full_puzzle_img)

    // When the extra is missing this stays 0, and that value is what onResume hands to Picasso.
    img = intent.getIntExtra(Constants.FULL_PUZZLE_IMG_ARGUMENT,0)
    imgFull = findViewById(R.id.img_full_puzzle)

    val btnClose = findViewById<ImageView>(R.id.btn_close_full_puzzle)

    btnClose.setOnClickListener {
      finish()
    }

  }

  override fun onResume() {
    super.onResume()

     // Loading in onResume repeats the request each time the activity returns to the foreground;
     // the fixed key string identifies this transformation in Picasso's cache of transformed
     // images.
     Picasso.get().load(img).transform(object : Transformation {
      override fun key(): String {
        return "full_img_rescale"
      }

      override fun transform(source: Bitmap?): Bitmap {
        val display: Display = windowManager.defaultDisplay

        return ImageRescale.imageRescale(display.width,source)
      }

    }).into(imgFull)

  }
}
