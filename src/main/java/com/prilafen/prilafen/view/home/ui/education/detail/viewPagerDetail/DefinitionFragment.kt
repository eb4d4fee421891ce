/*
 * Shows one education item's markdown definition and its list of videos for the content id found
 * in the host activity's intent. onViewCreated checks the id, builds the DetailViewModel through
 * the shared factory, then starts two loads that each call getEducation on their own. Each load
 * reads the saved token in a coroutine, observes the ViewModel's result and toggles the same
 * progress bar. Tapping a video opens its link with an outside app.
 */
package com.prilafen.prilafen.view.home.ui.education.detail.viewPagerDetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.adapter.VideoAdapter
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.Video
import com.prilafen.prilafen.databinding.FragmentDefinitionBinding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.ui.education.detail.DetailViewModel
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import kotlinx.coroutines.launch

class DefinitionFragment : Fragment() {
    /**
     * Assigned in onCreateView. Every later method uses it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: FragmentDefinitionBinding
    private lateinit var detailViewModel: DetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDefinitionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value -1 is returned when the extra is missing. The check below returns before the
        // ViewModel is built, so neither load starts.
        val id = requireActivity().intent.getIntExtra("id", -1)

        if (id == -1) {
            Toast.makeText(requireContext(), "Invalid content ID", Toast.LENGTH_SHORT).show()
            return
        }
        val factory = ViewModelFactory.getInstance(requireContext())
        // Passing this fragment as the owner scopes the ViewModel to the fragment, not to the host
        // activity.
        detailViewModel = ViewModelProvider(this, factory)[DetailViewModel::class.java]

        // Both loads run side by side and share one progress bar. Whichever result arrives first
        // hides the bar, even while the other load may still be running.
        showDefinition(id)
        showVideo(id)
    }

    /**
     * Called by showVideo on each Success emission. Every call builds a fresh adapter and layout
     * manager from the given list.
     */
    fun setupRecyclerView(videoList: List<Video>) {
        val videoAdapter = VideoAdapter(videoList) { videoLink ->
            playVideo(videoLink)
        }
        binding.rvVideo.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = videoAdapter
        }
    }

    private fun playVideo(videoLink: String) {
        // ACTION_VIEW lets the system choose an app that can handle the link's scheme, such as a
        // browser or video player.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoLink))
        startActivity(intent)
    }

    private fun showDefinition(id: Int) {
        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(requireContext().dataStore)
            // When no token is stored, nothing is observed. The description then stays empty and
            // the progress bar is never changed.
            val token = tokenPreferences.getToken()
            if (token != null) {
                // Observing with viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed. This keeps binding from being touched after the view is gone.
                detailViewModel.getEducation(token, id).observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is ResultState.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }

                        is ResultState.Success -> {
                            binding.progressBar.visibility = View.GONE
                            val education = result.data
                            val data = education.data
                            Log.d("Definition", "Definition: ${data.definition}")
                            // A new Markwon instance is built on every success. TablePlugin is
                            // added so markdown tables in the definition render as tables rather
                            // than as raw text.
                            val markwon = Markwon.builder(requireContext())
                                .usePlugin(TablePlugin.create(requireContext()))
                                .build()
                            markwon.setMarkdown(binding.tvDescription, data.definition)
                        }

                        is ResultState.Error -> {
                            binding.progressBar.visibility = View.GONE
                            Toast.makeText(context, result.message, Toast.LENGTH_SHORT)
                                .show()
                            Log.e("Definition", "Error message: ${result.message}")
                        }
                    }
                }
            }
        }
    }

    private fun showVideo(id: Int) {
        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(requireContext().dataStore)
            val token = tokenPreferences.getToken()
            if (token != null) {
                // This makes the same getEducation call as showDefinition, but only the video
                // field of the response is used.
                detailViewModel.getEducation(token, id).observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is ResultState.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }

                        is ResultState.Success -> {
                            binding.progressBar.visibility = View.GONE
                            val videos = result.data.data.video
                            // An empty video list hides the RecyclerView and shows a toast instead
                            // of leaving a blank list on screen.
                            if (videos.isNotEmpty()) {
                                binding.rvVideo.visibility = View.VISIBLE
                                setupRecyclerView(videos)
                            } else {
                                binding.rvVideo.visibility = View.GONE
                                Toast.makeText(
                                    context,
                                    "No videos available",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        is ResultState.Error -> {
                            binding.progressBar.visibility = View.GONE
                            Toast.makeText(context, result.message, Toast.LENGTH_SHORT)
                                .show()
                            Log.e("ShowVideo", "Error message: ${result.message}")
                        }
                    }
                }
            }
        }
    }
}
