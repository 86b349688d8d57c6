/*
 * Binds a fixed list of LevelModel items into RecyclerView rows. Each row loads the level's image
 * with Picasso, shows its name and reports a tap to levelAdapterClickHelper with the whole model.
 * The list is taken at construction and never changed here, so the item count stays the same for
 * the adapter's life.
 */
package com.meldalix.guideunder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalix.guideunder.R
import com.meldalix.guideunder.data.LevelModel
import com.meldalix.guideunder.utils.LevelAdapterClickHelper
import com.squareup.picasso.Picasso

class LevelAdapter(
    private val levelList: List<LevelModel>,
    private val levelAdapterClickHelper: LevelAdapterClickHelper
) : RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder =
        LevelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_level, parent, false))

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val levelModel = levelList[position]
        Picasso.get().load(levelModel.image).into(holder.imgLevel)
        holder.tvLevelName.text = levelModel.levelName
        // The listener is set on every bind; otherwise a recycled holder would still carry the
        // previous row's model.
        holder.itemView.setOnClickListener { levelAdapterClickHelper.clickItemLevel(levelModel) }
    }

    override fun getItemCount(): Int = levelList.size

    class LevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgLevel: ImageView = itemView.findViewById(R.id.img_level)
        val tvLevelName: TextView = itemView.findViewById(R.id.tv_level_name)
    }
}
