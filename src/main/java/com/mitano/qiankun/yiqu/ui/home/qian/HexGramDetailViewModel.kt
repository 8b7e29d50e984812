/*
 * Looks up one hexagram by id in the shared hexagram flow and exposes it as LiveData. The init
 * block starts collecting as soon as the view model is built. It runs in viewModelScope, so
 * collection ends when the view model is cleared. Each emitted list is searched for the first
 * hexagram with that id, and a hit is posted.
 */
package com.mitano.qiankun.yiqu.ui.home.qian

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.mitano.qiankun.yiqu.service.QianKunManager
import com.mitano.qiankun.yiqu.ui.model.Hexagram
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HexGramDetailViewModel(val id : String) : ViewModel() {

    private val _hexGramDetail = MutableLiveData<Hexagram>()
    val hexGramDetail : LiveData<Hexagram> = _hexGramDetail

    init {
        viewModelScope.launch {
            QianKunManager.hexagramService.hexagramsFlow.collectLatest {
                // A list without a match posts nothing, so observers keep the previous value.
                // postValue delivers on the main thread, and when several posts come before
                // delivery, only the last one arrives.
                it.firstOrNull { hexagram -> hexagram.id == id }?.also { hexagram ->
                    _hexGramDetail.postValue(hexagram)
                }
            }
        }
    }

    class Factory(private val id: String): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not inspected; every call builds a HexGramDetailViewModel with the
            // stored id.
            return HexGramDetailViewModel(id) as T
        }
    }


}
