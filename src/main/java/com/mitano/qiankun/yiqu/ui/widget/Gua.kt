package com.mitano.qiankun.yiqu.ui.widget

/**
 * The eight trigrams. trigrams holds the three lines with index 0 the top line (true = yang);
 * label is the trigram's character. The declaration order is EightGuaAdapter's sort order.
 */
enum class Gua(val trigrams: List<Boolean>, val label: String) {
    QIAN(listOf(true, true, true), "乾"),
    XUN(listOf(true, true, false), "巽"),
    KAN(listOf(false, true, false), "坎"),
    GEN(listOf(true, false, false), "艮"),
    KUN(listOf(false, false, false), "坤"),
    ZHEN(listOf(false, false, true), "震"),
    LI(listOf(true, false, true), "离"),
    DUI(listOf(false, true, true), "兑")
}
