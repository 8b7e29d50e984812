package com.mitano.qiankun.yiqu.ui.common

/**
 * 表示单行爻的类型
 * @property value 对应的布尔值，true 表示阳爻（老阳或少阳），false 表示阴爻（老阴或少阴）
 */
enum class HexagramLine(val value: Boolean) {
    /**
     * The old and young lines share a boolean, and only the old ones change.
     */
    OLD_YANG(true),    // 老阳
    LESS_YANG(true),   // 少阳
    LESS_YIN(false),   // 少阴
    OLD_YIN(false)     // 老阴
}
