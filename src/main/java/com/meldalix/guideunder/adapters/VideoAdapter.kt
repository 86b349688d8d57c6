/*
 * Shows video previews in a RecyclerView and reports a tap to videoAdapterClickHelper with the
 * video's id and its position. The adapter owns its list, which starts empty. The list changes
 * only through setData, which copies the given items in and asks for every row to be rebound.
 */
package com.meldalix.guideunder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meldalix.domain.models.Video
import com.meldalix.guideunder.R
import com.meldalix.guideunder.utils.VideoAdapterClickHelper
import com.squareup.picasso.Picasso

class VideoAdapter(private val videoAdapterClickHelper: VideoAdapterClickHelper) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    private val videoList = ArrayList<Video>()

    /**
     * Replaces the whole list.
     */
    fun setData(data: List<Video>) {
        videoList.clear()
        videoList.addAll(data)
        // A full rebind, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videoList[position]
        Picasso.get().load(video.prevImg).into(holder.imgPreview)
        // The position passed is the one captured when this row was last bound.
        holder.itemView.setOnClickListener { videoAdapterClickHelper.itemVideoClick(video.videoId, position) }
    }

    override fun getItemCount(): Int = videoList.size

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgPreview: ImageView = itemView.findViewById(R.id.img_video_preview)
    }
}
