/*
 * Draws the lines of the Gua set through setYaoType as filled bars, solid for yang and split for
 * yin, inside a box that is 90% of the view's width and height.
 */
package com.mitano.qiankun.yiqu.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class GuaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var guaType: Gua = Gua.QIAN

    /**
     * Stores the figure and requests a redraw; the figure starts as Gua.QIAN.
     */
    public fun setYaoType(type: Gua) {
        this.guaType = type
        invalidate() // 当卦象改变时调用invalidate()进行重绘
    }

    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 5f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        val lineSpacingFactor = 0.9f
        val adjustedHeight = height * lineSpacingFactor
        val adjustedWidth = width * lineSpacingFactor

        // 计算所有爻线的区域
        val left = (width / 2) - (adjustedWidth / 2)
        val right = (width / 2) + (adjustedWidth / 2)
        val trigramsSize = guaType.trigrams.size
        val lineHeight = adjustedHeight / (trigramsSize * 2 - 1)
        val gapHeight = lineHeight / 2

        // 计算第一个爻线的中心位置
        val startTop = (height / 2) - (adjustedHeight / 2) + gapHeight

        // 绘制每个爻线
        paint.style = Paint.Style.FILL
        guaType.trigrams.forEachIndexed { index, isYang ->
            val top = startTop + index * (2 * lineHeight) - gapHeight
            val bottom = top + lineHeight

            if (isYang) {
                // 绘制阳爻
                canvas.drawRect(left, top, right, bottom, paint)
            } else {
                // 绘制阴爻
                val gapWidth = adjustedWidth * 0.3f / 2
                canvas.drawRect(left, top, (width / 2) - gapWidth, bottom, paint)
                canvas.drawRect((width / 2) + gapWidth, top, right, bottom, paint)
            }
        }

        paint.apply {
            paint.style = Paint.Style.FILL
            paint.textSize = height * 0.1f
            paint.textAlign = Paint.Align.CENTER
        }
    }

}
