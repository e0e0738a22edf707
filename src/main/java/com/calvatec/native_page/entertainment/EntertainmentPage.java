/*
 * Native entertainment page that combines a bookshelf preview of at most four books with a tabbed
 * pager of hot-content fragments. create inflates the layout, wires the app bar shadow, bookshelf
 * grid and tabs, then calls getData, which runs again when the page is shown or its own URL starts
 * loading. getData fetches the hot classes over Retrofit and either refreshes the existing
 * fragments or rebuilds them with a new pager adapter; it also reads the bookshelf on an IO
 * thread. Fragments pull their items back through loadData, matched by class name.
 */
package com.calvatec.native_page.entertainment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telletra.browser.reader.ReaderUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.calnolor.reader.novel.BookSearchModel;
import com.calnolor.reader.novel.EmptyBook;
import com.calnolor.reader.novel.bookshelf.TelletraBookshelfAdapter;
import com.calvatec.R;
import com.calvatec.bean.HotClass;
import com.calvatec.bean.HotContent;
import com.calvatec.bean.HotResponseMessage;
import com.calvatec.native_page.DataloadCallback;
import com.calvatec.native_page.ZcsdBasicNativePage;
import com.calvatec.native_page.fragments.HotFragment;
import com.calvatec.native_page.fragments.adapter.HotViewPagerAdapter;
import com.calvatec.net.RetrofitUtils;
import com.calvatec.net.api.HotApi;
import com.calvatec.skin.SkinManager;

import io.legado.app.data.entities.Book;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.native_page.NativePageHost;
import org.chromium.chrome.browser.tab.Tab;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用途：娱乐
 */
public class EntertainmentPage extends ZcsdBasicNativePage implements DataloadCallback {

    private static final String TAG = "EntertainmentPage";
    /**
     * Holds one fragment per hot class, in list order; its size is compared with each new response
     * to choose between refresh and rebuild.
     */
    private final ArrayList<HotFragment> mFragments = new ArrayList<>();

    private View mView;

    private ViewPager mViewPager;

    /**
     * Latest class list from the server; it stays null until the first response with a body, and
     * loadData reads from it.
     */
    private ArrayList<HotClass> mHotClassArrayList;

    /**
     * Kept so that each getData call and destroy can cancel the previous bookshelf load.
     */
    private Disposable mDisposable;

    private Call<HotResponseMessage> mHotCall;

    private TelletraBookshelfAdapter mBookshelfAdapter;

    /**
     * Caches the first positive app bar height, so later offsets are scaled by that same value.
     */
    private int mAppBarHeight = 0;

    public EntertainmentPage(ChromeActivity activity, NativePageHost host) {
        super(activity, host);
    }

    @Override
    protected void create(ChromeActivity activity, NativePageHost host) {
        mView = activity.getLayoutInflater().inflate(R.layout.zcsd_layout_entertainment, null);

        View mShadowBelowTab = mView.findViewById(R.id.shadow_below_tab);

        AppBarLayout appBarLayout = mView.findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
                    // Adjust the alpha when the offset of toolbar is changed.
                    int height = mAppBarHeight > 0 ? mAppBarHeight : layout.getHeight();

                    // Before layout the height is 0; returning early keeps the shadow hidden and
                    // avoids dividing by zero.
                    if (height <= 0) {
                        mShadowBelowTab.setAlpha(.0f);
                        return;
                    }

                    mAppBarHeight = height;
                    // Alpha grows as the bar collapses: with height 200 and offset -100 it is 100
                    // * 0.3 / 200 = 0.15, and it reaches 0.3 at offset -200.
                    mShadowBelowTab.setAlpha((float) (-verticalOffset * 0.3f / height));
                });

        RecyclerView bookshelfRv = mView.findViewById(R.id.bookshelf_rv);
        // The click callback opens the reader for that book and returns Unit.INSTANCE, as the
        // Kotlin function type requires.
        mBookshelfAdapter = new com.calnolor.reader.novel.bookshelf.TelletraBookshelfAdapter(activity, 4, (book, s) -> {
            ReaderUtils.startReaderForRead(activity, book);
            return Unit.INSTANCE;
        }, SkinManager.getMainTextColor(activity),SkinManager.getColor(activity, com.telletra.browser.R.attr.currency_gray99_color));
        // Four columns, matching the at most four items that getData loads into this adapter.
        bookshelfRv.setLayoutManager(new GridLayoutManager(activity,4));
        bookshelfRv.setAdapter(mBookshelfAdapter);


        mViewPager = mView.findViewById(R.id.viewpager);
        // Keeps up to four pages on each side of the current one alive, so nearby hot fragments
        // are not recreated while swiping.
        mViewPager.setOffscreenPageLimit(4);
        TabLayout tabLayout = mView.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(mViewPager);

        mView.findViewById(R.id.tv_more).setOnClickListener(v -> {
            ReaderUtils.startReaderForBookshelf(activity);
        });
        // getData reads the context through getView(), so mView must already be assigned at this
        // point.
        getData();
    }

    private void getData() {
        // The fragment code below casts this context to FragmentActivity.
        Context context = getView().getContext();
        // 热点列表
        Call<HotResponseMessage> category = RetrofitUtils.createHot(HotApi.class).getHotData();
        // Cancels the previous request so that only the latest one updates the page; a cancelled
        // call reports through onFailure, which only logs.
        if (mHotCall != null) {
            mHotCall.cancel();
        }
        mHotCall = category;
        category.enqueue(new Callback<HotResponseMessage>() {
            @Override
            public void onResponse(Call<HotResponseMessage> call, Response<HotResponseMessage> response) {
                // The body is null for an unsuccessful response, and in that case nothing on the
                // page changes.
                HotResponseMessage message = response.body();
                if(message!=null){
                    // The previous list is kept only so sameNames can compare the class names in
                    // order.
                    ArrayList<HotClass> oldList = mHotClassArrayList;
                    mHotClassArrayList = message.getData().getList();
                    // With the same classes (same count and names), the existing fragments and
                    // adapter are kept. Each fragment refreshes and pulls its data through
                    // loadData from the list just replaced.
                    if (mFragments.size() == mHotClassArrayList.size()
                            && sameNames(oldList, mHotClassArrayList)) {
                        //数量相同，就刷新数据
                        for (HotFragment fragment : mFragments) {
                            fragment.refreshData();
                        }
                    } else {
                        // When the classes change, one fragment is created per class, keyed by the
                        // class name, and a new adapter is set.
                        mFragments.clear();
                        for (int i = 0; i < message.getData().getList().size(); i++) {
                            mFragments.add(HotFragment.newInstance(mHotClassArrayList.get(i).getName(), EntertainmentPage.this));
                        }
                        Log.d(TAG, "onResponse: mFragments = " + mFragments.size());
                        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        // Old HotFragments are removed from the activity's manager before the new
                        // adapter is set. commitNow applies the removal synchronously, so it
                        // finishes before setAdapter.
                        for (Fragment fragment : fm.getFragments()) {
                            if (fragment instanceof HotFragment) {
                                ft.remove(fragment);
                            }
                        }
                        ft.commitNowAllowingStateLoss();
                        mViewPager.setAdapter(new HotViewPagerAdapter(fm, mFragments));
                    }
                }
            }

            @Override
            public void onFailure(Call<HotResponseMessage> call, Throwable throwable) {
                Log.e(TAG, "onFailure: ", throwable);
            }
        });

        // Disposes the previous bookshelf load so that an older result cannot overwrite a newer
        // one.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Single.just serves only as a starting value, so the map body runs on the IO scheduler
        // chosen below.
        mDisposable =  Single.just(true).map( b->{
            List<Book> books = ReaderUtils.readBookshelf(context);
            List<BookSearchModel> bookSearchModels = new ArrayList<>();
            int oldBookSize = books.size();
            // The list is capped at four, so seven saved books show the first four. An empty shelf
            // shows a single EmptyBook placeholder instead.
            if(oldBookSize>4){
                oldBookSize=4;
            }
            if(oldBookSize<=0){
                bookSearchModels.add(new BookSearchModel(new EmptyBook(),new ArrayList<>()));
            }else {
                for (int i = 0; i < oldBookSize; i++) {
                    bookSearchModels.add(new BookSearchModel(books.get(i), new ArrayList<>()));
                }
            }

            return bookSearchModels;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model->{
            Log.i(TAG," "+new Gson().toJson(model));
            mBookshelfAdapter.setItems(model);
        },Throwable::printStackTrace);

    }

    @Override
    public String getTitle() {
        return "";
    }


    @Override
    public void destroy() {
        // Stops both the bookshelf load and the hot request so that neither updates the page after
        // destroy.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mHotCall != null) {
            mHotCall.cancel();
        }
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void onDestroyed(Tab tab) {
        // Detaches the page view from any parent before removing the hot fragments.
        ViewParent parent = mView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mView);
        }
        FragmentManager fm = ((FragmentActivity) getView().getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof HotFragment) {
                ft.remove(fragment);
            }
        }
        // Unlike getData, this removal is committed asynchronously.
        ft.commitAllowingStateLoss();
        super.onDestroyed(tab);
    }

    @Override
    public String getHost() {
        return "entertainment";
    }

    @Override
    public ArrayList<HotContent> loadData(String hotName) {
        Log.d(TAG, "loadData: hotName = " + hotName);
        // Returns an empty list before any response has arrived, and also when no class matches
        // the name.
        if (mHotClassArrayList == null) {
            Log.d(TAG, "loadData: null");
            return new ArrayList<>();
        }
        for (HotClass hc : mHotClassArrayList) {
            // TextUtils.equals is null-safe, and null entries in the list are skipped.
            if (hc != null && TextUtils.equals(hotName, hc.getName())) {
                Log.d(TAG, "loadData: hotClass.getData = " + hc.getData().size());
                return hc.getData();
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void onPageLoadStarted(Tab tab, final String url) {
        // Reloads only when this page's own URL starts loading.
        if (TextUtils.equals(url, "chrome-native://entertainment/")) {
            getData();
        }
    }

    @Override
    public void onShown(Tab tab, int type) {
        // The data is fetched again every time the page is shown.
        getData();
    }

    /**
     * Returns false when the old list is null, so the first response always builds fragments.
     * Otherwise the names are compared pairwise by position: [A, B] against [B, A] gives false.
     */
    private static boolean sameNames(List<HotClass> a, List<HotClass> b) {
        if (a == null || a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            HotClass x = a.get(i);
            HotClass y = b.get(i);
            // If either entry is null, the pair matches only when both are null; otherwise their
            // names are compared.
            if (x == null || y == null ? x != y : !TextUtils.equals(x.getName(), y.getName())) {
                return false;
            }
        }
        return true;
    }
}
