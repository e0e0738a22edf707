package org.chromium.chrome.browser.toolbar.v2;

import b.a.b.b_2;
import b.a.d.d_2;

import com.telletra.search.a_2;
import com.calvatec.bean.BaseResponse;
import com.calvatec.bean.SearchEngineBean;

import d.a.k;
import d.m;
import d.p;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@m(a = {1, 1, 16}, b = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0010\u001a\u00020\u0011R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R \u0010\u0005\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R#\u0010\f\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u00070\r8F\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012", c = {"Lorg/chromium/chrome/browser/toolbar/v2/TelletraToolbarSearchEngineProvider;", "", "()V", "mDisposable", "Lio/reactivex/disposables/Disposable;", "mEngines", "", "Lkotlin/Pair;", "Lcom/telletra/search/SearchEngine;", "", "mInitialized", "Ljava/util/concurrent/atomic/AtomicBoolean;", "searchEngines", "", "getSearchEngines", "()Ljava/util/List;", "destroy", "", "app_oapmRelease"})
public final class TelletraToolbarSearchEngineProvider {
    private b_2 mDisposable;
    private final List<p<a_2, String>> mEngines = (List) new ArrayList();
    private final AtomicBoolean mInitialized = new AtomicBoolean(false);

    public final void destroy() {
        b_2 disposable = this.mDisposable;
        if (disposable != null) {
            disposable.a();
        }
    }

    public final List<p<a_2, String>> getSearchEngines() {
        if (this.mInitialized.get()) {
            return this.mEngines;
        }
        b_2 disposable = this.mDisposable;
        if (disposable != null) {
            disposable.a();
        }
        // Engines are loaded asynchronously; callers get an empty list until the load has finished.
        this.mDisposable = com.telletra.search.b_2.a_6.c().b(b.a.h.a_2.a()).a((d_2) new d_2<BaseResponse<SearchEngineBean>>() {
            @Override
            public final void accept(BaseResponse<SearchEngineBean> response) {
                if (response.isValid()) {
                    SearchEngineBean data = response.getData();
                    if (data != null) {
                        List<SearchEngineBean.Search> searchList = data.getSearch();
                        if (searchList != null && searchList.size() > 0) {
                            synchronized (TelletraToolbarSearchEngineProvider.this.mEngines) {
                                if (!TelletraToolbarSearchEngineProvider.this.mInitialized.get()) {
                                    for (SearchEngineBean.Search item : searchList) {
                                        if (item != null) {
                                            int id = item.getId();
                                            if (id != a_2.UNKNOWN.a()) {
                                                a_2 engine = com.telletra.search.b_2.a_6.a(id);
                                                TelletraToolbarSearchEngineProvider.this.mEngines.add(new p(engine,
                                                        com.telletra.search.b_2.a_6.a(item)));
                                            }
                                        }
                                    }
                                    TelletraToolbarSearchEngineProvider.this.mInitialized.set(true);
                                }
                            }
                        }
                    }
                }
            }
        }, (d_2) SearchEngineErrorLogger.INSTANCE);
        return k.a();
    }
}
