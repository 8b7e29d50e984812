/*
 * Drives the meditation feature with Robolectric at three levels: the whole flow from the bottom
 * navigation sheet to the completion screen, the session fragment's breathing sound and poem text,
 * and the view model's countdown on its own. Each test first resets the shared app state. It then
 * moves the paused main looper forward with idleFor, so timers, count-downs and frame animations
 * advance only by the milliseconds the test asks for. Every assertion on a text at a given time
 * relies on idleFor running each delayed task at its own time.
 */
package com.mitano.qiankun.yiqu.mediation

import android.media.MediaPlayer
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mitano.qiankun.yiqu.MainActivity
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.idleFor
import com.mitano.qiankun.yiqu.mediation.dialog.CustomDurationDialog
import com.mitano.qiankun.yiqu.mediation.fragment.MeditationSessionFragment
import com.mitano.qiankun.yiqu.mediation.view.BreathingCircleView
import com.mitano.qiankun.yiqu.resetAppState
import com.mitano.qiankun.yiqu.ui.widget.BottomNavigationView
import com.syvavan.sleep.meditation.view.FadingTextView
import com.syvavan.sleep.meditation.viewmodel.MeditationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MeditationTest {

    @Before
    fun setUp() = resetAppState()

    @Test
    fun chooseDurationCountDownBreatheAndFinish() {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation_view).findViewById<View>(R.id.taiji_view).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.mediation)!!.performClick()
        // Under Robolectric, starting an activity only records the intent, so the meditation
        // screen is built separately from the recorded intent.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MeditationActivity::class.java.name, next.component!!.className)

        val activity = Robolectric.buildActivity(MeditationActivity::class.java, next).setup().get()
        fun view(id: Int) = activity.findViewById<View>(id)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // The short idle lets posted selection updates run before the selected states are read.
        view(R.id.duration10Button).performClick()
        idleFor(50)
        assertTrue(view(R.id.duration10Button).isSelected)
        assertFalse(view(R.id.duration5Button).isSelected)

        view(R.id.customDurationButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CustomDurationDialog
        val picker = dialog.findViewById<NumberPicker>(R.id.durationPicker)
        // The picker shows minutes 1 to 60 as strings, so index i stands for i + 1 minutes. Index
        // 9 is the 10 chosen above.
        assertEquals((1..60).map { it.toString() }, picker.displayedValues.toList())
        assertEquals("10", picker.displayedValues[picker.value])
        // Index 0 is one minute, which keeps the whole session near 65 s of simulated time.
        picker.value = 0
        idleFor(50)
        // 确定 is laid out with room for its text beside its padding.
        dialog.findViewById<TextView>(R.id.confirmButton).run { assertTrue(width > totalPaddingLeft + totalPaddingRight) }
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        idleFor(50)
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, view(R.id.customDurationText).visibility)
        // current_duration is formatted with the chosen minute count, here 1, and choosing a
        // custom value clears the preset selection.
        assertEquals(activity.getString(R.string.current_duration, 1), text(R.id.customDurationText))
        assertFalse(view(R.id.duration10Button).isSelected)

        val intro = activity.getString(R.string.meditation_intro)
        // The wait is 900 ms plus 120 ms per character of the intro plus 200 ms, so a 50-character
        // intro gets 7100 ms before its full text is checked.
        idleFor(900 + 120L * intro.length + 200)
        assertEquals(intro, text(R.id.introText))

        // Start shows a 3, 2, 1 count-down that changes once a second before the session timer
        // takes over.
        view(R.id.startButton).performClick()
        idleFor(50)
        assertEquals("3", text(R.id.countdownText))
        idleFor(1000)
        assertEquals("2", text(R.id.countdownText))
        idleFor(1000)
        assertEquals("1", text(R.id.countdownText))
        // Two seconds after showing 1, the count-down is over and the timer shows the full minute
        // before its first tick.
        idleFor(2000)
        assertEquals("01:00", text(R.id.timeText))
        // One more second takes the timer down by one tick.
        idleFor(1000)
        assertEquals("00:59", text(R.id.timeText))

        // The same button pauses and resumes, and 5 s spent paused must leave the time unchanged.
        view(R.id.pauseButton).performClick()
        idleFor(5000)
        assertEquals("00:59", text(R.id.timeText))
        view(R.id.pauseButton).performClick()
        // 59 s remain, so 59,100 ms covers them plus 100 ms for the completion screen to appear.
        idleFor(59_100)
        assertNotNull(activity.findViewById(R.id.completionTitle))
        assertEquals(activity.getString(R.string.meditation_completed), text(R.id.completionTitle))

        // The completion screen's back button ends the meditation activity itself.
        view(R.id.backButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun breathInSoundsOncePerCycleAndPoemResetGoesBackToTheFirstLine() {
        // Every media source reports a 1000 ms length with no preparation delay, so the breathing
        // players can prepare and play under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // No intent and no duration screen: the session fragment is placed directly with a
        // one-minute duration.
        val activity = Robolectric.buildActivity(MeditationActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.meditationContainer, MeditationSessionFragment().apply { arguments = bundleOf("duration" to 1) })
            .commitNow()
        val circle = activity.findViewById<BreathingCircleView>(R.id.breathingCircle)
        // breathInPlayer is private and read by reflection, so renaming that field breaks this
        // test.
        val breathIn = BreathingCircleView::class.java.getDeclaredField("breathInPlayer")
            .apply { isAccessible = true }.get(circle) as MediaPlayer
        // A breath-in sound that starts while the last one still plays is rewound first.
        var restarts = 0
        // Each completed seek counts as one restart.
        breathIn.setOnSeekCompleteListener { restarts++ }
        val poem = activity.findViewById<FadingTextView>(R.id.poemText)
        val firstLine = activity.getString(R.string.meditation_poem).lines().first()

        // Each line fades in for 3 s, stays 3 s and fades out for 3 s.
        idleFor(4000)
        // A reset at 4000 ms comes midway through the first line. Then 5500 ms falls inside the 3
        // s to 6 s hold, where the first line shows at full alpha.
        poem.reset()
        idleFor(5500)
        assertEquals(firstLine, poem.text.toString())
        assertEquals(1f, poem.alpha)

        // A reset made while paused must survive resume, and 4500 ms after resuming again falls
        // inside the first line's hold.
        poem.pause()
        poem.reset()
        poem.resume()
        idleFor(4500)
        assertEquals(firstLine, poem.text.toString())
        assertEquals(1f, poem.alpha)
        // Two cycles of 6 s have wrapped by now.
        assertEquals(0, restarts)
    }

    @Test
    fun viewModelTicksHoldsWhilePausedAndCompletesAtZero() {
        // The view model is built with no screen, and its ticks advance only through idleFor on
        // the main looper.
        val viewModel = MeditationViewModel()
        // startSession takes its own minute count, so 1 gives 60 seconds even though 15 was
        // selected.
        viewModel.selectDuration(15)
        assertEquals(15, viewModel.state.value.selectedDuration)

        viewModel.startSession(1)
        assertTrue(viewModel.state.value.isSessionStarted)
        assertEquals(60, viewModel.state.value.remainingSeconds)
        idleFor(3000)
        assertEquals(57, viewModel.state.value.remainingSeconds)

        // Ten seconds of pause must leave the count at 57.
        viewModel.pause()
        idleFor(10_000)
        assertTrue(viewModel.state.value.isPaused)
        assertEquals(57, viewModel.state.value.remainingSeconds)

        viewModel.resume()
        // 57 s less 56 s leaves 1, and the tick that reaches 0 is the one that sets isCompleted.
        idleFor(56_000)
        assertEquals(1, viewModel.state.value.remainingSeconds)
        assertFalse(viewModel.state.value.isCompleted)
        idleFor(1000)
        assertEquals(0, viewModel.state.value.remainingSeconds)
        assertTrue(viewModel.state.value.isCompleted)
        // Extra time after completion must not take the count below zero.
        idleFor(5000)
        assertEquals(0, viewModel.state.value.remainingSeconds)
    }
}
