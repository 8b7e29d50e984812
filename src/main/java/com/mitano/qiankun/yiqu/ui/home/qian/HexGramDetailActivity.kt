/*
 * Shows the full text of one hexagram. start() puts the hexagram id into the intent, and onCreate
 * reads it back. onCreate then gets a HexGramDetailViewModel built by its Factory with that id and
 * observes the view model's LiveData. Each non-null hexagram that is delivered is rendered by
 * updateDetailView. That method parses the HTML fields into text views and fills two lists through
 * NormalTextAdapter.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.HexGramDetailActivityBinding
import com.mitano.qiankun.yiqu.ui.model.Hexagram

class HexGramDetailActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ID = "id"

        fun start(activity : Context , id : String) {
            val intent = Intent(activity , HexGramDetailActivity::class.java)
            intent.putExtra(EXTRA_ID , id)
            activity.startActivity(intent)
        }
    }

    private var viewBinding: HexGramDetailActivityBinding? = null

    private var viewModel: HexGramDetailViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = HexGramDetailActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding?.root)


        // If the id extra is missing, no view model is created and the layout stays empty.
        intent.getStringExtra(EXTRA_ID)?.let {
            // A Factory is needed because the view model takes the id in its constructor.
            // ViewModelProvider hands back the same instance to this activity across configuration
            // changes.
            viewModel = ViewModelProvider(this ,
                HexGramDetailViewModel.Factory(id = it))[HexGramDetailViewModel::class.java]
            viewModel?.let {
                // With the activity as owner, updates arrive only while it is started, and the
                // observer is removed on destroy.
                it.hexGramDetail.observe(this) {
                    if (it != null) {
                        updateDetailView(it)
                    }
                }
            }
        }
    }

    /**
     * Runs again on each new emission. Each run overwrites every text and creates fresh adapters
     * rather than updating the existing ones.
     */
    private fun updateDetailView(hexagram: Hexagram) {
        viewBinding?.let {
            it.hexView.setHexagram(hexagram.value.upper, hexagram.value.low)
            it.name.text = hexagram.name
            // Only the proverb is trimmed before parsing; the other fields are parsed as they are.
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
            it.proverb.text = Html.fromHtml(hexagram.proverb.trim(),FROM_HTML_MODE_COMPACT)
            it.upper.text = Html.fromHtml(hexagram.hexagram.upper,FROM_HTML_MODE_COMPACT)
            it.lower.text = Html.fromHtml(hexagram.hexagram.lower,FROM_HTML_MODE_COMPACT)
            it.symbol.text = Html.fromHtml(hexagram.hexagram.symbol,FROM_HTML_MODE_COMPACT)
            it.fortune.text = Html.fromHtml(hexagram.fortune.judgment,FROM_HTML_MODE_COMPACT)
            it.fortuneLevel.text = Html.fromHtml(hexagram.fortune.level,FROM_HTML_MODE_COMPACT)
            it.hexWords.text = Html.fromHtml(hexagram.hexWords,FROM_HTML_MODE_COMPACT)
            it.xiangDetailList.let {
                // One row for each entry in hexWordsDetails, in list order.
                it.adapter = NormalTextAdapter(hexagram.hexWordsDetails)
                it.layoutManager = LinearLayoutManager(this)
            }
            it.anyliticsList.let {
                // Six rows in a fixed order: study, career, wealth, love, health, family. Each
                // string resource receives the parsed HTML as its format argument.
                it.adapter = NormalTextAdapter(list = listOf(
                    it.context.getString(R.string.study, Html.fromHtml(hexagram.analysis.study,FROM_HTML_MODE_COMPACT)),
                    it.context.getString(R.string.career, Html.fromHtml(hexagram.analysis.career,FROM_HTML_MODE_COMPACT)),
                    it.context.getString(R.string.wealth, Html.fromHtml(hexagram.analysis.wealth,FROM_HTML_MODE_COMPACT)),
                    it.context.getString(R.string.love, Html.fromHtml(hexagram.analysis.love,FROM_HTML_MODE_COMPACT)),
                    it.context.getString(R.string.healthy, Html.fromHtml(hexagram.analysis.health,FROM_HTML_MODE_COMPACT)),
                    it.context.getString(R.string.family, Html.fromHtml(hexagram.analysis.family,FROM_HTML_MODE_COMPACT))
                ))
                it.layoutManager = LinearLayoutManager(this)
            }

            it.interpretation.text = Html.fromHtml(hexagram.interpretation ,FROM_HTML_MODE_COMPACT)
        }
    }
}
