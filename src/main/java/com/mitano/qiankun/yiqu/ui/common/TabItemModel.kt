/*
 * Pairs a tab's display name with the TabIds value that TabPagerAdapter maps to a fragment.
 */
package com.mitano.qiankun.yiqu.ui.common

data class TabItemModel(
    val name: String,
    val id: TabIds
)
