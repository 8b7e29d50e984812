/*
 * Converts a HistoryModel to a result entity and inserts it through ResultService on the IO
 * dispatcher, then posts true to resultFlow so an observer learns the save finished. Factory
 * builds the view model from the service it is given.
 */
package com.mitano.qiankun.yiqu.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.mitano.qiankun.yiqu.service.ResultService
import com.mitano.qiankun.yiqu.ui.home.model.HistoryModel
import com.mitano.qiankun.yiqu.ui.home.model.toResultEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnalyticsGuaViewModel(private val service: ResultService): ViewModel() {
    private val _resultFlow: MutableLiveData<Boolean> = MutableLiveData()
    val resultFlow: LiveData<Boolean> = _resultFlow

    fun saveResult(historyModel: HistoryModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val resultEntity = historyModel.toResultEntity()
                service.insertResult(resultEntity)
                // postValue rather than setValue is needed because this runs on an IO thread, not
                // the main thread.
                _resultFlow.postValue(true)
            }
        }
    }

    class Factory(private val service: ResultService): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so it only works when AnalyticsGuaViewModel is the class
            // requested.
            return AnalyticsGuaViewModel(service) as T
        }
    }
}
