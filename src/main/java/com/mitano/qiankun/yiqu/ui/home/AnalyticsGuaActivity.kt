/*
 * Shows a divination result as an original and a changed hexagram, built from boolean arrays
 * passed in through the launching Intent. onCreate sets up the view model and the save button,
 * then loads the data either at once or after a rotation animation on the progress view. initData
 * checks that the result has twelve entries, then collects the hexagram flow and matches each
 * six-line half against every hexagram's upper-plus-lower lines to fill the text and drawing
 * views. Saving goes through the view model, and its result flow drives a second animation
 * followed by a toast.
 */
package com.mitano.qiankun.yiqu.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.data.DatabaseManager
import com.mitano.qiankun.yiqu.databinding.AnalyticsGuaActivityBinding
import com.mitano.qiankun.yiqu.service.QianKunManager
import com.mitano.qiankun.yiqu.service.ResultService
import com.mitano.qiankun.yiqu.ui.home.model.HistoryModel
import com.mitano.qiankun.yiqu.ui.model.Hexagram

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnalyticsGuaActivity : AppCompatActivity() {

    private var analyticsGuaActivityBinding: AnalyticsGuaActivityBinding? = null

    private var shouldShowProgress = false

    private var viewModel: AnalyticsGuaViewModel? = null

    private val resultList = mutableListOf<Boolean>()

    private val originalGua = mutableListOf<Boolean>()

    private val hexagramList: MutableList<Hexagram> = mutableListOf()

    private val yaoListAdapter = YaoListAdapter(false)

    companion object {
        private const val EXTRA_LIST = "extra_list"
        private const val EXTRA_SHOULD_SHOW_PROGRESS = "extra_should_show_progress"
        private const val EXTRA_ORIGIAL_GUA = "extra_origial_gua"
        private const val EXTRA_HAS_SAVE = "extra_has_save"
        // The lists travel as boolean arrays because Intent extras have no plain List<Boolean>
        // form. Passing hasSave as false hides the save button entirely.
        fun start(
            activity: Context, origialGua: List<Boolean>, result: List<Boolean>,
            shouldShowProgress: Boolean = false, hasSave: Boolean = true
        ) {
            val intent = Intent(activity, AnalyticsGuaActivity::class.java)
            intent.putExtra(EXTRA_LIST, result.toBooleanArray())
            intent.putExtra(EXTRA_SHOULD_SHOW_PROGRESS, shouldShowProgress)
            intent.putExtra(EXTRA_ORIGIAL_GUA, origialGua.toBooleanArray())
            intent.putExtra(EXTRA_HAS_SAVE, hasSave)
            activity.startActivity(intent)
        }
    }

    private var hasSave = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        hasSave = intent.getBooleanExtra(EXTRA_HAS_SAVE, true)
        analyticsGuaActivityBinding = AnalyticsGuaActivityBinding.inflate(layoutInflater)
        setContentView(analyticsGuaActivityBinding?.root)
        // The button stays disabled until initData has read valid extras, so it cannot be tapped
        // before its click listener exists.
        analyticsGuaActivityBinding?.save?.isEnabled = false
        analyticsGuaActivityBinding?.save?.visibility = if (hasSave) View.VISIBLE else View.GONE
        shouldShowProgress = intent.getBooleanExtra(EXTRA_SHOULD_SHOW_PROGRESS, false)
        if (!shouldShowProgress) {
            initData()
            return
        }
        analyticsGuaActivityBinding?.progressCircular?.visibility = View.VISIBLE
        analyticsGuaActivityBinding?.guaContainer?.visibility = View.GONE
        // In this branch initData runs only from the animation's completion callback, so the gua
        // container stays hidden until that callback fires.
        analyticsGuaActivityBinding?.progressCircular?.startRotationAnimation(20f, 3000) {
            initData()
        }
    }


    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            AnalyticsGuaViewModel.Factory(ResultService(DatabaseManager.getDatabase(this).resultDao()))
        )[AnalyticsGuaViewModel::class.java]
        // Each emission from resultFlow, expected after saveResult, shows the progress view again
        // and only shows the success toast and hides the view when the animation ends.
        viewModel?.resultFlow?.observe(this) {
            analyticsGuaActivityBinding?.progressCircular?.visibility = View.VISIBLE
            analyticsGuaActivityBinding?.progressCircular?.startRotationAnimation(10f, 3000) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                analyticsGuaActivityBinding?.progressCircular?.visibility = View.GONE
            }
        }
    }


    private fun initData() {
        // If either extra is missing, initData returns without any message and the save button
        // stays disabled.
        val list = intent.getBooleanArrayExtra(EXTRA_LIST)?.toList() ?: return
        val origialGua = intent.getBooleanArrayExtra(EXTRA_ORIGIAL_GUA)?.toList() ?: return
        originalGua.clear()
        originalGua.addAll(origialGua)
        resultList.clear()
        resultList.addAll(list)
        // A result must hold exactly twelve lines, six for each hexagram. A six-entry array, for
        // example, closes the screen here.
        if (resultList.size != 12) {
            finish()
            return
        }
        analyticsGuaActivityBinding?.save?.isEnabled = true
        analyticsGuaActivityBinding?.progressCircular?.visibility = View.GONE
        analyticsGuaActivityBinding?.guaContainer?.visibility = View.VISIBLE
        shouldShowProgress = intent.getBooleanExtra(EXTRA_SHOULD_SHOW_PROGRESS, false)
        lifecycleScope.launch {
            // collectLatest cancels any unfinished block when a new list arrives. Each emission
            // rebuilds hexagramList and repeats the matching and the list setup below.
            QianKunManager.hexagramService.hexagramsFlow.collectLatest { list ->
                hexagramList.clear()
                hexagramList.addAll(list)
                // First six lines give the original hexagram, last six the changed one
                val originalLines = resultList.subList(0, 6)
                val changedLines = resultList.subList(6, 12)
                // The match compares the upper lines followed by the lower lines with the slice,
                // so order counts. For example, upper [true,true,true] plus low
                // [false,false,false] matches only the slice [true,true,true,false,false,false].
                // When nothing matches, the views are left unchanged.
                hexagramList.firstOrNull {
                    it.value.upper + it.value.low == originalLines
                }?.let {
                    analyticsGuaActivityBinding?.hexWords?.text =
                        Html.fromHtml(it.hexWords, Html.FROM_HTML_MODE_COMPACT)
                    analyticsGuaActivityBinding?.guaView?.updateHexagram(it)
                }
                hexagramList.firstOrNull {
                    it.value.upper + it.value.low == changedLines
                }?.let {
                    analyticsGuaActivityBinding?.changeHexWords?.text =
                        Html.fromHtml(it.hexWords, Html.FROM_HTML_MODE_COMPACT)
                    analyticsGuaActivityBinding?.changeGuaView?.updateHexagram(it)
                }
                // The grid shows the original input lines, three per row, and not the twelve-entry
                // result.
                analyticsGuaActivityBinding?.resultList?.apply {
                    yaoListAdapter.setList(origialGua)
                    adapter = yaoListAdapter
                    layoutManager = GridLayoutManager(this@AnalyticsGuaActivity, 3)
                    addItemDecoration(
                        YaoDecoration(
                            3,
                            context.resources.getDimensionPixelSize(R.dimen.dimen_8),
                            false
                        )
                    )
                }
                // The saved record holds the tap time, the original input and the full result. The
                // button is disabled after one tap, so each visit to the screen saves at most
                // once.
                analyticsGuaActivityBinding?.save?.setOnClickListener {
                    viewModel?.saveResult(
                        HistoryModel(
                            time = System.currentTimeMillis(),
                            originData = origialGua,
                            resultData = resultList
                        )
                    )
                    it.isEnabled = false
                }
            }
        }

    }

}
