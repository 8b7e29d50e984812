/*
 * Reads the ring width once in init. onDraw then paints shapes in a fixed order, each covering
 * part of the one before, and the single paint's colour and style carry over from one call to the
 * next. startRotationAnimation spins the whole view through its rotation property, and detaching
 * cancels that spin.
 */
package com.mitano.qiankun.yiqu.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.mitano.qiankun.yiqu.R
import kotlin.math.min

/**
 * Draws the taiji (yin-yang) symbol inside a ring whose width comes from the strokeWidth
 * attribute.
 */
class TaijiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Used in pixels when there are no attributes or the attribute is absent.
     */
    private var strokeWidth = 4f
    private var rotationAnimator: ObjectAnimator? = null

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TaijiView)
            strokeWidth = typedArray.getDimension(R.styleable.TaijiView_strokeWidth, strokeWidth)
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f
        // For example, in a 200 × 300 view with strokeWidth 4, min / 2 is 100, so radius is 96.
        // The ring is drawn at radius 98, and its 4 px stroke spans 96 to 100, reaching the view's
        // edge.
        val radius = min(width, height) / 2f - strokeWidth

        // 外圈
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = Color.BLACK
        canvas.drawCircle(centerX, centerY, radius + strokeWidth / 2, paint)

        // 黑白两半：左黑右白，再以两个半径一半的圆组成S形分界
        paint.style = Paint.Style.FILL
        // Angles run clockwise from the right, so a 180° sweep from 90° covers the left half.
        // useCenter true fills the wedge.
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 90f, 180f, true, paint)
        paint.color = Color.WHITE
        // Sweeping from −90° to 90° covers the right half in white.
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90f, 180f, true, paint)
        // The white small circle covers the upper part of the black half and the black one covers
        // the lower part of the white half; together they form the S-shaped border.
        canvas.drawCircle(centerX, centerY - radius / 2, radius / 2, paint)
        // This black also serves the upper eye, which is drawn on the white circle.
        paint.color = Color.BLACK
        canvas.drawCircle(centerX, centerY + radius / 2, radius / 2, paint)

        // 阴阳鱼眼
        canvas.drawCircle(centerX, centerY - radius / 2, radius / 8, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(centerX, centerY + radius / 2, radius / 8, paint)
    }

    /**
     * Spins the view endlessly, one turn every two seconds, until it is detached.
     */
    fun startRotationAnimation() {
        // Cancels any spin already running, so repeated calls do not stack animators.
        rotationAnimator?.cancel()
        // Animates through setRotation, which by default turns the view about its pivot at the
        // centre.
        rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, the infinite animator would keep running after the view is gone.
        rotationAnimator?.cancel()
        rotationAnimator = null
    }
}
