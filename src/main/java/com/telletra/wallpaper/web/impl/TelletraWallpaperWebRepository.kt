/*
 * Wraps the wallpaper web source: each query passes the request helper's project, user, version
 * and union values, maps the response model to a plain list, and is set to subscribe on the io
 * scheduler. For classifies, an entry labelled 全部 with an empty value comes first. When the helper
 * asks for it, the resolution list from the same response is saved back into the helper. Images
 * are requested PAGE_SIZE at a time and all share one template URL built at construction. The
 * preview, apply and save calls report through the buried implementation and return nothing.
 */
package com.telletra.wallpaper.web.impl

import android.content.Context
import android.util.Pair
import com.telletra.wallpaper.web.IWallpaperWebRepository
import com.telletra.wallpaper.web.ImageInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class TelletraWallpaperWebRepository(context: Context): IWallpaperWebRepository {
    private val requestHelper: TelletraWallpaperRequestHelper = TelletraWallpaperRequestHelper(context)
    private val webSource: IWallpaperWebSource = TelletraWallpaperWebSource(context)
    private val webBuried: TelletraWallpaperBuriedImpl = TelletraWallpaperBuriedImpl()
    /**
     * Built once from the helper's values at construction, with id and size left empty; every
     * ImageInfo receives this same string and gets its id separately.
     */
    private val templateUrl: String = GET_IMAGE +
                "a=" + requestHelper.projectId +
                "&p=" + requestHelper.userId +
                "&v=" + requestHelper.versionCode +
                "&u=" + requestHelper.union + "&id=&size="

    companion object {
        //方法：获取具体图片的地址
        private var GET_IMAGE = TelletraWallpaperWebSource.getBaseUrl()  + "/api/v1/cs/jump?"
        private const val TAG = "CWWebRepository"

        const val PAGE_SIZE = 50// 每次分页加载的图片个数
    }

    override fun getClassifies(): Observable<List<Pair<String, String>>> {
        return webSource.getClassifies(
            requestHelper.projectId,
            requestHelper.userId,
            requestHelper.versionCode,
            requestHelper.union
        ).map { model ->
            val result = ArrayList<Pair<String, String>>()
            // An invalid model yields an empty list rather than an error.
            if (model.isValid) {
                model.data!!.subNode.apply {
                    // Added ahead of the server categories, and only when the model is valid.
                    result.add(Pair("全部", ""))
                    forEach {
                        result.add(Pair(it.name, it.value))
                    }
                }
                // 检查分辨率
                if (requestHelper.shouldUpdateResolution()) {
                    val resolutions = ArrayList<Pair<String, String>>()
                    model.data!!.resolutionNode.apply {
                        // An empty resolution list leaves the stored resolutions as they were.
                        if (this.isNotEmpty()) {
                            forEach {
                                resolutions.add(Pair(it.name, it.value))
                            }
                            // 更新分辨率
                            requestHelper.setResolutions(resolutions)
                        }
                    }
                }
            }
            // toList hands the subscriber a new read-only list instead of the ArrayList being
            // filled.
            result.toList()
        // 在 io 线程上订阅
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The resolution id is read when this call is made, so it reflects any update saved by a
     * getClassifies that already ran.
     */
    override fun getImages(classify: String, page: Int): Observable<List<ImageInfo>> {
        return webSource.getImages(
            classify,
            requestHelper.resolutionId,
            page.toString(),
            PAGE_SIZE.toString(),
            requestHelper.projectId,
            requestHelper.userId,
            requestHelper.versionCode,
            requestHelper.union
        ).map { model ->
            val result = ArrayList<ImageInfo>()
            if(model.isValid){
                model.data!!.apply {
                    this.image.forEach {
                        result.add(
                            ImageInfo(
                                it.id, templateUrl, requestHelper.getResolutionName(), it.describe
                            )
                        )
                    }
                }
            }
            result.toList()
        }.subscribeOn(Schedulers.io())
    }

    override fun previewWallpaper(id: String) {
        // The result is dropped. Failures are printed and never reach the caller.
        webBuried.previewWallpaper(id)
            .subscribeOn(Schedulers.io())
            .subscribe({ }) { e ->
                e.printStackTrace()
            }
    }

    override fun applyWallpaper(id: String) {
        webBuried.applyWallpaper(id)
            .subscribeOn(Schedulers.io())
            .subscribe({ }) { e ->
                e.printStackTrace()
            }
    }

    override fun saveWallpaper(id: String) {
        webBuried.saveWallpaper(id)
            .subscribeOn(Schedulers.io())
            .subscribe({ }) { e ->
                e.printStackTrace()
            }
    }


}
