package com.mitano.qiankun.yiqu.service

import com.mitano.qiankun.yiqu.data.ResultDao
import com.mitano.qiankun.yiqu.data.ResultEntity

/**
 * 结果服务类，提供对结果数据的访问接口
 * @property resultDao 结果数据访问对象
 */
class ResultService(private val resultDao: ResultDao) {

    /**
     * 获取所有结果实体
     * @return 返回所有结果实体的列表
     */
    suspend fun getAllResults() = resultDao.getAll()

    /**
     * 根据ID获取单个结果实体
     * @param id 结果实体的唯一标识符
     * @return 返回对应ID的结果实体
     */
    suspend fun getResultById(id: Int) = resultDao.getById(id)

    /**
     * 插入新的结果实体
     * @param result 要插入的结果实体
     */
    suspend fun insertResult(result: ResultEntity) {
        // This suspends until the DAO call completes, so callers must run inside a coroutine; no
        // extra checks are made here.
        resultDao.insert(result)
    }

    /**
     * 根据ID删除结果实体
     * @param id 要删除的结果实体的唯一标识符
     */
    suspend fun deleteResultById(id: Int) {
        resultDao.deleteById(id)
    }
}
