/*
 * The manager, the view model and the adapter click handler are set up in onViewCreated. The
 * history list follows the view model's flow and is reloaded on every resume. Starting a cast asks
 * the manager for permission first. When the manager says no, a dialog offers a rewarded video,
 * and a verified reward is reported to the manager before the cast screen opens. One ad controller
 * is held at a time and is released when the fragment is destroyed.
 */
package com.mitano.qiankun.yiqu.ui.home.kun

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.ad.AdController
import com.mitano.qiankun.yiqu.data.DatabaseManager
import com.mitano.qiankun.yiqu.databinding.AdDialogBinding
import com.mitano.qiankun.yiqu.databinding.KunFragmentBinding
import com.mitano.qiankun.yiqu.gua.GuaManager
import com.mitano.qiankun.yiqu.ui.common.BasePagerFragment
import com.mitano.qiankun.yiqu.ui.home.AnalyticsGuaActivity
import com.mitano.qiankun.yiqu.ui.home.StartGuaActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The casting page: the saved history, and the start of a new cast behind the daily gate.
 */
class KunFragment : BasePagerFragment() {
    private var viewBinding: KunFragmentBinding? = null
    private var viewModel: KunViewModel? = null
    /**
     * Created once per fragment instance and reattached to the list each time the view is created.
     */
    private val historyAdapter = HistoryAdapter()
    private var guaManager: GuaManager? = null
    private var adController: AdController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = KunFragmentBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        guaManager = GuaManager(requireContext())
        // The factory supplies the result DAO. Because the provider is scoped to this fragment,
        // the same view model comes back after the view is recreated.
        viewModel = ViewModelProvider(
            this,
            KunViewModel.Factory(DatabaseManager.getDatabase(requireContext()).resultDao())
        )[KunViewModel::class.java]

        // Opens the analysis screen with the saved item's origin and result data, with
        // shouldShowProgress and hasSave both false.
        historyAdapter.onItemClickListener = { historyItem ->
            AnalyticsGuaActivity.start(
                requireContext(), historyItem.item.originData, historyItem.item.resultData,
                shouldShowProgress = false, hasSave = false
            )
        }
        viewBinding?.list?.apply {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(context)
        }
        viewBinding?.start?.setOnClickListener {
            startGua()
        }
        // An empty list shows the empty view and hides the list; a non-empty list does the
        // reverse.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.historyItemList?.collectLatest { list ->
                historyAdapter.setHistoryList(list)
                viewBinding?.emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                viewBinding?.list?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a cast saved meanwhile shows up.
        viewModel?.loadList()
    }

    private fun startGua() {
        // The null-safe comparison treats a missing manager as a refusal, which leads to the ad
        // dialog.
        if (guaManager?.checkCanStartGua() == true) {
            StartGuaActivity.start(requireContext())
        } else {
            showAdDialog()
        }
    }

    /**
     * The day's free casts are used: a rewarded video unlocks further casts for today.
     */
    private fun showAdDialog() {
        val dialog = Dialog(requireContext(), R.style.WhiteDialogTheme)
        val dialogBinding = AdDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.ok.setOnClickListener {
            // Any earlier controller is released first, so repeated taps on ok leave at most one
            // controller held.
            adController?.onDestroy()
            adController = AdController(requireActivity(), REWARD_VIDEO_CODE_ID).apply {
                // Only a verified reward grants a cast; an unverified one does nothing.
                onRewordVerify = { verified ->
                    if (verified) {
                        guaManager?.onVideoReworded()
                        // The callback can arrive after the fragment has detached, when context is
                        // null. In that case the reward is still recorded, but no screen opens.
                        context?.let { StartGuaActivity.start(it) }
                    }
                }
                loadAd()
            }
            dialog.dismiss()
        }
        dialogBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        // Set before show(), which works because CustomDurationDialog and this dialog set content
        // before showing. For example, a 1080 px wide screen gives a 972 px dialog.
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the controller of the last ad started from this page, if there was one.
        adController?.onDestroy()
    }

    override fun getTitle(): String {
        return getString(R.string.kun)
    }

    companion object {
        /**
         * The ad slot id that every controller created here receives.
         */
        private const val REWARD_VIDEO_CODE_ID = "YOUR_REWARD_VIDEO_CODE_ID"
    }
}
