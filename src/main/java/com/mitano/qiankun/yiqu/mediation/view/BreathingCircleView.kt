/*
 * Draws concentric circles that swell and shrink with an inhale or exhale label, and plays a sound
 * at each phase switch. startBreathing runs an endlessly repeating animator. Its listener sets the
 * phase, scale and inhale flag, fires the sounds and invalidates, and onDraw repaints from those
 * fields. pause and resume freeze and continue the animator. Detaching cancels it and releases
 * both media players.
 */
package com.mitano.qiankun.yiqu.mediation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.mitano.qiankun.yiqu.R
import kotlin.math.min
import kotlin.math.sin

class BreathingCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One paint serves all four circles; onDraw switches it to FILL for the core and back to
     * STROKE, so each frame starts with a stroke style.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private val textPaint = Paint().apply {
        isAntiAlias = true
        textSize = 48f
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.text_primary)
    }

    private var breathingPhase = 0f
    private var timer: ValueAnimator? = null
    private var isPaused = false
    


    // 动态圆形属性
    private var currentScale = 1.0f
    private var isInhaling = true // 当前呼吸状态

    // 声音相关
    private var breathInPlayer: MediaPlayer? = null
    private var breathOutPlayer: MediaPlayer? = null


    init {
        // 初始化状态
        currentScale = 1.0f
        isInhaling = true

        // 初始化声音
        breathInPlayer = MediaPlayer.create(context, R.raw.breathin)
        breathOutPlayer = MediaPlayer.create(context, R.raw.breathout)
    }

    fun startBreathing() {
        startBreathingAnimation()
    }
    
    private fun startBreathingAnimation() {
        // 一个完整呼吸周期（吸气 + 呼气）共6秒
        val totalCycleTime = 6000L
        
        // Cancelling the old animator first keeps a second startBreathing call from leaving two
        // animators writing the same fields.
        timer?.cancel()
        
        // The interpolator eases the whole 6 s run, so the value moves slowly near 0 and 2 and
        // fastest around 1; being symmetric, it still reaches 1 at 3000 ms, giving 3 s of inhale
        // and 3 s of exhale.
        timer = ValueAnimator.ofFloat(0f, 2f).apply {
            duration = totalCycleTime
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                // 此处的 isPaused 指动画自身的暂停状态
                if (!isPaused) {
                    // The previous value lets the checks below see both the wrap from near 2 back
                    // to near 0 and the crossing of 1. The scale grows from 1.0 at phase 0 to 1.3
                    // at phase 1 and returns to 1.0 at 2; at phase 0.5 it is 1 + 0.3 · sin(π/4) ≈
                    // 1.21.
                    val oldPhase = breathingPhase
                    breathingPhase = animation.animatedValue as Float
                    
                    // 前半部分是吸气，后半部分是呼气
                    // breathingPhase范围是0-2，0-1是吸气阶段，1-2是呼气阶段
                    isInhaling = breathingPhase < 1f
                    
                    // 动态缩放因子：缩放范围1.0-1.3
                    val scaleFactor = 0.3f
                    
                    // 计算动态缩放值
                    // 使用正弦函数实现平滑的呼吸效果，范围是0-1
                    currentScale = 1.0f + scaleFactor * sin(breathingPhase / 2 * Math.PI).toFloat()
                    
                    // 检查呼吸状态变化并触发声音
                    // 检测从呼气到吸气的转换（在周期开始或周期结束时）
                    if (breathingPhase >= 0.01f && (oldPhase < 0.01f || oldPhase > breathingPhase)) {
                        // This fires once a cycle: on the first frame past 0.01, or when a repeat
                        // wraps the value straight past 0.01.
                        playBreathInSound()
                    }
                    // 检测从吸气到呼气的转换
                    else if (oldPhase < 1f && breathingPhase >= 1f) {
                        playBreathOutSound()
                    }
                    
                    invalidate()
                }
            }
            start()
        }
    }
    
    /**
     * A player that is still playing is rewound so the sound starts over; one that was paused is
     * started as it is and continues from where it stopped.
     */
    private fun playBreathInSound() {
        breathInPlayer?.let {
            if (it.isPlaying) {
                it.seekTo(0)
            }
            it.start()
        }
    }
    
    private fun playBreathOutSound() {
        breathOutPlayer?.let {
            if (it.isPlaying) {
                it.seekTo(0)
            }
            it.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val centerX = width / 2f
        val centerY = height / 2f
        // For a 1000 × 800 view the base radius is 400 · 0.6 = 240, and at the 1.3 peak the outer
        // ring is 240 · 1.3 · 1.2 ≈ 374, inside the half-height.
        val baseRadius = min(width, height) / 2f * 0.6f
        
        // 动态圆层次结构：外层圆、中层圆、内层核心
        // 1. 外层大圆：最大半径，轻微透明度
        paint.color = ContextCompat.getColor(context, R.color.circle_outer)
        // Alpha is set after the color because setting the color replaces the alpha with the
        // resource's own.
        paint.alpha = 25
        paint.strokeWidth = 1f
        val outerRadius = baseRadius * currentScale * 1.2f
        canvas.drawCircle(centerX, centerY, outerRadius, paint)
        
        // 2. 中层圆：中等半径，半透明度
        paint.alpha = 75
        paint.strokeWidth = 1.5f
        val middleRadius = baseRadius * currentScale * 1.1f
        canvas.drawCircle(centerX, centerY, middleRadius, paint)
        
        // 3. 内层核心：填充的核心呼吸区域
        paint.color = ContextCompat.getColor(context, R.color.circle_main)
        paint.alpha = 50
        paint.style = Paint.Style.FILL
        val innerRadius = baseRadius * currentScale
        canvas.drawCircle(centerX, centerY, innerRadius, paint)
        
        // 4. 重置画笔样式为STROKE用于绘制边框
        paint.style = Paint.Style.STROKE
        paint.alpha = 180
        paint.strokeWidth = 2f
        canvas.drawCircle(centerX, centerY, baseRadius * currentScale, paint)
        
        // 5. 绘制呼吸状态文本（在绘制完圆圈后，避免被覆盖）
        val phaseText = if (isInhaling) context.getString(R.string.inhale) else context.getString(R.string.exhale)
        // drawText puts the baseline at y, so adding a third of the 48 text size (16) moves the
        // label down to sit roughly centered.
        canvas.drawText(phaseText, centerX, centerY + textPaint.textSize / 3, textPaint)
    }
    
    fun pause() {
        isPaused = true
        // Both players are paused, but resume only continues the animator; sound comes back at the
        // next phase switch.
        timer?.pause()
        // 暂停声音
        breathInPlayer?.pause()
        breathOutPlayer?.pause()
    }
    
    fun resume() {
        isPaused = false
        timer?.resume()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The players are created only in init, so a view that is reattached and started again
        // animates without sound.
        timer?.cancel()
        timer = null
        
        // 释放声音资源
        breathInPlayer?.release()
        breathOutPlayer?.release()
        breathInPlayer = null
        breathOutPlayer = null
    }
}
