/*
 * Exposes the hexagram service's flow to the UI as LiveData. Collection starts in init on
 * viewModelScope and stops when the view model is cleared. loadData only asks the service to read
 * hexagrams from assets, and the results arrive through the flow rather than as a return value.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitano.qiankun.yiqu.service.QianKunManager
import com.mitano.qiankun.yiqu.ui.model.Hexagram
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class QianViewModel : ViewModel() {

    private val service = QianKunManager.hexagramService

    private val _currentHexagramList = MutableLiveData<List<Hexagram>>()
    val list: LiveData<List<Hexagram>> = _currentHexagramList

    init {
        viewModelScope.launch {
            service.hexagramsFlow.collectLatest {
                // collectLatest cancels an unfinished block when a newer list is emitted. Setting
                // value directly needs the main thread, which viewModelScope's dispatcher
                // provides.
                _currentHexagramList.value = it
            }
        }
    }

    fun loadData(context: Context) {
        service.loadHexagramsFromAssets(context)
    }


}
