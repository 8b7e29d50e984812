/*
 * Only inflates the completion layout and returns its root. The binding is not kept, so there is
 * nothing to clear in onDestroyView.
 */
package com.mitano.qiankun.yiqu.mediation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mitano.qiankun.yiqu.databinding.FragmentMeditationCompletionBinding

/**
 * Shown when a session's time is up.
 */
class MeditationCompletionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMeditationCompletionBinding.inflate(inflater, container, false).root
    }
}
