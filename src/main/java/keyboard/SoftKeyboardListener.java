/*
 * Detects the soft keyboard by comparing the window's visible height with the display height on
 * each global layout. The first measurement only sets a baseline. After that, each change fires
 * onShowKeyBoard or onHideKeyBoard with the new height. Landscape and small-window mode are
 * ignored.
 */
package keyboard;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import org.chromium.components.embedder_support.delegate.v2.GesturePopManager;

public abstract class SoftKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "WindowViewTreeObserver";
    private static final int CRITICAL = 200;

    private View mView;
    private int mHeightPixels;
    /**
     * Zero means no baseline yet; it then holds the last visible height that was handled.
     */
    private int mRootViewVisibleHeight = 0;

    public SoftKeyboardListener(Window window) {
        mView = window.getDecorView();
        Resources resources = mView.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        mHeightPixels = displayMetrics.heightPixels;
    }

    @Override
    public void onGlobalLayout() {
        //获取当前根视图在屏幕上显示的大小
        Configuration configuration = mView.getResources().getConfiguration();
        // These early returns skip without updating the baseline, so the next portrait measurement
        // is compared with the old value.
        if(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            return;
        }
        Rect rect = new Rect();
        mView.getWindowVisibleDisplayFrame(rect);
        if(GesturePopManager.getInstance().isSmallWindowMode()){
            return;
        }
        int visibleHeight = rect.height();

        if (mRootViewVisibleHeight == 0) {
            mRootViewVisibleHeight = visibleHeight;
            return;
        }

        //相等的话，状态未发生变化
        if (mRootViewVisibleHeight == visibleHeight) {
            return;
        }

        //比屏幕高度少150以上就判断为虚拟键盘已打开
        if (visibleHeight < mHeightPixels - 150) {
            mRootViewVisibleHeight = visibleHeight;
            onShowKeyBoard(visibleHeight);
            return;
        }
        //否则判断为虚拟键盘已关闭
        if (visibleHeight > mHeightPixels - 150 || visibleHeight == mHeightPixels - 150) {
            mRootViewVisibleHeight = visibleHeight;
            onHideKeyBoard(visibleHeight);
        }

    }

    /**
     * 键盘显现
     */
    public abstract void onShowKeyBoard(int visibleHeight);

    /**
     * 键盘隐藏
     */
    public abstract void onHideKeyBoard(int visibleHeight);


}
