/*
 * Shows a paged list of recommended scripts and lets the user add each one. refresh fetches the
 * page named by pageIndex, unless noMore is set. notifyAdapter then appends that page's items to
 * the adapter's data. Scrolling down to the last fully visible row calls refresh again, so pages
 * load on demand until a short page sets noMore. Tapping Add persists the script through
 * JavascriptToolbox on the io scheduler. The row is updated only if it still shows the same item.
 * All subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package com.telletra.js

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.schedulers.Schedulers
import app.skin.SkinManager
import app.ui.executor.MainThreadSchedulerHolder
import com.telletra.browser.R
import com.telletra.js.domain.JavascriptToolbox
import com.telletra.js.domain.recommend.RecommendRepository
import com.calvatec.activity.common.UglyCommonActivity
import io.reactivex.disposables.CompositeDisposable
import org.chromium.base.ApiCompatibilityUtils
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

class JavascriptRecommendActivity @Throws(KeyManagementException::class, NoSuchAlgorithmException::class) constructor() : UglyCommonActivity() {
    /**
     * Holds the subscriptions from refresh, notifyAdapter and every Add click, so onDestroy can
     * dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mAdapter = MyAdapter()
    private val webRepository = RecommendRepository()

    /**
     * No observeOn is applied here, so items are appended on whatever thread the returned stream
     * emits on. Each emitted item goes to the end of the list, and the whole list is rebound.
     */
    private fun notifyAdapter(list: List<RecommendItem>) {
        val d = webRepository.getJavascript(this, list)
            .subscribe({
                mAdapter.data.add(it)
                mAdapter.notifyDataSetChanged()
            }, {
                it.printStackTrace()
            })
        compositeDisposable.add(d)
    }

    /**
     * The 1-based page to request next. It advances only after a full page arrives.
     */
    private var pageIndex = 1
    private var noMore = false
    /**
     * Requests the current page. The response is used only if it is valid and its pageIndex still
     * matches this one, so a stale response is dropped. With pageSize 20, a count of 20 moves on
     * to page 2, while a count of 7 sets noMore. Errors are only printed, so the next scroll to
     * the bottom asks for the same page again.
     */
    fun refresh() {
        if (noMore) return
        val d = webRepository.getRecommend(pageIndex)
            .subscribe({ bean ->
                bean.data?.run {
                    // Ignore responses that do not belong to the page currently requested
                    if (bean.isValid() && this@JavascriptRecommendActivity.pageIndex == pageIndex) {
                        notifyAdapter(list)
                        webRepository.pageSize = pageSize
                        if (count == pageSize) {
                            // This is qualified because inside run, a bare pageIndex names the
                            // response's field.
                            this@JavascriptRecommendActivity.pageIndex++
                        } else {
                            noMore = true
                        }
                    }
                }
            }, {
                it.printStackTrace()
            })
        compositeDisposable.add(d)

    }

    override fun init() {
        // From Lollipop on, the status bar is transparent, and the layout flags let content draw
        // behind it with stable insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.run {
                setStatusBarColor(Color.TRANSPARENT)
                decorView.apply {
                    systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

                    val isMShow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

                    rootView.apply {
                        if (isMShow) ApiCompatibilityUtils.setSystemUIColor(
                            this,
                            SkinManager.isLight(this@JavascriptRecommendActivity)
                        )
                    }

                }
            }
        }

        setTitle(R.string.manager_option_recommend)
        findViewById<RecyclerView>(R.id.javascript_list).apply {
            itemAnimator?.removeDuration = 0
            val manager = LinearLayoutManager(this@JavascriptRecommendActivity)
            layoutManager = manager
            adapter = mAdapter
            // Loads the next page once the list has been scrolled down to its last item
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var isUp: Boolean = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastItem = manager.findLastCompletelyVisibleItemPosition()
                        val total = manager.itemCount

                        // More loads only after a downward scroll settles with the last row fully
                        // visible. For example, with 20 rows, lastItem must be 19.
                        if (isUp && lastItem == total - 1) {
                            refresh()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    isUp = dy > 0
                }
            })
        }
        refresh()
    }

    private inner class MyAdapter : RecyclerView.Adapter<MyAdapter.MyHolder>() {
        val data: MutableList<Recommend> = mutableListOf()
        private val compositeDisposable = CompositeDisposable()
        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val item = data[position]
            holder.apply {
                title.text = item.javascript.content.name
                description.setText(R.string.execute_type_auto)
                add.apply {
                    val context = this@JavascriptRecommendActivity
                    if (item.exist) {
                        setText(R.string.zcsd_added)
                        setTextColor(SkinManager.getColor(context, R.attr.home_nav_setting_shortcut_description_color))
                    } else {
                        setText(R.string.add)
                        setTextColor(SkinManager.getColor(context, R.attr.home_nav_setting_shortcut_text_color))
                    }
                    setOnClickListener {
                        if (item.exist) {
                            return@setOnClickListener
                        }
                        // The spinner replaces the button while the request runs, so the same row
                        // can't be tapped twice.
                        loading.visibility = View.VISIBLE
                        this@apply.visibility = View.GONE
                        val context = it.context
                        // Waits one second after getSubject's stream emits, then calls
                        // persistJavascript on the emitted value. The work runs on io, and results
                        // come back on the main thread.
                        val d = JavascriptToolbox.instance.let {
                            val subject = it.getSubject(context)
                            subject.delay(1, TimeUnit.SECONDS).let {
                                it.flatMap {
                                    it.persistJavascript(item.javascript, context)
                                }
                            }
                        }.subscribeOn(Schedulers.io())
                            .observeOn(MainThreadSchedulerHolder.getMainThread())
                            .subscribe({
                                item.exist = true
                                // By now the holder may show another item or none. getOrNull turns
                                // a NO_POSITION or out-of-range index into null, so the view
                                // changes only if it still holds this item.
                                if (data.getOrNull(adapterPosition) !== item) return@subscribe

                                setText(R.string.zcsd_added)
                                setTextColor(SkinManager.getColor(this@JavascriptRecommendActivity, R.attr.home_nav_setting_shortcut_description_color))

                                loading.visibility = View.GONE
                                this.visibility = View.VISIBLE
                            }, {
                                it.printStackTrace()
                                // The button is restored so the user can retry.
                                if (data.getOrNull(adapterPosition) === item) {
                                    loading.visibility = View.GONE
                                    this.visibility = View.VISIBLE
                                }
                            })
                        this@JavascriptRecommendActivity.compositeDisposable.add(d)
                    }
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.java_script_recommend_item, parent, false)
            return MyHolder(itemView)
        }

        /**
         * Clears a holder whose request may still be pending. The identity checks in the click
         * callbacks keep that request from changing the reused view.
         */
        override fun onViewRecycled(holder: MyHolder) {
            holder.apply {
                title.text = ""
                description.text = ""
                loading.visibility = View.GONE
                add.apply {
                    visibility = View.VISIBLE
                }
            }
        }

        inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.title)

            val description: TextView = itemView.findViewById(R.id.description)

            val add: TextView = itemView.findViewById(R.id.add)
            val loading: ImageView = itemView.findViewById(R.id.loading)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.telletra_java_script_list
    }

    companion object {
        private const val TAG = "JSMActivity"
        fun start(context: Context) {
            val intent = Intent().apply {
                setClass(context, JavascriptRecommendActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Disposed before super, so no pending page or persist result reaches the views.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
