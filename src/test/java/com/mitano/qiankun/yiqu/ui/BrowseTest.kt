/*
 * Tests the browsing screens end to end: the 64-hexagram grid and its card, the detail screen, the
 * eight-trigram page with its turning bagua, restoring the home screen, and finding a hexagram by
 * flipping lines. Each test resets app state and loads hexagram data into the shared
 * QianKunManager service. It then advances the main looper with idleFor so that published data and
 * posted work reach the views. startMain bundles these steps for tests that begin on the main
 * screen.
 */
package com.mitano.qiankun.yiqu.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mitano.qiankun.yiqu.MainActivity
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.allFragments
import com.mitano.qiankun.yiqu.idleFor
import com.mitano.qiankun.yiqu.loadHexagrams
import com.mitano.qiankun.yiqu.resetAppState
import com.mitano.qiankun.yiqu.service.QianKunManager
import com.mitano.qiankun.yiqu.ui.home.FindHexagramActivity
import com.mitano.qiankun.yiqu.ui.home.qian.EightGuaFragment
import com.mitano.qiankun.yiqu.ui.home.qian.HexGramFragment
import com.mitano.qiankun.yiqu.ui.home.qian.HexGramDetailActivity
import com.mitano.qiankun.yiqu.ui.widget.BottomNavigationView
import com.mitano.qiankun.yiqu.ui.widget.ChangeYaoView
import com.mitano.qiankun.yiqu.ui.widget.EarlyHeavenBaguaView
import com.mitano.qiankun.yiqu.ui.widget.HexGramCardView
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    @Before
    fun setUp() = resetAppState()

    /**
     * The data is loaded after setup, so the home screen has to pick up the hexagrams when they
     * are published. The 100 ms idle lets that update reach the views.
     */
    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        loadHexagrams()
        idleFor(100)
        return main
    }

    /**
     * Reads the name on a hexagram card, both on the home card and on the find screen's card.
     */
    private fun cardName(card: View) = card.findViewById<TextView>(R.id.hexagram_name).text.toString()

    @Test
    fun hexagramGridSelectsAndOpensDetail() {
        val main = startMain()
        val grid = main.findViewById<RecyclerView>(R.id.hex_gram_list)
        val card = main.findViewById<HexGramCardView>(R.id.hex_gram_card_view)
        assertEquals(64, grid.adapter!!.itemCount)
        assertEquals("乾", cardName(card))
        // Position 0 is 乾, shown on the card and selected in the grid at start.
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("乾", first.findViewById<TextView>(R.id.hexagram_name).text.toString())
        assertTrue(first.findViewById<View>(R.id.container).isSelected)

        // Clicking position 1 moves both the card and the highlight to 坤.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleFor(100)
        assertEquals("坤", cardName(card))
        assertTrue(grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.container).isSelected)

        card.findViewById<View>(R.id.show_more).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(HexGramDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen gets the hexagram's id, 2 for 坤, while its grid position is 1.
        assertEquals("2", detail.getStringExtra(HexGramDetailActivity.EXTRA_ID))
    }

    @Test
    fun detailShowsTheGivenHexagram() {
        // The detail screen reads the shared service, so the data must be present before the
        // screen is built.
        loadHexagrams()
        val intent = Intent(RuntimeEnvironment.getApplication(), HexGramDetailActivity::class.java)
            .putExtra(HexGramDetailActivity.EXTRA_ID, "1")
        val detail = Robolectric.buildActivity(HexGramDetailActivity::class.java, intent).setup().get()
        idleFor(100)

        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals("乾", text(R.id.name))
        // The expected text goes through Html.fromHtml so that it matches the markup handling the
        // screen applies.
        assertEquals(Html.fromHtml("乾：元，亨，利，贞。", Html.FROM_HTML_MODE_COMPACT).toString(), text(R.id.hex_words))
        listOf(R.id.proverb, R.id.upper, R.id.lower, R.id.symbol, R.id.fortune, R.id.fortune_level, R.id.interpretation)
            .forEach { assertTrue(text(it).isNotBlank()) }
        assertEquals(6, detail.findViewById<RecyclerView>(R.id.anylitics_list).adapter!!.itemCount)
        // 乾 has six line texts and 用九.
        assertEquals(7, detail.findViewById<RecyclerView>(R.id.xiang_detail_list).adapter!!.itemCount)
    }

    @Test
    fun eightTrigramsListInOrderAndTurnTheBagua() {
        val main = startMain()
        // Page 1 of the home pager holds the eight-trigram fragment, and false skips the scroll
        // animation.
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        idleFor(100)
        // The page lives in the pager's child manager, hence allFragments, and single() fails if
        // it was created twice.
        val page = main.supportFragmentManager.allFragments().filterIsInstance<EightGuaFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter!!
        val names = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, 0)
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.gua_name).text.toString()
        }
        assertEquals(listOf("乾", "巽", "坎", "艮", "坤", "震", "离", "兑"), names)

        val bagua = page.findViewById<EarlyHeavenBaguaView>(R.id.gua_view)
        // A 360 px scroll of the list must turn the bagua. rotationAngle is private and read by
        // reflection.
        list.scrollBy(0, 360)
        idleFor(100)
        val angle = EarlyHeavenBaguaView::class.java.getDeclaredField("rotationAngle").apply { isAccessible = true }
        assertNotEquals(0f, angle.getFloat(bagua))

        // The taiji ends with its two small discs, left then right, and then the eyes at their
        // centres: the black eye in the right disc, the white one in the left.
        val canvas = Canvas(Bitmap.createBitmap(bagua.width, bagua.height, Bitmap.Config.ARGB_8888))
        bagua.draw(canvas)
        val circles = shadowOf(canvas).run { (0 until circlePaintHistoryCount).map { getDrawnCircle(it) } }
            .takeLast(4).map { it.centerX to it.centerY }
        // Only centres are compared: the last two circles must sit at the first two centres in
        // swapped order.
        assertEquals(listOf(circles[1], circles[0]), circles.drop(2))
    }

    @Test
    fun homePagesComeBackOnceWhenTheScreenIsRestored() {
        // A var, because each restore replaces the controller with one set up from the saved
        // Bundle.
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        loadHexagrams()
        idleFor(100)
        val hexagrams = QianKunManager.hexagramService.hexagramsFlow as MutableStateFlow
        // The number of collectors after the first start is the baseline that both restores must
        // keep.
        val collectors = hexagrams.subscriptionCount.value
        repeat(2) {
            val state = Bundle()
            controller.saveInstanceState(state).pause().stop().destroy()
            controller = Robolectric.buildActivity(MainActivity::class.java).setup(state)
            idleFor(200)
        }
        val main = controller.get()
        // Exactly one HexGramFragment and an unchanged collector count mean that restored pages
        // are reused and that destroyed ones stop collecting.
        assertEquals(1, main.supportFragmentManager.allFragments().filterIsInstance<HexGramFragment>().size)
        assertEquals(collectors, hexagrams.subscriptionCount.value)
        assertEquals(64, main.findViewById<RecyclerView>(R.id.hex_gram_list).adapter!!.itemCount)
    }

    @Test
    fun findHexagramByFlippingLines() {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.navigation_view).findViewById<View>(R.id.taiji_view).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.find)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FindHexagramActivity::class.java.name, next.component!!.className)

        val find = Robolectric.buildActivity(FindHexagramActivity::class.java, next).setup().get()
        idleFor(100)
        val lines = find.findViewById<ChangeYaoView>(R.id.change_yao_view)
        // The find screen starts with all six lines yang, which is 乾.
        assertEquals(List(6) { true }, lines.getYaoList())

        // Clicking the first child flips the first list entry to yin, and the card then shows 夬.
        lines.getChildAt(0).performClick()
        assertEquals(listOf(false, true, true, true, true, true), lines.getYaoList())
        assertEquals("夬", cardName(find.findViewById(R.id.find_hexagram_view)))
    }
}
