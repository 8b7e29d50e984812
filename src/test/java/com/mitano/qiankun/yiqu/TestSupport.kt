package com.mitano.qiankun.yiqu

import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mitano.qiankun.yiqu.data.DatabaseManager
import com.mitano.qiankun.yiqu.service.QianKunManager
import com.mitano.qiankun.yiqu.utils.SharedPreferencesManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The app's singletons outlive a test: each test starts from no consent, no casts and no history.
 * Frames run only as the test moves the clock, so endless animations don't move it on their own.
 */
fun resetAppState() {
    ShadowChoreographer.setPaused(true)
    val app = RuntimeEnvironment.getApplication()
    SharedPreferencesManager.getInstance(app).clear()
    // Room refuses the main thread.
    thread { DatabaseManager.getDatabase(app).clearAllTables() }.join()
}

/**
 * Runs the main looper for the given time as the clock would pass: a frame at a time, and each
 * delayed task at its own time, so timers don't drift.
 */
fun idleFor(millis: Long) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = SystemClock.uptimeMillis() + millis
    while (true) {
        looper.idle()
        val now = SystemClock.uptimeMillis()
        if (now >= end) break
        val next = looper.nextScheduledTaskTime.toMillis()
        val step = minOf(if (next > now) next - now else 16L, 16L, end - now)
        looper.idleFor(Duration.ofMillis(step))
    }
}

/** Runs the main looper until the condition holds; work on other threads gets real time to finish. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not reached in 10 s" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The hexagram data, loaded from the assets as HexGramFragment loads it. */
fun loadHexagrams() {
    val service = QianKunManager.hexagramService
    if (service.hexagramsFlow.value.isEmpty()) {
        service.loadHexagramsFromAssets(RuntimeEnvironment.getApplication())
    }
    idleUntil { service.hexagramsFlow.value.isNotEmpty() && service.eightGua.value.isNotEmpty() }
}

/** Every fragment under this manager, the pages of nested pagers included. */
fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }
