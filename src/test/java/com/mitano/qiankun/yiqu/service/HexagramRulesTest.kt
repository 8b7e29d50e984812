/*
 * Checks the hexagram service and the two browsing adapters without starting any screen. The
 * service test uses its own HexagramService and polls with idleUntil because the load finishes
 * asynchronously. The adapter tests read the app-wide QianKunManager service, which loadHexagrams
 * fills once and reuses.
 */
package com.mitano.qiankun.yiqu.service

import android.content.ContextWrapper
import android.content.res.AssetManager
import android.widget.FrameLayout
import android.widget.TextView
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.idleUntil
import com.mitano.qiankun.yiqu.loadHexagrams
import com.mitano.qiankun.yiqu.ui.home.qian.EightGuaAdapter
import com.mitano.qiankun.yiqu.ui.home.qian.HexGramListAdapter
import com.mitano.qiankun.yiqu.ui.model.Hexagram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/** The rules the browsing screens rest on: loading the data, ordering trigrams, selecting hexagrams. */
@RunWith(RobolectricTestRunner::class)
class HexagramRulesTest {
    /**
     * A getter, so each use reads the application made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun servicePublishesBothListsAndEmptiesHexagramsWhenAnAssetFails() {
        // A separate instance, so the failed load below cannot empty the shared service that other
        // tests read.
        val service = HexagramService()
        service.loadHexagramsFromAssets(app)
        idleUntil { service.hexagramsFlow.value.isNotEmpty() && service.eightGua.value.isNotEmpty() }
        val hexagrams = service.hexagramsFlow.value
        // Ids run from 1 to 64 in order, and all 64 upper-plus-lower pairs differ, so each pairing
        // of two trigrams appears exactly once.
        assertEquals((1..64).map { it.toString() }, hexagrams.map { it.id })
        assertEquals(64, hexagrams.map { it.value.upper + it.value.low }.distinct().size)
        assertEquals(8, service.eightGua.value.size)

        // Every asset access through this context throws IOException.
        val unreadable = object : ContextWrapper(app) {
            override fun getAssets(): AssetManager = throw IOException("no assets")
        }
        // A load still running skips the call, so ask until one runs.
        idleUntil {
            service.loadHexagramsFromAssets(unreadable)
            service.hexagramsFlow.value.isEmpty()
        }
        // A failed load empties only the hexagram list. The eight trigrams loaded earlier are
        // kept.
        assertEquals(8, service.eightGua.value.size)
    }

    @Test
    fun eightGuaAdapterSortsByGuaAndPutsUnknownIdsFirst() {
        loadHexagrams()
        val details = QianKunManager.hexagramService.eightGua.value
        val adapter = EightGuaAdapter()
        // The input is reversed and ends with one entry whose id matches no trigram, so the
        // adapter has to reorder all nine.
        adapter.setGuaList(details.reversed() + details.first().copy(id = "unknown", name = "？"))

        val parent = FrameLayout(app)
        val names = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(parent, 0)
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.gua_name).text.toString()
        }
        // The unknown id comes first, then the fixed order 乾 巽 坎 艮 坤 震 离 兑, whatever the input
        // order.
        assertEquals(listOf("？", "乾", "巽", "坎", "艮", "坤", "震", "离", "兑"), names)
    }

    @Test
    fun hexGramListAdapterSelectsByIdAndIgnoresWhatItLacks() {
        loadHexagrams()
        val hexagrams = QianKunManager.hexagramService.hexagramsFlow.value
        val adapter = HexGramListAdapter()
        val selected = mutableListOf<Hexagram>()
        adapter.onItemSelected = { selected.add(it) }
        adapter.updateHexagramList(hexagrams)

        // Selection matches by id, so a renamed copy still selects hexagram 5.
        adapter.selectHexagram(hexagrams[4].copy(name = "copy"))
        assertEquals("5", adapter.currentHexagram!!.id)
        // An id not in the list and positions -1 and 64 are all ignored, and none of them reaches
        // onItemSelected.
        adapter.selectHexagram(hexagrams[0].copy(id = "65"))
        adapter.selectHexagramByPosition(-1)
        adapter.selectHexagramByPosition(64)
        assertEquals(listOf("5"), selected.map { it.id })

        // Emptying the list keeps the current selection, and selecting position 0 of an empty list
        // does nothing.
        adapter.updateHexagramList(emptyList())
        adapter.selectHexagramByPosition(0)
        assertEquals("5", adapter.currentHexagram!!.id)
        assertNull(adapter.hexagramList.firstOrNull())
    }
}
