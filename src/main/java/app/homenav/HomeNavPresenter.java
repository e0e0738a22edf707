/*
 * Links a screen to the navigation data bridge of a HomeNavSettingActivity. It forwards count
 * changes to a callback and adds or toggles navigation entries by URL. A bridge exists only when
 * it is built from that activity with isSettingsEnter set. Without one, every public method does
 * nothing or returns a failure value.
 */
package app.homenav;

import android.content.Context;
import android.util.ArrayMap;

import com.calvatec.umeng.EventManager;

import org.chromium.base.ContextUtils;
import app.bookmark.ValueCallback;
import app.nav.HomeNavEntity;
import app.ui.executor.MainThreadSchedulerHolder;

import com.calvatec.HomeNavDataBridge;
import com.calvatec.HomeNavSettingActivity;
import com.calvatec.bean.BookmarkAndHistoryStateProvider;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class HomeNavPresenter {
    private HomeNavDataBridge mDataBridge;
    private Disposable mSubscription;

    public HomeNavPresenter(Context context, boolean isSettingsEnter) {
        // If either condition fails, mDataBridge stays null. observeCount then does nothing,
        // addNavItem returns -1 and isNavAdded returns false.
        if (isSettingsEnter && context instanceof HomeNavSettingActivity) {
            mDataBridge = ((HomeNavSettingActivity) context).getDataBridge();
        }

    }

    public void observeCount(ValueCallback<Integer> calculator) {
        if (mDataBridge == null) {
            return;
        }
        // Each emission of getCountChanges leads to one callback call. Only the latest
        // subscription is kept for dispose.
        mSubscription = mDataBridge.getCountChanges()
                .subscribeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(count -> dispatchCount(calculator, count), Throwable::printStackTrace);
    }

    private void dispatchCount(ValueCallback<Integer> calculator, Integer count) {
        if (calculator != null) {
            // The callback receives the bridge's selected index, read at the time of the emission,
            // not the emitted count.
            calculator.call(mDataBridge.getSelectedIndex());
        }
    }

    public void dispose() {
        if (mSubscription != null) mSubscription.dispose();
    }

    /**
     * Returns 1 when an existing URL was removed, 0 when a new entry was added, and -1 when there
     * is no bridge or addItem refused the entry.
     */
    public int addNavItem(String text, String flag) {
        if (mDataBridge == null) {
            return -1;
        }

        // A true result from containsUrl turns this call into a toggle: the entry is removed by
        // URL and nothing is added.
        if (mDataBridge.containsUrl(flag)) {
            mDataBridge.removeByUrl(flag);
            return 1;
        }
        HomeNavEntity entity = new HomeNavEntity();
        entity.href = flag;
        entity.name = text;
        // The URL is also used as the logo, and updateTime is the current wall-clock time in
        // milliseconds.
        entity.updateTime = System.currentTimeMillis();
        entity.logo = flag;
        entity.comeFrom = 1;
        entity.type = 1;

        boolean success = mDataBridge.addItem(entity);
        if (success) {
            Map<String, String> extraParams = new ArrayMap<>();
            // Only tab indexes 0 and 1 fill extraParams, so event 3018 is reported just for
            // additions made from those two tabs.
            switch (BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex()) {
                case 0://bookmark
                    extraParams.put("home_nav_add_from_bookmark", "2");
                    break;
                case 1://history
                    extraParams.put("home_nav_add_from_history", "3");
                    break;
                default:
                    break;
            }
            if (extraParams.size() > 0) //表明添加的不是其余位置;
                EventManager.onEvent(ContextUtils.getApplicationContext(), "3018");
            return 0;
        }
        return -1;
    }

    public boolean isNavAdded(String url) {
        if (mDataBridge == null) {
            return false;
        }
        return mDataBridge.containsUrl(url);
    }
}
