/*
 * Walks through the casting tab of MainActivity: flipping a coin, casting, the timed result
 * screen, saving to the database, the history after returning, reopening a saved cast, and the
 * third cast that asks for a video. openCastTab builds the main screen, loads hexagram data and
 * switches the pager to page 2. It returns the controller so tests can pause and resume, together
 * with the KunFragment view. Cleared preferences and tables mean the history starts empty and the
 * gate starts open.
 */
package com.mitano.qiankun.yiqu.ui.home

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mitano.qiankun.yiqu.MainActivity
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.allFragments
import com.mitano.qiankun.yiqu.data.DatabaseManager
import com.mitano.qiankun.yiqu.gua.GuaManager
import com.mitano.qiankun.yiqu.idleFor
import com.mitano.qiankun.yiqu.idleUntil
import com.mitano.qiankun.yiqu.loadHexagrams
import com.mitano.qiankun.yiqu.resetAppState
import com.mitano.qiankun.yiqu.ui.home.kun.KunFragment
import com.mitano.qiankun.yiqu.ui.widget.CoinView
import com.mitano.qiankun.yiqu.utils.SharedPreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CastTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetAppState()

    /**
     * Returns the controller rather than the activity, so tests can drive pause and resume later.
     */
    private fun openCastTab(): Pair<ActivityController<MainActivity>, View> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        loadHexagrams()
        controller.get().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
        idleFor(100)
        // single() fails if the pager created the page more than once.
        val page = controller.get().supportFragmentManager.allFragments().filterIsInstance<KunFragment>().single()
        return controller to page.requireView()
    }

    /**
     * Both cards on the result screen use the same inner hexagram_name id, so the outer id chooses
     * the card.
     */
    private fun cardName(activity: AnalyticsGuaActivity, id: Int) =
        activity.findViewById<View>(id).findViewById<TextView>(R.id.hexagram_name).text.toString()

    @Test
    fun castSaveAndReopenFromHistory() {
        val (controller, page) = openCastTab()
        val main = controller.get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.empty_view).visibility)
        page.findViewById<View>(R.id.start).performClick()
        val startIntent = shadowOf(main).nextStartedActivity
        assertEquals(StartGuaActivity::class.java.name, startIntent.component!!.className)

        val start = Robolectric.buildActivity(StartGuaActivity::class.java, startIntent).setup().get()
        idleFor(100)
        val coins = start.findViewById<RecyclerView>(R.id.result_list)
        // Six rows of three coins give 18 items.
        assertEquals(18, coins.adapter!!.itemCount)
        val firstCoin = coins.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CoinView>(R.id.coin_view)
        // The flip animates, and the 600 ms idle lets it finish before isYang is read.
        firstCoin.performClick()
        idleFor(600)
        assertFalse(firstCoin.isYang)
        // start_gua launches the result screen and finishes the coin screen.
        start.findViewById<View>(R.id.start_gua).performClick()
        val resultIntent = shadowOf(start).nextStartedActivity
        assertTrue(start.isFinishing)

        // First row 阴阳阳 is young yin; the other rows are old yang and change: 夬 turns into 坤.
        val result = Robolectric.buildActivity(AnalyticsGuaActivity::class.java, resultIntent).setup().get()
        // The result first shows a progress circle and hides the hexagrams, which appear by 3100
        // ms.
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.progress_circular).visibility)
        assertEquals(View.GONE, result.findViewById<View>(R.id.gua_container).visibility)
        idleFor(3100)
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.gua_container).visibility)
        assertEquals("夬", cardName(result, R.id.gua_view))
        assertEquals("坤", cardName(result, R.id.change_gua_view))
        assertTrue(result.findViewById<TextView>(R.id.hex_words).text.startsWith("夬"))
        assertTrue(result.findViewById<TextView>(R.id.change_hex_words).text.startsWith("坤"))
        assertEquals(18, result.findViewById<RecyclerView>(R.id.result_list).adapter!!.itemCount)

        result.findViewById<View>(R.id.save).performClick()
        val dao = DatabaseManager.getDatabase(app).resultDao()
        // The save completes off the main thread, so the stored row count is polled with real
        // time. The progress circle then shows again for about 3 s before the success toast.
        idleUntil { runBlocking { dao.getAll() }.size == 1 }
        idleUntil { result.findViewById<View>(R.id.progress_circular).visibility == View.VISIBLE }
        idleFor(3100)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        // Back on the tab, the history lists the cast.
        controller.pause().resume()
        val history = page.findViewById<RecyclerView>(R.id.list)
        // The reload is asynchronous, so the adapter count is polled until the cast appears.
        idleUntil { history.adapter!!.itemCount == 1 }
        idleFor(100)
        assertEquals(View.GONE, page.findViewById<View>(R.id.empty_view).visibility)
        assertTrue(page.findViewById<View>(R.id.start).isShown)
        val row = history.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(main.getString(R.string.origal_gua_place_holder, "夬"), row.findViewById<TextView>(R.id.ben_gua_text).text.toString())
        assertEquals(main.getString(R.string.change_gua_place_holder, "坤"), row.findViewById<TextView>(R.id.change_gua_text).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.time).text.isNotBlank())

        row.performClick()
        // A row click reopens the result screen for that cast, and when opened from history it
        // hides save.
        val reopened = Robolectric.buildActivity(AnalyticsGuaActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleFor(100)
        assertEquals("夬", cardName(reopened, R.id.gua_view))
        assertEquals(View.GONE, reopened.findViewById<View>(R.id.save).visibility)
    }

    @Test
    fun thirdCastOfADayAsksForAVideoAndANewDayAllowsAgain() {
        // Two casts recorded through GuaManager use up the free ones before the screen exists.
        val guaManager = GuaManager(app)
        repeat(2) {
            assertTrue(guaManager.checkCanStartGua())
            guaManager.onGuaClicked()
        }
        val (controller, page) = openCastTab()
        val main = controller.get()
        page.findViewById<View>(R.id.start).performClick()
        // No activity starts; a dialog asking for a video appears instead.
        assertNull(shadowOf(main).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.ad_dialog_message), dialog.findViewById<TextView>(R.id.main_text).text.toString())

        idleFor(50)
        // The dialog is 90% of the screen wide, so each of its two buttons takes over a quarter of it.
        assertTrue(dialog.findViewById<View>(R.id.ok).width > main.resources.displayMetrics.widthPixels / 4)
        // The stand-in has no video to give, so no reward arrives and the gate holds.
        dialog.findViewById<View>(R.id.ok).performClick()
        // After ok the dialog closes, yet no activity starts.
        idleFor(500)
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)

        // A last-watch date from another day opens the gate, so start now launches
        // StartGuaActivity.
        SharedPreferencesManager.getInstance(app).setLastWatchDate("2000-01-01")
        page.findViewById<View>(R.id.start).performClick()
        assertEquals(StartGuaActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
