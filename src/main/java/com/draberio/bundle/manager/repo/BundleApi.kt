package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.model.BatchBundle
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.SingleBundle
import com.draberio.bundle.manager.model.SingleBundleRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 请求接口集合
 */
interface BundleApi {

    /**
     * 批量获取最新的bundle
     * [bundleRequest] 批量查询的bundle
     * @return DRNResponse<BatchBundle>?
     */
    @Headers("Content-Type: application/json")
    @POST(value = "/bundle/api/batch/query")
    suspend fun fetchBundles(@Body bundleRequest: BundleRequest): DRNResponse<BatchBundle>?

    /**
     * 获取单个最新的bundle
     * [singleBundleRequest] 单个bundle的查询参数
     * @return DRNResponse<SingleBundle>?
     */
    @Headers("Content-Type: application/json")
    @POST(value = "/bundle/api/single/query")
    suspend fun fetchSingleBundle(@Body singleBundleRequest: SingleBundleRequest): DRNResponse<SingleBundle>?
}
