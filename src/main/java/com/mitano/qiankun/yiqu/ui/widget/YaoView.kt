package com.mitano.qiankun.yiqu.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mitano.qiankun.yiqu.R

/**
 * One line of a hexagram: a solid bar for yang, a bar broken in the middle for yin. Where
 * canClick is set, a tap flips the line and reports the new value to the change listener.
 */
class YaoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var isYang = true
    private var canClick = true
    // 爻线高度占视图高度的比例
    private var yaoHeightRatio = 0.5f
    private var onYaoChange: ((Boolean) -> Unit)? = null

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.YaoView)
            canClick = typedArray.getBoolean(R.styleable.YaoView_canClick, canClick)
            isYang = typedArray.getBoolean(R.styleable.YaoView_isYang, isYang)
            yaoHeightRatio = typedArray.getFloat(R.styleable.YaoView_yaoHeightRatio, yaoHeightRatio)
            typedArray.recycle()
        }
        setOnClickListener {
            if (canClick) {
                setYang(!isYang)
                onYaoChange?.invoke(isYang)
            }
        }
    }

    fun setYang(yang: Boolean) {
        isYang = yang
        invalidate()
    }

    fun isYang(): Boolean = isYang

    fun setYaoHeightRatio(ratio: Float) {
        yaoHeightRatio = ratio
        invalidate()
    }

    fun setOnYaoChange(listener: (Boolean) -> Unit) {
        onYaoChange = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineHeight = height * yaoHeightRatio
        val top = (height - lineHeight) / 2
        val bottom = top + lineHeight
        canvas.drawYao(isYang, top, width.toFloat(), bottom, paint)
    }
}

/**
 * Draws one line from x 0 to right: a solid bar for yang; for yin, two bars around a gap of 30% of
 * the width (阴爻中间留出宽度30%的空隙).
 */
internal fun Canvas.drawYao(isYang: Boolean, top: Float, right: Float, bottom: Float, paint: Paint) {
    if (isYang) {
        drawRect(0f, top, right, bottom, paint)
    } else {
        val gapWidth = right * 0.3f / 2
        drawRect(0f, top, right / 2 - gapWidth, bottom, paint)
        drawRect(right / 2 + gapWidth, top, right, bottom, paint)
    }
}
