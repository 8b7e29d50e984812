/*
 * Sets up a pager with three tabs: hex gram, eight gram and kun. Each tab is described by a title
 * string and a TabIds value, and the list goes to TabPagerAdapter with this fragment as host.
 * TabLayoutMediator then keeps the tab strip and the pager in step, labeling each tab from the
 * same list by position.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.QianFragmentBinding
import com.mitano.qiankun.yiqu.ui.common.BasePagerFragment
import com.mitano.qiankun.yiqu.ui.common.TabIds
import com.mitano.qiankun.yiqu.ui.common.TabItemModel
import com.mitano.qiankun.yiqu.ui.common.TabPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Hosts the hexagram, eight-gram and casting tabs in a ViewPager2.
 */
class QianFragment : BasePagerFragment() {
    companion object {
        const val TAG = "QianFragment"
    }

    private var qianFragmentBinding : QianFragmentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        qianFragmentBinding = com.mitano.qiankun.yiqu.databinding.QianFragmentBinding.inflate(inflater, container, false)
        return qianFragmentBinding!!.root
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
    }

    private fun initViewPager() {
        val tabItemList = mutableListOf<TabItemModel>()
        // The order of these adds sets both the page order and the tab labels, because the
        // mediator reads names by the same position.
        tabItemList.add(TabItemModel(getString(R.string.hex_gram), TabIds.ID_HEX_GRAM))
        tabItemList.add(TabItemModel(getString(R.string.eight_gram), TabIds.ID_EIGHT_GRAM))
        tabItemList.add(TabItemModel(getString(R.string.kun), TabIds.ID_KUN))
        val adapter = TabPagerAdapter(this, tabItemList)
        qianFragmentBinding?.viewPager?.adapter = adapter
        // If the binding is missing, the pager adapter call above does nothing and the mediator is
        // never attached.
        val binding = qianFragmentBinding ?: return
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabItemList[position].name
        }.attach()
    }

    override fun getTitle(): String {
        return ""
    }

}
