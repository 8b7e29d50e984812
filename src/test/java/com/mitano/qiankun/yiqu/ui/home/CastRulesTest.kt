/*
 * Tests the casting rules below the screens. It covers turning 18 coin faces into original and
 * changed lines, the daily limit GuaManager keeps in shared preferences, and the round trip of
 * HistoryModel through its database row. It also checks KunViewModel pairing stored casts with
 * loaded hexagrams. resetAppState clears preferences and tables first. The last test builds the
 * result screen from a short result and expects it to close at once.
 */
package com.mitano.qiankun.yiqu.ui.home

import com.mitano.qiankun.yiqu.data.DatabaseManager
import com.mitano.qiankun.yiqu.gua.GuaManager
import com.mitano.qiankun.yiqu.idleUntil
import com.mitano.qiankun.yiqu.loadHexagrams
import com.mitano.qiankun.yiqu.resetAppState
import com.mitano.qiankun.yiqu.ui.common.AnalyticsGuaUtils
import com.mitano.qiankun.yiqu.ui.home.kun.KunViewModel
import com.mitano.qiankun.yiqu.ui.home.model.HistoryModel
import com.mitano.qiankun.yiqu.ui.home.model.toHistoryModel
import com.mitano.qiankun.yiqu.ui.home.model.toResultEntity
import com.mitano.qiankun.yiqu.utils.SharedPreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules casting rests on: coins to lines, the daily gate, the stored history. */
@RunWith(RobolectricTestRunner::class)
class CastRulesTest {
    /**
     * A getter, so each use reads the application made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetAppState()

    /**
     * Builds coin faces three to a row, with the first heads coins of each row true. For example,
     * coins(2) gives true, true, false, and coins(3, 3, 3, 3, 3, 3) gives 18 true.
     */
    private fun coins(vararg headsPerRow: Int) = headsPerRow.flatMap { heads -> List(3) { it < heads } }

    @Test
    fun threeCoinCountsGiveLinesAndOnlyOldLinesChange() {
        // Rows of 0, 1, 2, 3 yang coins: old yin, young yang, young yin, old yang.
        val (original, changed) = AnalyticsGuaUtils.generateHexagram(coins(0, 1, 2, 3, 1, 2))
        // Row 0 gives yin that becomes yang, rows 1 and 2 stay, row 3 gives yang that becomes yin,
        // and rows 4 and 5 stay yang and yin.
        assertEquals(listOf(false, true, false, true, true, false), original)
        assertEquals(listOf(true, true, false, false, true, false), changed)

        // 17 and 19 are one either side of the 18 faces that six rows need, and both must throw
        // IllegalArgumentException.
        for (size in listOf(17, 19)) {
            val failure = runCatching { AnalyticsGuaUtils.generateHexagram(List(size) { true }) }
            assertTrue(failure.exceptionOrNull() is IllegalArgumentException)
        }
    }

    @Test
    fun twoFreeCastsADayThenARewardOrANewDay() {
        // GuaManager works on the shared preferences that resetAppState cleared, so the cast count
        // starts at zero.
        val gate = GuaManager(app)
        assertTrue(gate.checkCanStartGua())
        gate.onGuaClicked()
        assertTrue(gate.checkCanStartGua())
        gate.onGuaClicked()
        assertFalse(gate.checkCanStartGua())

        // A watched video opens the gate again, and it stays open after one more cast.
        gate.onVideoReworded()
        assertTrue(gate.checkCanStartGua())
        gate.onGuaClicked()
        assertTrue(gate.checkCanStartGua())

        // Clearing the watched flag closes the gate, since three casts are already counted.
        SharedPreferencesManager.getInstance(app).setAdWatched(false)
        assertFalse(gate.checkCanStartGua())
        // A last-watch date from another day starts a new day: the gate opens and the video click
        // count goes back to 0.
        SharedPreferencesManager.getInstance(app).setLastWatchDate("2000-01-01")
        assertTrue(gate.checkCanStartGua())
        assertEquals(0, SharedPreferencesManager.getInstance(app).getVideoClickCount())
    }

    @Test
    fun historyModelSurvivesTheDatabaseRow() {
        // Twelve result values: six original lines, then six changed ones.
        val model = HistoryModel(1_700_000_000_000, coins(3, 3, 3, 3, 3, 0), List(6) { true } + List(6) { false })
        val entity = model.toResultEntity()
        assertEquals(model.time, entity.time)
        // Converting to the row and back must give an equal model, so every field survives the
        // round trip.
        assertEquals(model, entity.toHistoryModel())
    }

    @Test
    fun kunViewModelPairsStoredLinesWithHexagrams() {
        loadHexagrams()
        val dao = DatabaseManager.getDatabase(app).resultDao()
        val qianToKun = List(6) { true } + List(6) { false }
        // The first line is yin and the rest yang, the pattern of 夬, and all six change to yin,
        // giving 坤.
        val guaiToKun = listOf(false) + List(5) { true } + List(6) { false }
        // The inserts suspend, so runBlocking waits until both rows are stored before the view
        // model loads.
        runBlocking {
            dao.insert(HistoryModel(1L, coins(3, 3, 3, 3, 3, 3), qianToKun).toResultEntity())
            dao.insert(HistoryModel(2L, coins(2, 3, 3, 3, 3, 3), guaiToKun).toResultEntity())
        }
        val viewModel = KunViewModel(dao)
        viewModel.loadList()
        // loadList finishes asynchronously, so the list size is polled until both rows appear.
        idleUntil { viewModel.historyItemList.value.size == 2 }

        val rows = viewModel.historyItemList.value.sortedBy { it.time }
        // Each row's first six values give the starting hexagram and its last six give the changed
        // one.
        assertEquals(listOf("乾" to "坤", "夬" to "坤"), rows.map { it.startHexGram!!.name to it.changedHexGram!!.name })
        assertEquals(listOf(qianToKun, guaiToKun), rows.map { it.item.resultData })
    }

    @Test
    fun resultScreenClosesOnAResultThatIsNotTwelveLines() {
        val host = Robolectric.buildActivity(StartGuaActivity::class.java).setup().get()
        // Only six result values are passed instead of twelve, so the result screen must finish
        // during setup.
        AnalyticsGuaActivity.start(host, coins(3, 3, 3, 3, 3, 3), List(6) { true })
        val result = Robolectric.buildActivity(AnalyticsGuaActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(result.isFinishing)
    }
}
