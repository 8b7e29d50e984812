/*
 * Lives in the meditation container between the start page and the session. It runs the countdown
 * view once its view exists, then replaces itself with a new session page that carries the same
 * "duration" argument. The binding exists only from onCreateView to onDestroyView.
 */
package com.mitano.qiankun.yiqu.mediation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.FragmentMeditationCountdownBinding

/**
 * Counts 3, 2, 1, then starts the session with the "duration" minutes from its arguments.
 */
class MeditationCountdownFragment : Fragment() {
    private var _binding: FragmentMeditationCountdownBinding? = null
    /**
     * Throws if it is read outside that window, for example from a callback that fires after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeditationCountdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing key both fall back to 5 minutes, the same default the
        // session page uses.
        val duration = arguments?.getInt("duration", 5) ?: 5
        binding.countdownView.startCountdown(3) {
            // The countdown may end after the user has left the screen.
            if (!isAdded) return@startCountdown
            parentFragmentManager.beginTransaction()
                .replace(R.id.meditationContainer, MeditationSessionFragment().apply {
                    // The key must match the one that MeditationSessionFragment reads.
                    arguments = Bundle().apply { putInt("duration", duration) }
                })
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
