/*
 * Builds the history list by reading every stored result, converting it and matching its result
 * entries against the known hexagrams. loadList either uses the hexagrams already present or waits
 * on their flow. loadHistoryFromDb reads the database on the IO dispatcher and publishes through
 * historyItemList for the UI to observe.
 */
package com.mitano.qiankun.yiqu.ui.home.kun

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.mitano.qiankun.yiqu.data.ResultDao
import com.mitano.qiankun.yiqu.service.QianKunManager
import com.mitano.qiankun.yiqu.ui.home.model.toHistoryModel
import com.mitano.qiankun.yiqu.ui.model.Hexagram
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class KunViewModel(private val dao: ResultDao) : ViewModel() {

    private val _historyItemList = MutableStateFlow<List<HistoryItemModel>>(emptyList())
    val historyItemList: StateFlow<List<HistoryItemModel>> = _historyItemList

    /**
     * Passes the dao to the KunViewModel it builds, since that view model has no no-argument
     * constructor.
     */
    class Factory(private val dao: ResultDao) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return KunViewModel(dao) as T
        }
    }

    fun loadList() {
        val guaList = QianKunManager.hexagramService.hexagramsFlow.value
        // An empty list means hexagrams are not loaded yet, so history is rebuilt on each emission
        // rather than once.
        if (guaList.isEmpty()) {
            // 收集卦列表
            viewModelScope.launch {
                // The StateFlow first replays its current empty value, so rows may load with null
                // hexagrams until a later emission reloads them. collectLatest cancels that
                // stale load before the next one starts.
                QianKunManager.hexagramService.hexagramsFlow.collectLatest {
                    loadHistoryFromDb(it)
                }
            }
        } else {
            viewModelScope.launch { loadHistoryFromDb(guaList) }

        }
    }


    private suspend fun loadHistoryFromDb(guaList: List<Hexagram>) =
        withContext(Dispatchers.IO) {
            // resultData needs at least twelve entries, or subList throws: entries 0 to 5 match
            // the original hexagram and 6 to 11 the changed one.
            val list = dao.getAll().map {
                it.toHistoryModel()
            }.map { model ->
                HistoryItemModel(
                    item = model,
                    startHexGram = guaList.find {
                        // Compares with upper followed by low; find keeps the first equal
                        // hexagram, or null when none fits.
                        it.value.upper + it.value.low == model.resultData.subList(
                            0,
                            6
                        )
                    },
                    changedHexGram = guaList.find {
                        it.value.upper + it.value.low == model.resultData.subList(
                            6,
                            12
                        )
                    },
                    time = model.time
                )
            }
            _historyItemList.value = list
        }
}
