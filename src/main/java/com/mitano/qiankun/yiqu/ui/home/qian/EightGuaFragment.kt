/*
 * Displays the eight-trigram list inside a pager page and rotates a trigram view as the list
 * scrolls. Once the view exists, a coroutine tied to the view lifecycle collects the service's
 * eightGua flow. Each emission builds a fresh EightGuaAdapter and sets the layout manager, item
 * spacing and a scroll listener on the list. The listener adds each vertical scroll delta to
 * currentScrollY and passes the total to setCurrentScrollY, which turns it into a rotation angle.
 * viewBinding is nullable, and every access goes through safe calls.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.EightGramFragmentBinding
import com.mitano.qiankun.yiqu.service.QianKunManager
import com.mitano.qiankun.yiqu.ui.common.BasePagerFragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EightGuaFragment: BasePagerFragment() {
    private var viewBinding: EightGramFragmentBinding? = null
    private var currentScrollY = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = EightGramFragmentBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer list arrives.
            QianKunManager.hexagramService.eightGua.collectLatest {
                viewBinding?.list?.apply {
                    val adapter = EightGuaAdapter()
                    adapter.setGuaList(it)
                    this.adapter = adapter
                }
                viewBinding?.list?.layoutManager = LinearLayoutManager(requireContext())
                viewBinding?.list?.addItemDecoration(LinearSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_8)))
                viewBinding?.list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // dy is negative when scrolling up, so the running total falls back toward
                        // zero.
                        currentScrollY += dy
                        setCurrentScrollY(currentScrollY)
                    }
                })
            }
        }
    }

    override fun getTitle(): String {
        return "八卦"
    }

    // Rotates the bagua view with the list's accumulated vertical scroll
    private fun setCurrentScrollY(value: Int) {
        currentScrollY = value
        // The angle grows by 10 for every 360 pixels of scroll, so 720 pixels of scroll gives an
        // angle of 20.
        viewBinding?.guaView?.setRotationAngle(value.toFloat() * 10 / 360)
    }
}
