/*
 * Builds a hexagram from 18 coin tosses: each consecutive group of three is classified by its
 * number of trues into a HexagramLine. Old lines are then flipped to give the changed hexagram,
 * and both hexagrams are returned as booleans where true means yang.
 */
package com.mitano.qiankun.yiqu.ui.common

import kotlin.random.Random

object AnalyticsGuaUtils {

    /**
     * 根据输入列表生成卦象
     * @param input 输入的布尔列表，长度必须为 18
     * @return Pair<List<Boolean>, List<Boolean>> 返回变爻之前和变爻之后卦象的真假列表
     */
    fun generateHexagram(input: List<Boolean>): Pair<List<Boolean>, List<Boolean>> {
        require(input.size == 18) { "The input list must contain exactly 18 boolean values." }

        // 将输入列表分成 6 行，每行 3 个值
        val rows = (0 until 6).map { rowIdx ->
            input.subList(rowIdx * 3, rowIdx * 3 + 3)
        }

        // 根据每行的布尔值数量生成爻
        val hexagram: List<HexagramLine> = rows.map { row ->
            when (row.count { it }) {
                // For example, the row [false, true, false] counts 1, so it becomes LESS_YANG and
                // reads true in both lists.
                0 -> HexagramLine.OLD_YIN     // 全假，老阴
                1 -> HexagramLine.LESS_YANG   // 一真，少阳
                2 -> HexagramLine.LESS_YIN    // 两真，少阴
                3 -> HexagramLine.OLD_YANG    // 全真，老阳
                else -> throw IllegalStateException("Unexpected combination in row.")
            }
        }

        // 生成变爻卦象：将老阳变为老阴，老阴变为老阳
        val changedHexagram = hexagram.map { line ->
            when (line) {
                // Only old lines change, so an all-false row reads false before the change and
                // true after it.
                HexagramLine.OLD_YANG -> HexagramLine.OLD_YIN
                HexagramLine.OLD_YIN -> HexagramLine.OLD_YANG
                else -> line
            }
        }

        // 转换为布尔列表（true 表示阳爻）
        val originalBooleanList = hexagram.map { it.value }
        val changedBooleanList = changedHexagram.map { it.value }

        return Pair(originalBooleanList, changedBooleanList)
    }

    /**
     * 生成一个随机的 18 布尔值列表，表示抛掷 18 次硬币的结果
     * @return 长度为 18 的布尔列表，true 表示正面朝上，false 表示反面朝上
     */
    fun generateRandomCoinTossResult(): List<Boolean> {
        // Each toss uses the default unseeded Random, so results differ from run to run.
        return List(18) { Random.nextBoolean() }
    }

    /**
     * 自动生成占卜结果
     * @return 前 6 个值为原始卦，后 6 个值为变爻后卦
     */
    fun autoGua(): List<Boolean> {
        val randomList = generateRandomCoinTossResult()
        val (originalHexagram,changeHexagram) = generateHexagram(randomList)
        // Returns twelve values: indices 0 to 5 hold the original lines and 6 to 11 the changed
        // lines, both in toss order.
        return originalHexagram + changeHexagram
    }
}
