/*
 * Shows saved readings in a RecyclerView, one row per HistoryItemModel, with both hexagram names,
 * their line drawings and the record time. setHistoryList replaces every row, and bind runs again
 * whenever a holder is reused, each time wiring the row tap to onItemClickListener.
 */
package com.mitano.qiankun.yiqu.ui.home.kun

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.HistoryItemViewBinding
import java.text.SimpleDateFormat
import java.util.Date

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    private val historyList = mutableListOf<HistoryItemModel>()

    var onItemClickListener: ((HistoryItemModel) -> Unit)? = null

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list stay
     * hidden; every row is redrawn, not diffed.
     */
    fun setHistoryList(list: List<HistoryItemModel>) {
        historyList.clear()
        historyList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val itemBinding = HistoryItemViewBinding.inflate(
            LayoutInflater.from(parent.context),//需传入一个context
            parent,
            false
        )
        return HistoryViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(historyList[position])
    }

    inner class HistoryViewHolder(private val viewBinding: HistoryItemViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(historyItem: HistoryItemModel) {
            // Set on every bind because holders are reused; the listener is read at tap time, so
            // one assigned later still fires.
            viewBinding.root.setOnClickListener {
                onItemClickListener?.invoke(historyItem)
            }
            viewBinding.benGuaText.text = viewBinding.root.context.getString(
                R.string.origal_gua_place_holder,
                historyItem.startHexGram?.name ?: ""
            )
            viewBinding.changeGuaText.text =
                viewBinding.root.context.getString(
                    R.string.change_gua_place_holder,
                    historyItem.changedHexGram?.name ?: ""
                )
            // A null hexagram gives empty line lists here and an empty name above, so the row
            // still binds.
            viewBinding.originalHexagram.setHexagram(historyItem.startHexGram?.value?.upper?: emptyList(),
                historyItem.startHexGram?.value?.low?: emptyList())
            viewBinding.changeHexagram.setHexagram(historyItem.changedHexGram?.value?.upper?: emptyList(),
                historyItem.changedHexGram?.value?.low?: emptyList())
            // time is read as milliseconds since the epoch and shown in the device's default time
            // zone.
            val date = Date(historyItem.time)
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
            viewBinding.time.text = formatter.format(date)
        }

    }

}
