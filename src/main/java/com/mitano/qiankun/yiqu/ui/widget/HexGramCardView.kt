/*
 * Inflates its layout into itself once, at construction. updateHexagram can then be called any
 * number of times, and each call fills every field from the given hexagram. The HTML text fields
 * are rendered in compact mode, and the show-more listener is rebound to the current hexagram.
 */
package com.mitano.qiankun.yiqu.ui.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitano.qiankun.yiqu.databinding.HexgramCardViewBinding
import com.mitano.qiankun.yiqu.ui.home.qian.HexGramDetailActivity
import com.mitano.qiankun.yiqu.ui.model.Hexagram

/**
 * A card with one hexagram's name, lines, proverb, symbol, interpretation and fortune. Show more
 * opens the hexagram's detail screen.
 */
class HexGramCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = HexgramCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateHexagram(hexagram: Hexagram) {
        viewBinding.hexagramName.text = hexagram.name
        // Passes the upper trigram's lines first; HexagramView draws them above the lower ones.
        viewBinding.hexgramView.setHexagram(hexagram.value.upper, hexagram.value.low)
        viewBinding.proverb.text = Html.fromHtml(hexagram.proverb, Html.FROM_HTML_MODE_COMPACT)
        viewBinding.symbol.text = Html.fromHtml(hexagram.hexagram.symbol, Html.FROM_HTML_MODE_COMPACT)
        viewBinding.interpretation.text = Html.fromHtml(hexagram.interpretation, Html.FROM_HTML_MODE_COMPACT)
        viewBinding.fortuneLevelView.text = hexagram.fortune.level
        viewBinding.hexagramFortuneJudgment.text = Html.fromHtml(hexagram.fortune.judgment, Html.FROM_HTML_MODE_COMPACT)
        // Replaced on each update, so the click always opens the hexagram shown last.
        viewBinding.showMore.setOnClickListener {
            HexGramDetailActivity.start(context, hexagram.id)
        }
    }
}
