/*
 * Builds a screen of six horizontally scrolling rows of video cards, each filled live from the
 * "Videos" node of Firebase Realtime Database through its own FirebaseRecyclerAdapter.
 * onCreateView inflates the view binding. onViewCreated then runs six load functions, each of
 * which builds a query, an adapter and a horizontal layout manager for one row, and only after
 * that starts every adapter. One row takes the children whose "new" field is "yes", and the other
 * five filter on "category". Tapping a card in any row packs that card's video, english, chinese
 * and pinyin fields into an Intent for VideoActivity. The question row also fades out the shared
 * loader view, and onDestroyView stops all six adapters.
 */
package com.midaro.palmchinese

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.midaro.palmchinese.databinding.FragmentLearnBinding
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

/**
 * Keeps the binding and six adapter references as fragment state. The rows do not share data: each
 * adapter runs its own query and fills only its own RecyclerView.
 */
class LearnFragment : Fragment() {

    /**
     * Set in onCreateView and read by every load function and by the question row's loader fade,
     * so none of these may run before onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLearnBinding

    /**
     * Each adapter is assigned in its load function during onViewCreated, is started there, and is
     * stopped in onDestroyView.
     */
    private var mAdapterNew: FirebaseRecyclerAdapter<*, *>? = null
    /**
     * One child can appear in two rows. For example, a child with category "general" and new "yes"
     * matches both the general query and the new query, so it shows in both rows.
     */
    private var mAdapterGeneral: FirebaseRecyclerAdapter<*, *>? = null
    private var mAdapterRequests: FirebaseRecyclerAdapter<*, *>? = null
    private var mAdapterCommands: FirebaseRecyclerAdapter<*, *>? = null
    private var mAdapterGreetings: FirebaseRecyclerAdapter<*, *>? = null
    private var mAdapterQuestions: FirebaseRecyclerAdapter<*, *>? = null

    /**
     * Passes false for attachToParent because the fragment manager adds the returned root to the
     * container itself; attaching it here as well would give the view a parent twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentLearnBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Main logic
        loadNewVideos()
        loadGeneralVideos()
        loadRequestVideos()
        loadCommandVideos()
        loadGreetingVideos()
        loadQuestionVideos()

        // Start each adapter
        mAdapterNew!!.startListening()
        mAdapterGeneral!!.startListening()
        // Commands starts before requests, the reverse of the load order above; the adapters run
        // independent queries, so this order does not change what any row shows.
        mAdapterCommands!!.startListening()
        mAdapterRequests!!.startListening()
        mAdapterGreetings!!.startListening()
        mAdapterQuestions!!.startListening()

    } // onViewCreated()

    /**
     * Builds the new row. The query keeps only children whose "new" child is exactly the string
     * "yes", so a child holding the boolean true or the string "Yes" is left out; because all
     * matches have an equal value, Realtime Database orders them by key.
     */
    private fun loadNewVideos() {

        // Create query for cloud database
        val query = Firebase.database.getReference("Videos").orderByChild("new").equalTo("yes")
        // Each matching child under "Videos" is mapped into a Videos; the adapter shows exactly the
        // children the query returns and follows them as they change.
        val options = FirebaseRecyclerOptions.Builder<Videos>().setQuery(query, Videos::class.java).build()

        // Initialize adapter and workflow
        mAdapterNew = object: FirebaseRecyclerAdapter<Videos, VideoHolder>(options) {
            // Only this row inflates layout_card_circle; the other five rows inflate
            // layout_card_square.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_card_circle, parent, false)
                return VideoHolder(view)
            }

            override fun onBindViewHolder(holder: VideoHolder, position: Int, model: Videos) {
                // Glide.with on the fragment ties the image request to the fragment's lifecycle.
                // When a recycled holder is bound again, the new load into the same ImageView
                // replaces the earlier request, so an old thumbnail cannot land on a reused card.
                Glide.with(this@LearnFragment).load(model.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imgThumbnail)
                holder.txtEnglish.text = model.english

                // A new listener is set on every bind and replaces the previous one, so a holder
                // that has been recycled never keeps the click action of a card it showed before.
                holder.itemView.setOnClickListener {
                    // Reads the model bound to this holder, which stays right when other children
                    // move the holder to another index.
                    val selectedVideo = model.video
                    val selectedEnglish = model.english
                    val selectedChinese = model.chinese
                    val selectedPinyin = model.pinyin

                    // The extras carry the card's fields as they were when this holder was last
                    // bound; a change in the database reaches the click only through the rebind
                    // that the adapter triggers.
                    val videoIntent = Intent(context, VideoActivity::class.java)
                    // Any reader of these extras must use the same four key strings; reading a key
                    // that is not present yields null rather than an error.
                    videoIntent.putExtra("video", selectedVideo)
                    videoIntent.putExtra("english", selectedEnglish)
                    videoIntent.putExtra("chinese", selectedChinese)
                    videoIntent.putExtra("pinyin", selectedPinyin)
                    startActivity(videoIntent)
                    // Called right after startActivity so the slide-in and fade animations replace
                    // the default transition for this launch; if the fragment is no longer
                    // attached, activity is null and the call is skipped.
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
                }
            }
        }

        // Connect the recyclerview layout with the adapter and workflow
        binding.recyclerViewNew.adapter = mAdapterNew
        // HORIZONTAL with reverseLayout false makes the row scroll sideways, with the first query
        // result at the start edge.
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewNew.layoutManager = mLayoutManager
    }

    /**
     * Follows the same card and click flow as the new row, but the query filters on "category"
     * equal to "general" and the cards use the square layout.
     */
    private fun loadGeneralVideos() {

        // Create query for cloud database
        val query = Firebase.database.getReference("Videos").orderByChild("category").equalTo("general")
        val options = FirebaseRecyclerOptions.Builder<Videos>().setQuery(query, Videos::class.java).build()

        // Initialize adapter and workflow
        mAdapterGeneral = object: FirebaseRecyclerAdapter<Videos, VideoHolder>(options) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_card_square, parent, false)
                return VideoHolder(view)
            }

            override fun onBindViewHolder(holder: VideoHolder, position: Int, model: Videos) {
                Glide.with(this@LearnFragment).load(model.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imgThumbnail)
                holder.txtEnglish.text = model.english

                holder.itemView.setOnClickListener {
                    val selectedVideo = model.video
                    val selectedEnglish = model.english
                    val selectedChinese = model.chinese
                    val selectedPinyin = model.pinyin

                    val videoIntent = Intent(context, VideoActivity::class.java)
                    videoIntent.putExtra("video", selectedVideo)
                    videoIntent.putExtra("english", selectedEnglish)
                    videoIntent.putExtra("chinese", selectedChinese)
                    videoIntent.putExtra("pinyin", selectedPinyin)
                    startActivity(videoIntent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
                }

            } // onBindViewHolder()

        } // mAdapterGeneral

        // Connect the recyclerview layout with the adapter and workflow
        binding.recyclerViewGeneral.adapter = mAdapterGeneral
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewGeneral.layoutManager = mLayoutManager
    }

    /**
     * Matches only the exact string "request", so a child whose category is "requests" or
     * "Request" does not appear in this row.
     */
    private fun loadRequestVideos() {

        // Create query for cloud database
        val query = Firebase.database.getReference("Videos").orderByChild("category").equalTo("request")
        val options = FirebaseRecyclerOptions.Builder<Videos>().setQuery(query, Videos::class.java).build()

        // Initialize adapter and workflow
        mAdapterRequests = object: FirebaseRecyclerAdapter<Videos, VideoHolder>(options) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_card_square, parent, false)
                return VideoHolder(view)
            }

            override fun onBindViewHolder(holder: VideoHolder, position: Int, model: Videos) {
                Glide.with(this@LearnFragment).load(model.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imgThumbnail)
                holder.txtEnglish.text = model.english

                holder.itemView.setOnClickListener {
                    val selectedVideo = model.video
                    val selectedEnglish = model.english
                    val selectedChinese = model.chinese
                    val selectedPinyin = model.pinyin

                    val videoIntent = Intent(context, VideoActivity::class.java)
                    videoIntent.putExtra("video", selectedVideo)
                    videoIntent.putExtra("english", selectedEnglish)
                    videoIntent.putExtra("chinese", selectedChinese)
                    videoIntent.putExtra("pinyin", selectedPinyin)
                    startActivity(videoIntent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
                }
            }
        }

        // Connect the recyclerview layout with the adapter and workflow
        binding.recyclerViewRequests.adapter = mAdapterRequests
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewRequests.layoutManager = mLayoutManager
    }

    /**
     * Same flow as the general row, with the category matched exactly against "command".
     */
    private fun loadCommandVideos() {

        // Create query for cloud database
        val query = Firebase.database.getReference("Videos").orderByChild("category").equalTo("command")
        val options = FirebaseRecyclerOptions.Builder<Videos>().setQuery(query, Videos::class.java).build()

        // Initialize adapter and workflow
        mAdapterCommands = object: FirebaseRecyclerAdapter<Videos, VideoHolder>(options) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_card_square, parent, false)
                return VideoHolder(view)
            }

            override fun onBindViewHolder(holder: VideoHolder, position: Int, model: Videos) {
                Glide.with(this@LearnFragment).load(model.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imgThumbnail)
                holder.txtEnglish.text = model.english

                holder.itemView.setOnClickListener {
                    val selectedVideo = model.video
                    val selectedEnglish = model.english
                    val selectedChinese = model.chinese
                    val selectedPinyin = model.pinyin

                    val videoIntent = Intent(context, VideoActivity::class.java)
                    videoIntent.putExtra("video", selectedVideo)
                    videoIntent.putExtra("english", selectedEnglish)
                    videoIntent.putExtra("chinese", selectedChinese)
                    videoIntent.putExtra("pinyin", selectedPinyin)
                    startActivity(videoIntent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
                }
            }
        }

        // Connect the recyclerview layout with the adapter and workflow
        binding.recyclerViewCommands.adapter = mAdapterCommands
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewCommands.layoutManager = mLayoutManager
    }

    /**
     * Same flow as the general row, with the category matched exactly against "greeting".
     */
    private fun loadGreetingVideos() {

        // Create query for cloud database
        val query = Firebase.database.getReference("Videos").orderByChild("category").equalTo("greeting")
        val options = FirebaseRecyclerOptions.Builder<Videos>().setQuery(query, Videos::class.java).build()

        // Initialize adapter and workflow
        mAdapterGreetings = object: FirebaseRecyclerAdapter<Videos, VideoHolder>(options) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_card_square, parent, false)
                return VideoHolder(view)
            }

            override fun onBindViewHolder(holder: VideoHolder, position: Int, model: Videos) {
                Glide.with(this@LearnFragment).load(model.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imgThumbnail)
                holder.txtEnglish.text = model.english

                holder.itemView.setOnClickListener {
                    val selectedVideo = model.video
                    val selectedEnglish = model.english
                    val selectedChinese = model.chinese
                    val selectedPinyin = model.pinyin

                    val videoIntent = Intent(context, VideoActivity::class.java)
                    videoIntent.putExtra("video", selectedVideo)
                    videoIntent.putExtra("english", selectedEnglish)
                    videoIntent.putExtra("chinese", selectedChinese)
                    videoIntent.putExtra("pinyin", selectedPinyin)
                    startActivity(videoIntent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
                }
            }
        }
        // Connect the recyclerview layout with the adapter and workflow
        binding.recyclerViewGreetings.adapter = mAdapterGreetings
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewGreetings.layoutManager = mLayoutManager
    }

    /**
     * Same flow as the general row with the category "question". This row alone also fades the
     * shared loader.
     */
    private fun loadQuestionVideos() {

        // Create query for cloud database
        val query = Firebase.database.getReference("Videos").orderByChild("category").equalTo("question")
        val options = FirebaseRecyclerOptions.Builder<Videos>().setQuery(query, Videos::class.java).build()

        // Initialize adapter and workflow
        mAdapterQuestions = object: FirebaseRecyclerAdapter<Videos, VideoHolder>(options) {
            // Because the fade lives in onCreateViewHolder, it starts only when the question query
            // returns at least one child and a holder is created; results arriving in the other
            // rows never trigger it.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_card_square, parent, false)

                // Fade out the loader after a short delay
                val loadFade = ObjectAnimator.ofFloat(binding.learnLoader, "alpha", 0f).apply {
                    // Both values are milliseconds, so the loader reaches alpha 0 about 1000 ms
                    // after the first holder is created: 500 ms of delay plus 500 ms of fade.
                    duration = 500
                    startDelay = 500
                }
                // With a single value, ofFloat animates from the loader's current alpha to 0.
                // Every later holder starts another animator that ends at the same 0, and the
                // loader stays in the layout because only its alpha changes, not its visibility.
                loadFade.start()

                return VideoHolder(view)
            }

            override fun onBindViewHolder(holder: VideoHolder, position: Int, model: Videos) {
                Glide.with(this@LearnFragment).load(model.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imgThumbnail)
                holder.txtEnglish.text = model.english

                holder.itemView.setOnClickListener {
                    val selectedVideo = model.video
                    val selectedEnglish = model.english
                    val selectedChinese = model.chinese
                    val selectedPinyin = model.pinyin

                    val videoIntent = Intent(context, VideoActivity::class.java)
                    videoIntent.putExtra("video", selectedVideo)
                    videoIntent.putExtra("english", selectedEnglish)
                    videoIntent.putExtra("chinese", selectedChinese)
                    videoIntent.putExtra("pinyin", selectedPinyin)
                    startActivity(videoIntent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
                }
            }
        }

        // Connect the recyclerview layout with the adapter and workflow
        binding.recyclerViewQuestions.adapter = mAdapterQuestions
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewQuestions.layoutManager = mLayoutManager
    }

    /**
     * Listening runs from onViewCreated until here, so each row keeps updating from the database
     * for that whole time, and a view created again starts new adapters.
     */
    override fun onDestroyView() {
        // Runs super first and then stops the six adapters, which removes their database listeners
        // so no further updates reach the views being torn down. Each !! assumes onViewCreated
        // built that adapter, and a missing one throws NullPointerException here.
        super.onDestroyView()

        // Stop listening to connection
        mAdapterNew!!.stopListening()
        mAdapterGeneral!!.stopListening()
        mAdapterRequests!!.stopListening()
        mAdapterCommands!!.stopListening()
        mAdapterGreetings!!.stopListening()
        mAdapterQuestions!!.stopListening()
    }
}
