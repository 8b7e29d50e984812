/*
 * Shows a list of Boolean coin faces, starting as 18 true entries. When a coin is tapped while
 * enableClick is true, its entry is flipped in place. Callers read the list directly, so it always
 * holds the current faces. setList replaces all entries and redraws.
 */
package com.mitano.qiankun.yiqu.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitano.qiankun.yiqu.databinding.YaoCoinItemBinding

class YaoListAdapter(var enableClick: Boolean = true): RecyclerView.Adapter<YaoListAdapter.ViewHolder>() {
    val mutableList: MutableList<Boolean> = mutableListOf<Boolean>().apply {
        for (i in 0 until 18) { add(true) }
    }

    fun setList(list: List<Boolean>) {
        mutableList.clear()
        mutableList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(YaoCoinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mutableList[position], position)
    }

    inner class ViewHolder(private val yaoItemViewBinding: YaoCoinItemBinding): RecyclerView.ViewHolder(yaoItemViewBinding.root) {
        fun bind(isYang: Boolean, position: Int) {
            yaoItemViewBinding.coinView.isYang = isYang
            yaoItemViewBinding.coinView.setOnClickListener {
                // enableClick is read at tap time, so changing it also affects holders that are
                // already bound.
                if (!enableClick) {
                    return@setOnClickListener
                }
                // Only the list entry changes and a 500 rotation starts; no notify call is made,
                // so isYang on the view is not set again here.
                mutableList[position] = !mutableList[position]
                yaoItemViewBinding.coinView.startRotation(1, 500)
            }
        }
    }
}
