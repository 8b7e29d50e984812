/*
 * All progress lives in three fields and one runnable posted on the view's own message queue.
 * animateText resets the fields and schedules the first step. Each run of the runnable reveals one
 * more character and schedules the next until the whole text is shown. Detaching from the window
 * drops any pending step.
 */
package com.syvavan.sleep.meditation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a text one character at a time.
 */
class TypewriterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: String = ""
    private var shownCount = 0
    private var delayPerChar = 0L

    /**
     * For "abc" with delayPerChar 100 and startDelay 500, the view shows "a" at 500 ms, "ab" at
     * 600 ms and "abc" at 700 ms, then stops.
     */
    private val typeNext = object : Runnable {
        override fun run() {
            shownCount++
            setText(fullText.substring(0, shownCount))
            if (shownCount < fullText.length) {
                postDelayed(this, delayPerChar)
            }
        }
    }

    /**
     * Clears the view, waits startDelay ms, then adds one character every delayPerChar ms.
     */
    fun animateText(text: String, delayPerChar: Long, startDelay: Long) {
        // Drops the step pending from an earlier text, so two texts never interleave.
        removeCallbacks(typeNext)
        fullText = text
        shownCount = 0
        this.delayPerChar = delayPerChar
        setText("")
        // Empty text schedules nothing, because a first run would ask for one character of an
        // empty string.
        if (text.isNotEmpty()) {
            postDelayed(typeNext, startDelay)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The text stays partly typed, and nothing here posts the step again on reattach.
        removeCallbacks(typeNext)
    }
}
