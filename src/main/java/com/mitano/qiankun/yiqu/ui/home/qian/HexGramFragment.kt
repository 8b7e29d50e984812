/*
 * Shows hexagrams in a four-column grid and mirrors the selected one into a card view. The view
 * model's list LiveData feeds the adapter. Each new list replaces the adapter's contents and
 * selects the first item, and the adapter's selection callback then updates the card.
 * initRecyclerView runs before initViewModel, so the callback is already set before any list is
 * delivered.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.HexGramFragmentBinding
import com.mitano.qiankun.yiqu.ui.common.BasePagerFragment

class HexGramFragment : BasePagerFragment() {

    private var viewBinding: HexGramFragmentBinding? = null
    private var viewModel: QianViewModel? = null
    /**
     * Created with the fragment rather than with its view, so it keeps its list and selection when
     * the view is recreated.
     */
    private val hexGramListAdapter = HexGramListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        viewBinding = HexGramFragmentBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initViewModel()
    }

    private fun initRecyclerView() {
        // If the binding is not set, this returns early and the list gets no adapter or callback.
        val hexGramList = viewBinding?.hexGramList ?: return
        hexGramListAdapter.onItemSelected = { hexagram ->
            viewBinding?.hexGramCardView?.updateHexagram(hexagram)
        }
        hexGramList.adapter = hexGramListAdapter
        // A span count of 4 puts four hexagrams in each row.
        hexGramList.layoutManager = GridLayoutManager(hexGramList.context, 4)
    }

    private fun initViewModel() {
        // Scoped to this fragment, so a recreated view gets the same instance and it is cleared
        // with the fragment. Loading runs again on every view creation.
        viewModel = ViewModelProvider(this)[QianViewModel::class.java]
        viewModel?.list?.observe(viewLifecycleOwner) {
            hexGramListAdapter.updateHexagramList(it)
            // Position 0 is selected after every update. On an empty list, the adapter's range
            // check turns this into a no-op.
            hexGramListAdapter.selectHexagramByPosition(0)
        }
        viewModel?.loadData(requireContext())
    }

    override fun getTitle(): String {
        return getString(R.string.hex_gram)
    }

}
