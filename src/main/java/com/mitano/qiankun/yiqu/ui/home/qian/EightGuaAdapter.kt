/*
 * Shows the eight trigram details in a RecyclerView, one card per GuaDetail. setGuaList copies and
 * reorders the incoming list into guaList and triggers a full rebind. onBindViewHolder then passes
 * each item to GuaItemViewHolder.bind, which looks up the Gua for the drawing and fills the text
 * views through formatted string resources. The companion guaById map is used both for sorting and
 * for binding, so an id must match one of its lower-case keys exactly to get a drawing and a
 * position in the order.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.ItemGuaViewBinding
import com.mitano.qiankun.yiqu.ui.model.GuaDetail
import com.mitano.qiankun.yiqu.ui.widget.Gua

class EightGuaAdapter: RecyclerView.Adapter<EightGuaAdapter.GuaItemViewHolder>() {
    private val guaList = mutableListOf<GuaDetail>()

    fun setGuaList(list: List<GuaDetail>) {
        guaList.clear()
        // Orders items by Gua declaration order. An id missing from guaById gives a null key, indexOf
        // returns -1, so such items sort first; sortedBy is stable, so ties keep their incoming
        // order.
        guaList.addAll(list.sortedBy { Gua.entries.indexOf(guaById[it.id]) })
        // The whole list is replaced, so every row is rebound rather than only the rows that
        // changed.
        notifyDataSetChanged()
    }

    class GuaItemViewHolder(private val viewBinding: ItemGuaViewBinding): RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(detail: GuaDetail) {
            // Only ids found in guaById set the yao type.
            guaById[detail.id]?.let { viewBinding.guaView.setYaoType(it) }
            viewBinding.guaName.text = detail.name
            viewBinding.virtueView.text = detail.virtue
            viewBinding.dirView.text = viewBinding.root.context.getString(R.string.gua_direction, detail.direction)
            viewBinding.guaDesc.text = viewBinding.root.context.getString(R.string.gua_symbol, detail.solarTermExplanation)
            viewBinding.season.text = viewBinding.root.context.getString(R.string.gua_solor_season, detail.seasonOfYear)
            // Solar terms are joined with the default comma-and-space separator, so a list of "a"
            // and "b" becomes "a, b".
            viewBinding.solarTerm.text = viewBinding.root.context.getString(R.string.gua_solor_term, detail.solarTerms.joinToString())
            viewBinding.trigram.text = viewBinding.root.context.getString(R.string.gua_trigram, detail.name, detail.trigram)

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GuaItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return GuaItemViewHolder(ItemGuaViewBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    override fun getItemCount(): Int {
        return guaList.size
    }

    override fun onBindViewHolder(
        holder: GuaItemViewHolder,
        position: Int
    ) {
        holder.bind(guaList[position])
    }

    companion object {
        val guaById: Map<String, Gua> = mapOf(
            "kan" to Gua.KAN,
            "qian" to Gua.QIAN,
            "dui" to Gua.DUI,
            "gen" to Gua.GEN,
            "kun" to Gua.KUN,
            "li" to Gua.LI,
            "xun" to Gua.XUN,
            "zhen" to Gua.ZHEN
        )
    }
}
