package com.mitano.qiankun.yiqu.ui.common

/**
 * TabPagerAdapter gives distinct fragments to ID_HEX_GRAM and ID_KUN.
 */
enum class TabIds {
    ID_HEX_GRAM,
    ID_START_GRAM,
    ID_EIGHT_GRAM,
    ID_FIND_GRAM,
    ID_QIAN,
    ID_KUN,
}
