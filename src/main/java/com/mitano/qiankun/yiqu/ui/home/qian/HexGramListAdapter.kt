/*
 * Holds the hexagram list for the grid and tracks which item is selected. Selection comes from a
 * click, a position or a Hexagram. Each path stores currentHexagram, fires onItemSelected and asks
 * for a rebind, so that bind can mark the matching item by comparing ids. Items are matched by id,
 * not by object identity.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.mitano.qiankun.yiqu.ui.model.Hexagram

class HexGramListAdapter : RecyclerView.Adapter<HexGramListAdapter.HexGramItemViewHolder>() {

    /**
     * The list is public and mutable, and updateHexagramList clears and refills it in place rather
     * than replacing it.
     */
    val hexagramList: MutableList<Hexagram> = mutableListOf()
    var currentHexagram: Hexagram? = null
    var onItemSelected: ((Hexagram) -> Unit)? = null

    fun updateHexagramList(hexagrams: List<Hexagram>) {
        hexagramList.clear()
        hexagramList.addAll(hexagrams)
        notifyDataSetChanged()
    }

    /**
     * A hexagram whose id is not in the list is ignored, with no state change and no callback. For
     * example, with ids 3 and 7 in the list, passing id 5 gives position -1.
     */
    fun selectHexagram(hexagram: Hexagram) {
        val position = hexagramList.indexOfFirst { it.id == hexagram.id }
        if (position >= 0) {
            currentHexagram = hexagram
            onItemSelected?.invoke(hexagram)
            // Rebinds every item, so the previously selected item also loses its selected state.
            notifyDataSetChanged()
        }
    }

    /**
     * Returns -1 when no item has the same id.
     */
    fun indexOfHexagram(hexagram: Hexagram): Int {
        return hexagramList.indexOfFirst { it.id == hexagram.id }
    }

    fun selectHexagramByPosition(position: Int) {
        // Positions out of range are ignored, and so is any position when the list is empty.
        if (position >= 0 && position < hexagramList.size) {
            currentHexagram = hexagramList[position]
            onItemSelected?.invoke(hexagramList[position])
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): HexGramItemViewHolder {
        val viewBinding =
            com.mitano.qiankun.yiqu.databinding.HexgramItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HexGramItemViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return hexagramList.size
    }

    override fun onBindViewHolder(
        holder: HexGramItemViewHolder,
        position: Int
    ) {
        holder.bind(hexagramList[position], position)
    }

    inner class HexGramItemViewHolder(private val viewBinding: com.mitano.qiankun.yiqu.databinding.HexgramItemViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(
            hexagram: Hexagram,
            position: Int
        ) {
            viewBinding.hexagramName.text = hexagram.name
            viewBinding.hexagramCard.setHexagram(hexagram.value.upper, hexagram.value.low)
            // Because ids are compared, a different Hexagram instance with the same id still shows
            // as selected.
            viewBinding.container.isSelected = hexagram.id == currentHexagram?.id
            // The listener captures the hexagram bound at this moment, and a later rebind replaces
            // it.
            viewBinding.root.setOnClickListener {
                selectHexagram(hexagram)
            }
        }
    }
}
