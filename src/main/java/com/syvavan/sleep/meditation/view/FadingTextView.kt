/*
 * Cycles through the lines of a text one at a time, fading each line in, holding it and fading it
 * out, then looping back to the first line. Each step is a ValueAnimator whose end action starts
 * the next step, so the chain runs until it is cancelled or paused. pause and resume freeze and
 * continue whichever animator is running. reset returns to the first line, and shouldReset carries
 * a reset made while paused over to resume.
 */
package com.syvavan.sleep.meditation.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mitano.qiankun.yiqu.R

class FadingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var lines: List<String> = listOf()
    private var currentLineIndex = 0
    /**
     * Each phase lasts three seconds, so one line takes nine seconds from the start of its fade-in
     * to the end of its fade-out.
     */
    private var fadeInDuration = 3000L
    private var displayDuration = 3000L
    private var fadeOutDuration = 3000L

    private var fadeInAnimator: ValueAnimator? = null
    private var fadeOutAnimator: ValueAnimator? = null
    private var displayTimer: ValueAnimator? = null
    private var isPaused = false
    private var shouldReset = false


    init {
        setTextSize(24f)
        setTextColor(ContextCompat.getColor(context, R.color.text_primary))
    }

    fun startAnimation(text: String) {
        // split always gives at least one element, so an empty text shows one empty line in the
        // cycle.
        lines = text.split("\n")
        if (lines.isNotEmpty()) {
            currentLineIndex = 0
            startFadeIn()
        }
    }

    private fun startFadeIn() {
        // Returns early while paused. resume() resumes animators that already exist and starts
        // this step only after a reset made while paused.
        if (isPaused) return
        
        fadeInAnimator?.cancel()
        fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = fadeInDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                alpha = animator.animatedValue as Float
            }
            doOnEnd {
                if (!isPaused) {
                    startDisplay()
                }
            }
            start()
        }
        text = lines[currentLineIndex]
    }

    private fun startDisplay() {
        if (isPaused) return
        
        displayTimer?.cancel()
        // This animator changes no property. It only measures the hold time, so the hold can be
        // paused and resumed like the fades.
        displayTimer = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = displayDuration
            doOnEnd {
                if (!isPaused) {
                    startFadeOut()
                }
            }
            start()
        }
    }

    private fun startFadeOut() {
        if (isPaused) return
        
        fadeOutAnimator?.cancel()
        fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = fadeOutDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                alpha = animator.animatedValue as Float
            }
            doOnEnd {
                if (!isPaused) {
                    // Wraps around to the first line: with three lines, index 2 becomes 0.
                    currentLineIndex = (currentLineIndex + 1) % lines.size
                    startFadeIn()
                }
            }
            start()
        }
    }

    /**
     * A paused animator keeps its position, so resume continues the same step from where it
     * stopped.
     */
    fun pause() {
        isPaused = true
        fadeInAnimator?.pause()
        fadeOutAnimator?.pause()
        displayTimer?.pause()
    }

    fun resume() {
        isPaused = false
        fadeInAnimator?.resume()
        fadeOutAnimator?.resume()
        displayTimer?.resume()
        // A reset made while paused starts the first line now.
        if (shouldReset) {
            shouldReset = false
            startFadeIn()
        }
    }

    /**
     * Stops the running step and returns to the first line at zero alpha. No fade starts while
     * paused, because startFadeIn returns early; resume starts it then.
     */
    fun reset() {
        shouldReset = true
        fadeInAnimator?.cancel()
        fadeOutAnimator?.cancel()
        displayTimer?.cancel()
        currentLineIndex = 0
        alpha = 0f
        startFadeIn()
        shouldReset = isPaused
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fadeInAnimator?.cancel()
        fadeOutAnimator?.cancel()
        displayTimer?.cancel()
    }

    /**
     * Runs the action from an update listener once the fraction reaches 1, not from an end
     * listener. A cancelled animator stops before that point, so cancelling one never starts the
     * next step.
     */
    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        addUpdateListener { animator ->
            if (animator.animatedFraction == 1f) {
                action()
            }
        }
    }
}
