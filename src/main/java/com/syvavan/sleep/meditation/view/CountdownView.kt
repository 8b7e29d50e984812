/*
 * Shows a number that counts down once per second with a shrink-and-fade pop while a looping sound
 * plays, then calls a callback. startCountdown sets the number and callback and posts the tick
 * Runnable. Each tick lowers the number and reposts itself until the number is 1; the next tick
 * stops the sound and posts finish one second later. onDetachedFromWindow clears the pending
 * Runnables, the animator and the player.
 */
package com.syvavan.sleep.meditation.view

import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.ViewCountdownBinding

class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private val binding = ViewCountdownBinding.inflate(LayoutInflater.from(context), this, true)
    private var mediaPlayer: MediaPlayer? = null
    
    private var currentCount = 3
    private var onComplete: (() -> Unit)? = null
    private var countdownAnimator: ValueAnimator? = null
    private val tick = Runnable { countdown() }
    private val finish = Runnable { onComplete?.invoke() }

    init {
        currentCount = 3
        setupMediaPlayer()
    }
    
    private fun setupMediaPlayer() {
        // MediaPlayer.create returns null when the sound cannot be loaded, so every player call
        // here uses a null-safe call.
        mediaPlayer = MediaPlayer.create(context, R.raw.countend)?.apply {
            isLooping = true
        }
    }
    
    fun startCountdown(from: Int = 3, onComplete: () -> Unit) {
        // An earlier countdown still pending stops here, so only this one ticks and completes.
        removeCallbacks(tick)
        removeCallbacks(finish)
        // With from 3 the view shows 3, 2 and 1 at zero, one and two seconds, stops the sound at
        // three seconds and calls onComplete at four. A from of 1 or less goes straight to that
        // ending tick.
        currentCount = from
        this.onComplete = onComplete
        
        mediaPlayer?.start()
        updateCountdownText(currentCount)
        animateCountdown()
        
        postDelayed(tick, 1000)
    }
    
    private fun countdown() {
        if (currentCount > 1) {
            currentCount--
            updateCountdownText(currentCount)
            animateCountdown()

            postDelayed(tick, 1000)
        } else {
            // 倒计时结束
            mediaPlayer?.stop()
            // A stopped MediaPlayer must be prepared again before the next startCountdown can
            // start it.
            mediaPlayer?.prepare()
            sendNotification()
            postDelayed(finish, 1000)
        }
    }
    
    private fun updateCountdownText(count: Int) {
        binding.countdownText.text = count.toString()
    }
    
    private fun animateCountdown() {
        countdownAnimator?.cancel()
        // Each number starts 1.5 times its size and settles to 1 in half a second, well inside the
        // one-second tick.
        countdownAnimator = ValueAnimator.ofFloat(1.5f, 1f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.countdownText.scaleX = value
                binding.countdownText.scaleY = value
                binding.countdownText.alpha = value
            }
            start()
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(tick)
        removeCallbacks(finish)
        mediaPlayer?.release()
        // Set to null after release so no later call reaches a released player. The player is
        // created only in init, so later countdowns on this view are silent.
        mediaPlayer = null
        countdownAnimator?.cancel()
        countdownAnimator = null
    }

    private fun sendNotification() {

    }
}
