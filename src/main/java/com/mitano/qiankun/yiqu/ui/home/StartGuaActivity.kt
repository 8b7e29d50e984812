/*
 * Lets the user set 18 coin faces in a three-column grid. The start button builds a hexagram from
 * them, opens AnalyticsGuaActivity with the list and the joined result, and then finishes this
 * activity. The adapter's list is the shared state: coin taps flip its entries, and the start
 * button reads it directly. An auto flag decides whether taps are accepted and which tip is shown,
 * but its switch is hidden, so the flag stays false unless it is set in code.
 */
package com.mitano.qiankun.yiqu.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.StartGuaActivityBinding
import com.mitano.qiankun.yiqu.gua.GuaManager
import com.mitano.qiankun.yiqu.ui.common.AnalyticsGuaUtils

class StartGuaActivity : AppCompatActivity() {
    private var startGuaActivityBinding: StartGuaActivityBinding? = null
    private val yaoListAdapter: YaoListAdapter = YaoListAdapter()
    private var isAuto: Boolean = false
    private var guaManager: GuaManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startGuaActivityBinding = StartGuaActivityBinding.inflate(layoutInflater)
        setContentView(startGuaActivityBinding?.root)
        initYaoList()
        initSwitch()
        guaManager = GuaManager(this)
        startGuaActivityBinding?.startGua?.setOnClickListener {
            // This is the adapter's own mutable list, not a copy, so it holds every flip the user
            // made.
            val list = yaoListAdapter.mutableList
            val hexagrams = AnalyticsGuaUtils.generateHexagram(list)
            // The result joins the two values returned by generateHexagram.
            val result = hexagrams.first + hexagrams.second
            AnalyticsGuaActivity.start(this, list, result, true)
            guaManager?.onGuaClicked()
            // Finishing removes this screen from the back stack, so returning from the analysis
            // does not show it again.
            finish()
        }
    }

    private fun initYaoList() {
        startGuaActivityBinding?.rule?.let {
            it.text = Html.fromHtml(
                getString(R.string.rule),
                Html.FROM_HTML_MODE_COMPACT
            )
        }
        startGuaActivityBinding?.resultList?.let {
            it.adapter = yaoListAdapter
            it.layoutManager = GridLayoutManager(this, 3)
            // The decoration gets the same span count of 3 as the layout manager, so 18 items lay
            // out as 6 rows; change both together.
            it.addItemDecoration(
                YaoDecoration(
                    3,
                    it.context.resources.getDimensionPixelSize(R.dimen.dimen_8),
                    false
                )
            )
        }
    }

    private fun initSwitch() {
        updateTip()
        // The checked state is set before the listener is attached, so setting it does not run the
        // listener.
        startGuaActivityBinding?.autoSwitch?.let { it.isChecked = isAuto }
        yaoListAdapter.enableClick = !isAuto
        startGuaActivityBinding?.autoSwitch?.let { it.visibility = android.view.View.GONE }
        startGuaActivityBinding?.autoSwitch?.let {
            it.setOnCheckedChangeListener { _, isChecked ->
                isAuto = isChecked
                yaoListAdapter.enableClick = !isChecked
                updateTip()
            }
        }
    }

    private fun updateTip() {
        startGuaActivityBinding?.tips?.let {
            it.text = if (isAuto) {
                getString(R.string.gua_tips)
            } else {
                getString(R.string.gua_tip_manual)
            }
        }
    }

    companion object {
        private const val TAG = "StartGuaActivity"
        fun start(activity: Context) {
            val intent = Intent(activity, StartGuaActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
