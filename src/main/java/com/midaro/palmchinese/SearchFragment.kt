/*
 * Shows a searchable list of videos loaded from a JSON feed. onViewCreated prepares the
 * RecyclerView, an empty list and a VideoAdapter that shares that list, then calls getData.
 * getData's Volley response adds one Videos per array entry, attaches the adapter and fades the
 * loader out. Each keystroke in the search box runs filter, which matches the text against the
 * full list and passes the matches to the adapter. The list and adapter are built before getData
 * or filter can run.
 */
package com.midaro.palmchinese

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.midaro.palmchinese.databinding.FragmentSearchBinding

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SearchFragment : Fragment() {

    companion object {
        /** Where getData fetches videos.json; the start and the tests point it at a local server. */
        var videosUrl = "https://media-host.example/videos.json"
    }

    private lateinit var binding: FragmentSearchBinding

    /**
     * Holds every parsed entry. filter reads it but never changes it, so clearing the search text
     * brings all entries back.
     */
    private var list: MutableList<Videos>? = null
    private var requestQueue: RequestQueue? = null
    private var videoAdapter: VideoAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchLoader.visibility = View.VISIBLE

        binding.recyclerViewSearch.setHasFixedSize(true)
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(context)

        list = ArrayList()

        // The adapter gets this same list object, so it shows the entries that getData adds until
        // filter calls update. With no context the adapter stays null.
        videoAdapter = context?.let { VideoAdapter(list!!, it) }

        getData()

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun getData() {
        requestQueue = Volley.newRequestQueue(context)

        val jsonObjectRequest = JsonObjectRequest(Request.Method.GET, videosUrl, null,
            Response.Listener { response ->
                try {
                    // The response must be an object holding a "videos" array. A missing key
                    // throws JSONException, which ends the loop; entries already added stay in the
                    // list and are shown, with a message.
                    val jsonArray: JSONArray = response.getJSONArray("videos")

                    for (i in 0 until jsonArray.length()) {
                        // Each getString also throws JSONException when its key is missing. With
                        // five entries where the third lacks "pinyin", the first two are kept and
                        // the rest are dropped.
                        val jsonObject: JSONObject = jsonArray.getJSONObject(i)

                        val category: String = jsonObject.getString("category")
                        val chinese: String = jsonObject.getString("chinese")
                        val english: String = jsonObject.getString("english")
                        val pinyin: String = jsonObject.getString("pinyin")
                        val thumbnail: String = jsonObject.getString("thumbnail")
                        val video: String = jsonObject.getString("video")
                        val videos = Videos(category, chinese, english, pinyin, thumbnail, video)
                        list!!.add(videos)
                    }

                    // The adapter is attached only here, so the RecyclerView lists nothing while
                    // the request is pending.
                    binding.recyclerViewSearch.adapter = videoAdapter

                    // Waits 500 ms, then fades the loader to transparent over 500 ms. The view
                    // stays visible and only its alpha reaches 0.
                    ObjectAnimator.ofFloat(binding.searchLoader, "alpha", 0f).apply {
                        duration = 500
                        startDelay = 500
                    }.start()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(binding.root.context, R.string.search_error, Toast.LENGTH_LONG).show()
                    binding.recyclerViewSearch.adapter = videoAdapter
                    binding.searchLoader.alpha = 0f
                }
            }, Response.ErrorListener { error ->
                error.printStackTrace()
                Toast.makeText(binding.root.context, R.string.search_error, Toast.LENGTH_LONG).show()
                // On a network or HTTP error the adapter is never attached, so the list stays
                // blank.
                binding.searchLoader.alpha = 0f
            })

        //Adding JsonObject request to request queue
        requestQueue?.add(jsonObjectRequest)
    }

    /**
     * Stops the request queue of this view, so its dispatcher threads end with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requestQueue?.stop()
    }

    /**
     * Keeps entries whose English text contains the given text, ignoring case. For example, "ell"
     * matches "Hello", and an empty text matches every entry. Chinese and pinyin are not searched.
     */
    fun filter(text: String?) {
        val filteredList: ArrayList<Videos> = ArrayList()

        for (videos in list!!) {
            if (videos.english.lowercase().contains(text?.lowercase()!!)) {
                filteredList.add(videos)
            }
        }

        // Only the adapter's list is replaced. The fragment's list field stays whole for later
        // searches.
        videoAdapter?.update(filteredList)
    }
}
