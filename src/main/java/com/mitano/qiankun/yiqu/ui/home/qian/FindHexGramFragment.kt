/*
 * Lets the user find a hexagram by changing its yao lines. onViewCreated collects the service's
 * hexagram flow for as long as the view exists. Each non-empty list is copied into a local cache,
 * and the change-yao view is set up from the first hexagram. When that view reports a new line
 * value, the cache is searched for the hexagram whose combined upper and low value equals it. That
 * hexagram becomes current and is drawn in the find-hexagram view. Every view access goes through
 * the nullable binding, so updates do nothing while it is null.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.FindHexGramViewBinding
import com.mitano.qiankun.yiqu.service.QianKunManager
import com.mitano.qiankun.yiqu.ui.common.BasePagerFragment
import com.mitano.qiankun.yiqu.ui.model.Hexagram
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FindHexGramFragment : BasePagerFragment() {

    override fun getTitle(): String = getString(R.string.find_gram)

    private var viewBinding: FindHexGramViewBinding? = null

    /**
     * Holds a copy of the latest non-empty list from the flow, and the onYaoChanged lambda
     * searches it. A yao change can only match after this list has been filled.
     */
    private val hexagramList = mutableListOf<Hexagram>()

    private var currentHexagram : Hexagram? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FindHexGramViewBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest cancels the handling of an older list when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            QianKunManager.hexagramService.hexagramsFlow.collectLatest { hexagramList ->
                if (hexagramList.isNotEmpty()) {
                    setHexagramList(hexagramList)
                    updateChangeYaoView(hexagramList.first())
                }
            }
        }
    }

    internal fun setHexagramList(hexagramList: List<Hexagram>) {
        // The contents are replaced in place, so the cache holds only the latest emission and
        // never collects duplicates across emissions.
        this.hexagramList.clear()
        this.hexagramList.addAll(hexagramList)
    }

    private fun setCurrentHexagram(hexagram: Hexagram) {
        currentHexagram = hexagram
        viewBinding?.findHexagramView?.updateHexagram(hexagram)
    }

    internal fun updateChangeYaoView(hexagram: Hexagram) {
        // The callback is registered before the starting value is pushed to the view.
        viewBinding?.changeYaoView?.let { changeYaoView ->
            // Show the hexagram whose upper and lower lines match the changed yao lines
            changeYaoView.onYaoChanged = { value ->
                hexagramList.firstOrNull {
                    // Only an exact match on the combined upper and low value counts. The first
                    // match wins, and no match leaves the current hexagram unchanged.
                    it.value.upper + it.value.low == value
                }?.also {
                    setCurrentHexagram(it)
                }
            }
            changeYaoView.updateYao(hexagram.value.upper + hexagram.value.low)

        }
    }

    companion object {
        fun newInstance() = FindHexGramFragment()
    }

}
