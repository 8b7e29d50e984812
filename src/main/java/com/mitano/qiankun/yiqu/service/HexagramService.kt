/*
 * Reads the 64-hexagram and eight-trigram JSON assets on an IO coroutine, parses them with Gson
 * and publishes the lists through read-only StateFlows that start empty. Callers collect
 * hexagramsFlow and eightGua to receive the data once a load finishes, and an atomic flag turns
 * overlapping load calls into no-ops.
 */
package com.mitano.qiankun.yiqu.service

import android.content.Context
import com.mitano.qiankun.yiqu.ui.model.GuaDetail
import com.mitano.qiankun.yiqu.ui.model.Hexagram
import com.mitano.qiankun.yiqu.ui.model.HexagramsData
import com.mitano.qiankun.yiqu.ui.model.LaterHeavenBagua
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HexagramService {

    private var isLoading = AtomicBoolean(false)

    // 存储64卦与八卦数据的MutableStateFlow
    private val _hexagramsFlow = MutableStateFlow<List<Hexagram>>(emptyList())
    private val _eightGua = MutableStateFlow<List<GuaDetail>>(emptyList())
    val hexagramsFlow: StateFlow<List<Hexagram>> = _hexagramsFlow
    val eightGua: StateFlow<List<GuaDetail>> = _eightGua

    // 在IO线程异步加载64卦与八卦数据
    fun loadHexagramsFromAssets(context: Context) {
        // This skips the call while a load is running. The flag is taken here, before the coroutine
        // starts, and cleared in finally, so a later call reads the assets again.
        if (!isLoading.compareAndSet(false, true)) return
        // 启动协程在IO线程执行加载任务
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The whole asset is read into one string before parsing, and use closes the
                // reader even if reading throws.
                val jsonString =
                    context.assets.open("64_hexagrams.json").bufferedReader().use { reader ->
                        reader.readText()
                    }
                val gson = Gson()
                val hexagramsData = gson.fromJson(jsonString, HexagramsData::class.java)

                val eightGuaJsonString =
                    context.assets.open("8_hexagrams.json").bufferedReader().use { reader ->
                        reader.readText()
                    }
                val eightGuaData = gson.fromJson(eightGuaJsonString, LaterHeavenBagua::class.java)
                // Both flows are set after both files have parsed, so a failure in either file
                // leaves the trigram list as it was.
                _hexagramsFlow.value = hexagramsData.hexagrams
                _eightGua.value = eightGuaData.laterHeavenBagua
            } catch (e: Exception) {
                e.printStackTrace()
                // Only the hexagram list is cleared here; eightGua keeps any earlier value, which
                // after a first failed load is still the empty initial list.
                _hexagramsFlow.value = emptyList() // 加载失败时返回空列表
            } finally {
                isLoading.set(false)
            }
        }
    }
}
