/*
 * Keeps the upper and lower lines as one list and redraws when they change. onDraw splits the
 * height into equal bands, so the view fits any number of lines.
 */
package com.mitano.qiankun.yiqu.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws a hexagram's six lines: the upper trigram's lines, then the lower's, each top to bottom.
 */
class HexagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var lines: List<Boolean> = emptyList()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    fun setHexagram(upper: List<Boolean>, low: List<Boolean>) {
        // The lengths are not checked; any number of lines is drawn.
        lines = upper + low
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until setHexagram has been called.
        if (lines.isEmpty()) return
        val width = width.toFloat()
        // 每条爻线与其下方的间隙等高
        val lineHeight = height.toFloat() / (lines.size * 2 - 1)
        lines.forEachIndexed { index, isYang ->
            val top = index * 2 * lineHeight
            canvas.drawYao(isYang, top, width, top + lineHeight, paint)
        }
    }
}
