/*
 * Binds a list of Videos to rows of R.layout.list, each row showing the English text. Tapping a
 * row starts VideoActivity with the entry's six fields as string extras and a slide-in transition.
 * update replaces the whole list and redraws every row.
 */
package com.midaro.palmchinese

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class VideoAdapter(private var list: List<Videos>, private val context: Context) : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videos: Videos = list[position]
        holder.txtEnglish.text = videos.english

        // Captures the entry bound at this position, so a recycled row opens whichever entry it
        // shows now.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("category", videos.category)
            intent.putExtra("chinese", videos.chinese)
            intent.putExtra("english", videos.english)
            intent.putExtra("pinyin", videos.pinyin)
            intent.putExtra("thumbnail", videos.thumbnail)
            intent.putExtra("video", videos.video)
            context.startActivity(intent)
            (context as Activity?)?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtEnglish: TextView = itemView.findViewById(R.id.txtEnglish)
    }

    /**
     * Stores the given list itself, without copying it, then rebinds all rows.
     */
    fun update(list: List<Videos>) {
        this.list = list
        notifyDataSetChanged()
    }
}
