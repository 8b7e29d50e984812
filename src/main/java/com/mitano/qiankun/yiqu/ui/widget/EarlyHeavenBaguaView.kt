/*
 * Draws a ring of eight trigrams, with optional labels, around a yin-yang disc, and can spin the
 * ring. onDraw sizes everything from the smaller view side and rotates the canvas by rotationAngle
 * for the ring, trigrams and labels. It then restores the canvas, so the disc stays still. One
 * Paint is shared, and each part sets the style, width and color it needs before drawing.
 */
package com.mitano.qiankun.yiqu.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mitano.qiankun.yiqu.R
import kotlin.math.cos
import kotlin.math.sin

class EarlyHeavenBaguaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 80f
        color = Color.BLACK
    }

    /**
     * Defaults for ring thickness, trigram line spacing and label size; init replaces them when
     * attrs is given.
     */
    private var outerCircleStrokeWidth = 15f
    private var outerCircleColor = Color.BLACK
    private var yaoHeight = 25f  // 爻线高度
    /**
     * These public values are read on each draw, and changing them doesn't invalidate, so a change
     * shows only on the next redraw.
     */
    var spacingBetweenTaijiAndYao = 30f
    var yaoTextSize = 50f

    private var rotationAngle = 0f
    private var rotationAnimator: ObjectAnimator? = null

    private val baguaList = listOf(
        Gua.QIAN,
        Gua.XUN,
        Gua.KAN,
        Gua.GEN,
        Gua.KUN,
        Gua.ZHEN,
        Gua.LI,
        Gua.DUI
    )

    var hasName = false

    init {
        // 处理自定义属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EarlyHeavenBaguaView)
            outerCircleStrokeWidth = typedArray.getDimension(
                R.styleable.EarlyHeavenBaguaView_outerCircleStrokeWidth,
                outerCircleStrokeWidth
            )
            yaoHeight = typedArray.getDimension(R.styleable.EarlyHeavenBaguaView_yaoHeight, yaoHeight)
            yaoTextSize = typedArray.getDimension(
                R.styleable.EarlyHeavenBaguaView_yaoTextSize,
                yaoTextSize
            )
            hasName = typedArray.getBoolean(R.styleable.EarlyHeavenBaguaView_hasName, hasName)
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 画布中心坐标
        val centerX = width / 2f
        val centerY = height / 2f

        // For a 500×600 view with default spacing: outer ring radius 200, trigram radius 160,
        // labels at 240, line length 40, and disc radius 160 − 40 − 30 = 90.
        val outerCircleRadius = Math.min(width, height) / 2.5f
        val baguaRadius = outerCircleRadius * 0.8f
        val textOffset = 40
        val textRadius = outerCircleRadius + textOffset
        val linesLength = baguaRadius * 0.25f
        val taijiRadius = baguaRadius - linesLength - spacingBetweenTaijiAndYao

        canvas.save()
        // 应用旋转矩阵
        canvas.rotate(rotationAngle, centerX, centerY)

        // 绘制外圆边界
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = outerCircleStrokeWidth
            color = outerCircleColor
        }
        canvas.drawCircle(centerX, centerY, outerCircleRadius, paint)

        // 绘制八卦符号
        val angleStep = (2 * Math.PI / baguaList.size).toFloat()
        baguaList.forEachIndexed { index, gua ->
            val angle = index * angleStep - (Math.PI / 2).toFloat() // 从顶部开始排列

            val x = centerX + baguaRadius * cos(angle)
            val y = centerY + baguaRadius * sin(angle)


            // 绘制每个爻线
            drawTrigrams(canvas, gua.trigrams, x, y, angle, linesLength)

            // The paint is shared. After the first label it keeps FILL style and yaoTextSize, and
            // later trigram lines are drawn with those settings.
            if (hasName) {
                // 计算文字的位置
                val textX = (centerX + textRadius * cos(angle))
                val textY = (centerY + textRadius * sin(angle))

                paint.apply {
                    paint.style = Paint.Style.FILL
                    paint.textSize = yaoTextSize
                    paint.textAlign = Paint.Align.CENTER
                }
                val fontMetrics = paint.fontMetrics
                // ascent is negative, so subtracting half of it moves the baseline down and
                // roughly centers the label on its anchor.
                val baseline = fontMetrics.ascent / 2
                canvas.drawText(gua.label, textX, textY - baseline, paint)
            }
        }
        canvas.restore()
        drawTaiji(canvas, centerX, centerY, taijiRadius)
    }



    private fun drawTrigrams(
        canvas: Canvas,
        trigrams: List<Boolean>,
        x: Float,
        y: Float,
        angle: Float,
        trigramLength: Float
    ) {
        // Each line sits index × yaoHeight closer to the center than (x, y), so the first entry is
        // the outermost line. Lines take the paint's stroke width, which onDraw set to
        // outerCircleStrokeWidth; with the defaults, 25 spacing minus 15 thickness leaves a
        // 10-pixel gap.
        val gapSize = yaoHeight  // 爻线之间的间隙调整为爻线高度
        val dx = cos(angle)
        val dy = sin(angle)

        // 逐条绘制爻线
        trigrams.forEachIndexed { index, isYang ->
            val offset = index * gapSize
            val x0 = x - offset * dx
            val y0 = y - offset * dy

            // (ldx, −ldy) is half a line length perpendicular to the radius, so each line is
            // tangent to the ring and centered on (x0, y0).
            val ldx = (trigramLength / 2) * dy
            val ldy = (trigramLength / 2) * dx

            val x1 = x0 - ldx
            val y1 = y0 + ldy
            val x2 = x0 + ldx
            val y2 = y0 - ldy

            if (isYang) {
                // 绘制阳爻
                canvas.drawLine(x1, y1, x2, y2, paint)
            } else {
                // 绘制阴爻（带间隔的两短线）
                val gapLx = (trigramLength * 0.3f / 2) * dy
                val gapLy = (trigramLength * 0.3f / 2) * dx
                canvas.drawLine(x1, y1, x0 - gapLx, y0 + gapLy, paint)
                canvas.drawLine(x0 + gapLx, y0 - gapLy, x2, y2, paint)
            }
        }
    }

    private fun drawTaiji(canvas: Canvas, centerX: Float, centerY: Float, taijiRadius: Float) {
        // The disc shrinks by 10 dp, converted to pixels through density, so at density 2 it
        // shrinks by 20 px.
        val density = resources.displayMetrics.density
        val adjustedTaijiRadius = taijiRadius - 10 * density
        // 绘制太极图
        paint.apply {
            style = Paint.Style.FILL
            color = Color.BLACK
        }
        canvas.drawCircle(centerX, centerY, adjustedTaijiRadius, paint)

        // 绘制阴阳两部分
        paint.color = Color.WHITE
        // Angles run clockwise from three o'clock, so a −180° sweep from 0 covers the upper half,
        // which is painted white over the black circle.
        canvas.drawArc(
            centerX - adjustedTaijiRadius,
            centerY - adjustedTaijiRadius,
            centerX + adjustedTaijiRadius,
            centerY + adjustedTaijiRadius,
            0f,
            -180f,
            true,
            paint
        )

        // 绘制阴阳鱼的中心小圆
        paint.color = Color.BLACK
        // Half-radius circles on the horizontal axis, black on the left and white on the right,
        // form the two curved heads; the eighth-radius dots after them take the opposite color of
        // each head.
        canvas.drawCircle(centerX - adjustedTaijiRadius / 2, centerY, adjustedTaijiRadius / 2, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(centerX + adjustedTaijiRadius / 2, centerY, adjustedTaijiRadius / 2, paint)

        // 绘制阴阳鱼的眼睛
        paint.color = Color.BLACK
        canvas.drawCircle(
            centerX + adjustedTaijiRadius / 2,
            centerY,
            adjustedTaijiRadius / 8,
            paint
        )
        paint.color = Color.WHITE
        canvas.drawCircle(
            centerX - adjustedTaijiRadius / 2,
            centerY,
            adjustedTaijiRadius / 8,
            paint
        )
    }

    /**
     * rotations counts full turns. For example, 1.5 animates from 0 to 540 degrees. Each call
     * cancels the earlier rotation and starts again from 0.
     */
    fun startRotationAnimation(rotations: Float, duration: Long, endCallback: () -> Unit) {
        // Cancelling a running animator also fires its onAnimationEnd, so the earlier endCallback
        // still runs before the new rotation starts.
        rotationAnimator?.cancel()
        // rotationAngle keeps its final value after the end, so 1.5 turns leaves the ring at 540°,
        // which shows as a half turn from rest.
        val animator = ObjectAnimator.ofFloat(this, "rotationAngle", 0f, 360f * rotations).apply {
            this.duration = duration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    endCallback.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        rotationAnimator = animator
        animator.start()
    }

    // 由ObjectAnimator通过属性名"rotationAngle"调用
    fun setRotationAngle(angle: Float) {
        rotationAngle = angle
        invalidate()
    }
}
