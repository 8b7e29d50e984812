/*
 * Lets the user pick a meditation length from three presets or a 1 to 60 minute custom dialog,
 * then swaps in MeditationCountdownFragment. Each choice goes to MeditationViewModel through
 * selectDuration. observeState collects the view model's state to mark the matching preset button
 * and to show or hide the custom-duration label. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.mitano.qiankun.yiqu.mediation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.FragmentMeditationStartBinding
import com.mitano.qiankun.yiqu.mediation.dialog.CustomDurationDialog
import com.syvavan.sleep.meditation.viewmodel.MeditationViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MeditationStartFragment : Fragment() {
    private var _binding: FragmentMeditationStartBinding? = null
    /**
     * Throws once onDestroyView has set _binding to null, so touch it only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes the view model to this fragment, so the selected duration survives
     * configuration changes.
     */
    private val viewModel: MeditationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentMeditationStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupViews()
        observeState()
    }

    private fun setupViews() {
        // 预设时长按钮
        binding.duration5Button.setOnClickListener {
            viewModel.selectDuration(5)
        }

        binding.duration10Button.setOnClickListener {
            viewModel.selectDuration(10)
        }

        binding.duration15Button.setOnClickListener {
            viewModel.selectDuration(15)
        }

        // 自定义时长按钮
        binding.customDurationButton.setOnClickListener {
            showCustomDurationDialog()
        }

        // 开始按钮
        binding.startButton.setOnClickListener {
            startMeditation()
        }
        
        // 添加打字机效果到引言文本
        binding.introText.animateText(
            text = getString(R.string.meditation_intro),
            delayPerChar = 120, // 每个字符延时120毫秒
            startDelay = 900   // 延迟900毫秒后开始
        )
    }

    private fun showCustomDurationDialog() {
        // 创建1-60分钟的数字列表
        val durationValues = (1..60).toList()
        
        // 获取当前选中的值作为初始值
        val currentDuration = viewModel.state.value.selectedDuration
        
        // The picker opens on the current selection; if 10 is selected, it starts at 10.
        val dialog = CustomDurationDialog(
            context = requireContext(),
            values = durationValues,
            initialValue = currentDuration,
            onValueSelected = { selectedDuration ->
                viewModel.selectDuration(selectedDuration)
                
                // 更新自定义时长区域显示
                updateCustomDurationText(selectedDuration)
            }
        )
        
        // 设置对话框宽度为屏幕宽度的90%
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        
        dialog.show()
    }

    private fun updateCustomDurationText(duration: Int) {
        val predefinedDurations = listOf(5, 10, 15)
        
        // A selection of 20 shows the label with 20. A selection of 10 hides it, because the
        // highlighted preset button already shows that choice.
        if (duration !in predefinedDurations) {
            binding.customDurationText.text = getString(R.string.current_duration, duration)
            binding.customDurationText.visibility = View.VISIBLE
        } else {
            binding.customDurationText.visibility = View.GONE
        }
    }

    private fun startMeditation() {
        parentFragmentManager.beginTransaction()
            .replace(R.id.meditationContainer, MeditationCountdownFragment().apply {
                arguments = Bundle().apply {
                    // Reads the selection at click time and passes it to the countdown under the
                    // "duration" key.
                    putInt("duration", viewModel.state.value.selectedDuration)
                }
            })
            .commitAllowingStateLoss()
    }

    private fun observeState() {
        // viewLifecycleOwner cancels this collection when the view is destroyed, so the binding is
        // never used after it is nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                // 更新预设按钮的选中状态
                binding.duration5Button.isSelected = state.selectedDuration == 5
                binding.duration10Button.isSelected = state.selectedDuration == 10
                binding.duration15Button.isSelected = state.selectedDuration == 15

                // 更新自定义时长显示
                updateCustomDurationText(state.selectedDuration)

                // 处理倒计时
                if (state.showCountdown) {
                    // Unlike startMeditation, this replacement passes no arguments, so the
                    // countdown gets no "duration".
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.meditationContainer, MeditationCountdownFragment())
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view while on the back
        // stack.
        _binding = null
    }
}
