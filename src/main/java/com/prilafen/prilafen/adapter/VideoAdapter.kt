/*
 * Shows a fixed list of videos in a RecyclerView, one row per Video with its title and a thumbnail
 * that Glide fetches from a URL built from the video's link. Tapping a row passes the unmodified
 * link to onItemClick, so the caller decides what happens next.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.Video
import com.prilafen.prilafen.databinding.ItemVideoBinding

class VideoAdapter(private val videoList: List<Video>, private val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    inner class VideoViewHolder(val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(video: Video) {
            // Every row gets the same fixed label, and only the title below it changes.
            binding.tvVideo.text = "Video Edukasi :"
            binding.tvVideoDetail.text = video.title

            // Load the thumbnail using Glide
            val thumbnailUrl = getThumbnailUrl(video.link)
            // Glide shows the placeholder until the image arrives, and into() on a reused
            // ImageView replaces any earlier request for that view.
            Glide.with(binding.root.context)
                .load(thumbnailUrl)
                .placeholder(R.drawable.ic_launcher_background) // placeholder image
                .into(binding.ivThumbnail)

            binding.root.setOnClickListener {
                onItemClick(video.link)
            }
        }

        /**
         * A link containing v= gives the text between v= and the next &, so watch?v=abc12&t=5
         * yields abc12. Any other link gives its last path segment up to ?, so youtu.be/abc12?si=x
         * also yields abc12. Both produce .../vi/abc12/0.jpg.
         */
        private fun getThumbnailUrl(videoLink: String): String {
            // Extract video ID from YouTube URL and form thumbnail URL
            val videoId = if (videoLink.contains("v=")) videoLink.substringAfter("v=").substringBefore("&")
            else videoLink.substringAfterLast("/").substringBefore("?")
            val baseUrl = "https://img.youtube.com/vi/"
            return "$baseUrl$videoId/0.jpg"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videoList[position])
    }

    override fun getItemCount(): Int = videoList.size
}
