/*
 * The view model owns the timer and its state. The fragment starts the session once, runs the
 * circle and poem animations on its own views, and mirrors each state emission into the clock text
 * and the pause icon. When the state reports completion, it swaps in the completion page. The
 * pause button keeps the view model and both animations in step by toggling all three together.
 */
package com.mitano.qiankun.yiqu.mediation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.FragmentMeditationSessionBinding
import com.syvavan.sleep.meditation.viewmodel.MeditationViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The breathing session: the circle breathes, the poem fades line by line and the remaining time
 * of the "duration" minutes counts down. Pause holds all three; at zero the completion page shows.
 */
class MeditationSessionFragment : Fragment() {
    private var _binding: FragmentMeditationSessionBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the same instance, with a running timer, survives a
     * configuration change that recreates the view.
     */
    private val viewModel: MeditationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeditationSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this guard, a recreated view would restart the timer from the full duration.
        if (!viewModel.state.value.isSessionStarted) {
            viewModel.startSession(arguments?.getInt("duration", 5) ?: 5)
        }
        // These animations start afresh each time the view is created, because their progress is
        // not part of the view model state.
        binding.breathingCircle.startBreathing()
        binding.poemText.startAnimation(getString(R.string.meditation_poem))
        binding.pauseButton.setOnClickListener {
            // The current state decides the branch, so a click always toggles relative to what the
            // timer is doing.
            if (viewModel.state.value.isPaused) {
                viewModel.resume()
                binding.breathingCircle.resume()
                binding.poemText.resume()
            } else {
                viewModel.pause()
                binding.breathingCircle.pause()
                binding.poemText.pause()
            }
        }
        // Collection is tied to the view's lifecycle, so it stops before onDestroyView clears the
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                binding.timeText.text = String.format("%02d:%02d", state.remainingSeconds / 60, state.remainingSeconds % 60)
                binding.pauseButton.setImageResource(if (state.isPaused) R.drawable.ic_play else R.drawable.ic_pause)
                // Every emission with isCompleted set triggers the replace, not only the first
                // one.
                if (state.isCompleted) {
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.meditationContainer, MeditationCompletionFragment())
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed views.
        _binding = null
    }
}
