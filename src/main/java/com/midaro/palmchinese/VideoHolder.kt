/*
 * Holds the thumbnail image view and English text view of one row, looked up once when the holder
 * is created.
 */
package com.midaro.palmchinese

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var imgThumbnail: ImageView = itemView.findViewById(R.id.imgThumbnail)
    var txtEnglish: TextView = itemView.findViewById(R.id.txtEnglish)
}
