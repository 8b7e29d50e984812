package com.mitano.qiankun.yiqu.ui.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mitano.qiankun.yiqu.ui.home.kun.KunFragment
import com.mitano.qiankun.yiqu.ui.home.qian.EightGuaFragment
import com.mitano.qiankun.yiqu.ui.home.qian.HexGramFragment

class TabPagerAdapter(
    fragment: Fragment,
    private val tabItems: List<TabItemModel>
) : FragmentStateAdapter(fragment) {
    /**
     * The number of pages always equals the size of the list passed in.
     */
    override fun getItemCount(): Int {
        return tabItems.size
    }

    override fun createFragment(position: Int): Fragment {
        // The position must be within tabItems. ID_HEX_GRAM and ID_KUN get their own pages; every
        // other id yields an EightGuaFragment.
        return when (tabItems[position].id) {
            TabIds.ID_EIGHT_GRAM -> EightGuaFragment()
            TabIds.ID_HEX_GRAM -> HexGramFragment()
            TabIds.ID_KUN -> KunFragment()
            else -> EightGuaFragment()
        }
    }
}
