/*
 * Shows a fixed list of strings, one per row, with each string bound into the text view of a
 * NormalItemViewBinding layout. The list is given at construction, and the adapter offers no way
 * to change it, so new content needs a new adapter.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitano.qiankun.yiqu.databinding.NormalItemViewBinding

class NormalTextAdapter(val list: List<String>) :
    RecyclerView.Adapter<NormalTextAdapter.NormalTextViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalTextViewHolder {
        val viewBinding = NormalItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalTextViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NormalTextViewHolder, position: Int) {
        holder.bind(list[position])
    }

    class NormalTextViewHolder(val viewBinding: NormalItemViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(text: String) {
            // Every bind overwrites the text, so a recycled row never keeps a string from its
            // earlier position.
            viewBinding.text.text = text
        }
    }

}
