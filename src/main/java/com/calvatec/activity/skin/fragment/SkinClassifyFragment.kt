/*
 * Shows one wallpaper category as a two-column grid and pages in more images from a repository as
 * the user scrolls. onCreate reads the index and type from the arguments and requests page 0 at
 * once. onCreateView builds the adapter, the grid and the scroll listener, and the scroll listener
 * requests every later page. Results arrive on the main thread, where the first page replaces the
 * list and later pages are appended, and the page counter and the adapter's loadState are updated
 * after each. Clicks go to the host activity when it implements FragmentListener, and onDestroy
 * disposes all subscriptions.
 */
package com.calvatec.activity.skin.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telletra.browser.R
import com.telletra.wallpaper.web.IWallpaperWebRepository
import com.telletra.wallpaper.web.ImageInfo
import com.telletra.wallpaper.web.WallpaperWebRepositoryProvider
import com.calvatec.activity.skin.adapter.SkinClassifyAdapter
import com.calvatec.activity.skin.listener.OnRefreshListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Arrays

class SkinClassifyFragment : Fragment() {

    /**
     * getImagesFor compares a caller's index against this one. It stays -1 when no arguments were
     * given.
     */
    private var index: Int = -1
    private var type: String? = null
    /**
     * The first page that arrives sets this, and until then onLoadMore requests nothing.
     */
    private var hasLoaded: Boolean = false
    /**
     * Counts the pages received so far, which is also the number of the next page to request. Only
     * onNext increments it.
     */
    private var page: Int = 0

    private lateinit var mLayoutManager: GridLayoutManager
    private lateinit var mRepository: IWallpaperWebRepository
    private lateinit var mDisposable: CompositeDisposable

    private var adapter: SkinClassifyAdapter? = null
    private var listener: FragmentListener? = null
    private var recyclerView: RecyclerView? = null

    companion object {

        /**
         * Stores index and type in the arguments Bundle so that onCreate can read them back, also
         * after the framework recreates the fragment.
         */
        fun newInstance(index: Int, type: String): SkinClassifyFragment {
            val fragment = SkinClassifyFragment()
            val args = Bundle()
            args.putInt("param_index", index)
            args.putString("param_type", type)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // listener stays null when the host does not implement FragmentListener, and item clicks
        // are then dropped.
        if (activity is FragmentListener) {
            listener = activity as FragmentListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            index = arguments!!.getInt("param_index")
            type = arguments!!.getString("param_type")
        }
        // The first request starts here, before any view or adapter exists. onNext ignores a
        // result that arrives while adapter is still null.
        initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_skin_classify, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // Placeholder items shown until the first page arrives; a recreated view keeps the loaded items
        val items = this.adapter?.items ?: ArrayList(
            Arrays.asList(
                ImageInfo(),
                ImageInfo(),
                ImageInfo(),
                ImageInfo(),
                ImageInfo(),
                ImageInfo()
            )
        )
        val footerView = inflater.inflate(R.layout.viewholder_footer_view, null)

        val adapter = SkinClassifyAdapter(view.context, items, footerView)
        adapter.setOnItemClickListener(object : SkinClassifyAdapter.OnItemClickListener {
            override fun onItemClick(items: ArrayList<ImageInfo>, position: Int) {
                listener?.onImageClick(items, position)
            }
        })
        recyclerView.adapter = adapter
        this.adapter = adapter

        // An item takes one of the two spans and a full-width row takes both. Example: with the
        // six placeholders, itemCount is 7 and position 6, the footer, spans 2.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The footer, or an empty list, spans the full width
                return if (items.isEmpty() || adapter.itemCount - 1 == position) 2 else 1
            }
        }
        recyclerView.layoutManager = layoutManager
        this.recyclerView = recyclerView
        this.mLayoutManager = layoutManager

        recyclerView.addOnScrollListener(object : OnRefreshListener(adapter, layoutManager) {
            override fun onLoadMore() {
                // Paging starts only after a page has arrived. page counts the pages received, so
                // page is the number of the next one.
                if (hasLoaded) {
                    adapter.loadState = 10
                    loadPage(page)
                }
            }
        })
        return view
    }

    override fun onDestroy() {
        // Disposes every subscription added in onSubscribe, so no result reaches the fragment
        // after this point.
        mDisposable.dispose()
        super.onDestroy()
    }

    private fun initialize() {
        mDisposable = CompositeDisposable()
        // mDisposable has to exist before loadPage runs, because onSubscribe adds to it.
        mRepository = WallpaperWebRepositoryProvider.create(requireContext())
        loadPage(page)
    }

    /**
     * Returns the current items only when the caller asks for this fragment's own index, and null
     * when no adapter exists yet.
     */
    fun getImagesFor(selectedIndex: Int): ArrayList<ImageInfo>? {
        return if (index == selectedIndex && adapter != null)
            adapter!!.items
        else
            null
    }

    fun getFirstVisiblePosition(): Int {
        // Tries the first fully visible position, then the first partly visible one, then falls
        // back to 0. mLayoutManager is lateinit, so a call before onCreateView throws.
        var position = mLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) {
            position = mLayoutManager.findFirstVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) {
                position = 0
            }
        }
        return position
    }

    fun loadPage(pageNumber: Int) {
        // A missing type is sent as an empty string.
        val imageType = type ?: ""
        // The request runs on the io scheduler and its results are observed on the main thread,
        // where the adapter may be changed.
        mRepository.getImages(imageType, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ImageInfo>> {
                override fun onComplete() {
                }

                override fun onNext(list: List<ImageInfo>) {
                    if (adapter == null) {
                        return
                    }
                    if (!hasLoaded) {
                        hasLoaded = true
                    }
                    // Page 0 replaces the list, which also drops the placeholder items; any other
                    // page is appended.
                    if (pageNumber == 0) {
                        adapter!!.replaceItems(list)
                    } else {
                        adapter!!.addItems(list)
                    }

                    // Example: once page 0 arrives, page becomes 1, so the next onLoadMore
                    // requests page 1.
                    page++

                    // A full page means more may follow
                    if (50 == list.size) {
                        adapter!!.loadState = 11
                    } else {
                        adapter!!.loadState = 13
                    }
                }

                override fun onError(t: Throwable) {
                    // A failed request leaves page unchanged, so the next onLoadMore asks for the
                    // same page again.
                    if (adapter != null) {
                        adapter!!.loadState = 12
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposable.add(d)
                }
            })
    }

    fun scrollToPosition(position: Int) {
        // itemCount includes the footer, so positions from 0 up to the number of items are
        // accepted and any other position is ignored.
        if (adapter == null || adapter!!.itemCount <= position || position < 0) {
            return
        }
        recyclerView?.smoothScrollToPosition(position)
    }


    /**
     * The host activity implements this to receive clicks, with the full item list and the clicked
     * position.
     */
    interface FragmentListener {

        fun onImageClick(items: ArrayList<ImageInfo>, position: Int)

    }
}
