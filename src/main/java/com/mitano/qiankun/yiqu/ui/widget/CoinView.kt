/*
 * Draws a coin made of a ring, a colored disc and a character, and spins it about its vertical
 * axis. onDraw paints through a 3D matrix built from rotationY. startRotation animates that angle,
 * and when the animation ends it resets the angle and settles which face shows.
 */
package com.mitano.qiankun.yiqu.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

class CoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Picks the disc color, text color and character, and setting it redraws at once.
     */
    var isYang: Boolean = true
        set(value) {
            field = value
            invalidate() // 重绘视图
        }

    // 外圆的画笔
    private val outerCirclePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.parseColor("#E5E5E5")
    }
    private val innerCirclePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    // 文字的画笔
    private val textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private val camera = Camera()

    private var rotationY = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 获取视图的宽度和高度
        val width = width.toFloat()
        val height = height.toFloat()
        val size = min(width, height)
        val centerX = width / 2
        val centerY = height / 2
        val matrix = Matrix()

        camera.apply {
            save()
            rotateY(rotationY)
            getMatrix(matrix) // 内置了前乘操作, 可以调用preTranslate
            restore()
        }
        // Camera rotates about the origin, so the matrix first moves the view center to the origin
        // and then moves it back; without both steps the coin would swing around its top-left
        // corner.
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)

        canvas.apply {
            save()
            concat(matrix)
        }

        // 外圆的半径和线条宽度
        val outerStrokeWidth = size * 0.1f // 外圆线条宽度占视图大小的10%
        val outerRadius = (size / 2f) // 外圆半径为视图大小的一半
        val innerRadius = outerRadius - outerStrokeWidth


        // 设置外圆的画笔线条宽度
        outerCirclePaint.strokeWidth = outerStrokeWidth

        // 绘制外圆
        canvas.drawCircle(centerX, centerY, outerRadius - outerStrokeWidth / 2, outerCirclePaint)

        // 绘制内圆
        innerCirclePaint.color = if (isYang) Color.WHITE else Color.BLACK
        canvas.drawCircle(centerX, centerY, innerRadius, innerCirclePaint)


        // 设置文字颜色
        textPaint.color = if (isYang) Color.BLACK else Color.WHITE
        // The text is half the coin size, and subtracting the average of ascent and descent from
        // centerY puts the middle of the glyphs on the center.
        textPaint.textSize = size * 0.5f

        // 绘制文本
        canvas.drawText(
            if (isYang) "阳" else "阴",
            centerX,
            centerY - (textPaint.descent() + textPaint.ascent()) / 2,
            textPaint
        )
        canvas.restore()
    }

    /**
     * Animates linearly from 0 to 180 × halfCircles degrees, so 3 gives 540. At the end the angle
     * returns to 0 and an odd count flips isYang, so the face matches a coin that landed upside
     * down; an even count keeps it.
     */
    fun startRotation(halfCircles: Int, duration: Long) {
        val animator = ValueAnimator.ofFloat(0f, 180f * halfCircles)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            rotationY = (animation.animatedValue as Float)
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                rotationY = 0f
                isYang = if(halfCircles %2 ==0) isYang else !isYang
                invalidate()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.start()
    }
}
