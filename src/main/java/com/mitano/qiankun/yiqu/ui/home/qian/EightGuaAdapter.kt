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
        // Orders items by Gua declaration order. An id missing from map gives a null key, indexOf
        // returns -1, so such items sort first; sortedBy is stable, so ties keep their incoming
        // order.
        guaList.addAll(list.sortedBy { Gua.entries.indexOf(map[it.id]) })
        notifyDataSetChanged()
    }

    class GuaItemViewHolder(private val viewbinding: ItemGuaViewBinding): RecyclerView.ViewHolder(viewbinding.root) {
        fun bind(detail: GuaDetail) {
            // Only ids found in map set the yao type.
            map[detail.id]?.let { viewbinding.guaView.setYaoType(it) }
            viewbinding.guaName.text = detail.name
            viewbinding.virtueView.text = detail.virtue
            viewbinding.dirView.text = viewbinding.root.context.getString(R.string.gua_direction, detail.direction)
            viewbinding.guaDesc.text = viewbinding.root.context.getString(R.string.gua_symbol, detail.solarTermExplanation)
            viewbinding.season.text = viewbinding.root.context.getString(R.string.gua_solor_season, detail.seasonOfYear)
            viewbinding.solarTerm.text = viewbinding.root.context.getString(R.string.gua_solor_term, detail.solarTerms.joinToString())
            viewbinding.trigram.text = viewbinding.root.context.getString(R.string.gua_trigram, detail.name, detail.trigram)

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GuaItemViewHolder {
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
        /**
         * Keys must match GuaDetail.id exactly, including case. An unlisted id gets no yao type
         * and sorts ahead of all known trigrams.
         */
        val map: Map<String, Gua> = mapOf(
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
