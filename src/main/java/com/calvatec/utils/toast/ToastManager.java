/*
 * Shows the app's custom toasts through one shared instance. Each public show method builds a
 * Toast, mostly through ToastUtils or from an inflated image-and-text layout, and passes it to
 * showToastInternal. That method cancels the last toast this manager showed, shows the new one and
 * keeps a weak reference to it. The opening no-trace path also reads and writes a default
 * SharedPreferences flag. The first opening toast therefore uses a one-time layout, and later ones
 * use the regular layout.
 */
package com.calvatec.utils.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvatec.R;

import java.lang.ref.WeakReference;

public class ToastManager {

    /**
     * Last toast shown through this manager, held weakly so it can still be cancelled without
     * being kept alive; volatile so a write from one thread is visible to others.
     */
    private volatile WeakReference<Toast> mToast;
    /**
     * In-memory copy of the first-no-trace preference; null until the first opening no-trace call
     * reads it, after which the preference is not read again.
     */
    private Boolean mIsFirstShowNoTrace;

    /**
     * Holder idiom: INSTANCE is created when Holder is first loaded, on the first getInstance
     * call, and JVM class initialization runs that exactly once.
     */
    private static class Holder {
        private static ToastManager INSTANCE = new ToastManager();
    }

    public static ToastManager getInstance() {
        return Holder.INSTANCE;
    }

    public void showText(Context context, int msgId) {
        Toast toast = ToastUtils.makeText(context, msgId);
        showToastInternal(toast);
    }

    /**
     * Cancels only the toast most recently shown here; does nothing if none was shown or it has
     * already been collected.
     */
    public void hideToast(){
        if(mToast != null) {
            Toast toast = mToast.get();
            if (toast != null) {
                toast.cancel();
            }
        }
    }

    public void showText(Context context, String msg) {
        Toast toast = ToastUtils.makeText(context, msg);
        showToastInternal(toast);
    }
    
    /**
     * Same as showText, but the toast sits higher on screen; see ToastUtils.makeTextForQRP for the
     * offset.
     */
    public void showTextForQRP(Context context, int msgId) {
        Toast toast = ToastUtils.makeTextForQRP(context, msgId);
        showToastInternal(toast);
    }

    public void showTextForQRP(Context context, String msg) {
        Toast toast = ToastUtils.makeTextForQRP(context, msg);
        showToastInternal(toast);
    }

    private static final String SHARED_PREF_NO_TRACE_FIRST = "shared_pref_no_trace_first";

    /**
     * Opening uses the first-time layout once and the regular open toast afterwards; closing
     * always builds the close variant with the passed context rather than the application context.
     */
    public void showNoTraceToast(Context context, boolean isOpenNoTrace) {
        Toast toast;
        if (isOpenNoTrace) {
            if (mIsFirstShowNoTrace == null) {
                // The default of true means a store without the key, such as a fresh install,
                // shows the first-time toast.
                mIsFirstShowNoTrace = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                        .getBoolean(SHARED_PREF_NO_TRACE_FIRST, true);
            }
            if (mIsFirstShowNoTrace) {
                // The cached flag is cleared before the asynchronous apply() write, so a second
                // call made meanwhile already takes the regular branch.
                mIsFirstShowNoTrace = false;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
                editor.putBoolean(SHARED_PREF_NO_TRACE_FIRST, false);
                editor.apply();
                toast = ToastUtils.showOpenNoTraceToastFirst(context.getApplicationContext());
            } else {
                toast = ToastUtils.showNoTraceToast(context.getApplicationContext(), true);
            }
        }else{
            toast = ToastUtils.showNoTraceToast(context, false);
        }
        showToastInternal(toast);
    }


    /**
     * Expects a non-null toast; the previous one is cancelled first so two of this manager's
     * toasts never overlap on screen.
     */
    private void showToastInternal(Toast toast) {
        if(mToast != null) {
            Toast toastRef = mToast.get();
            if (toastRef != null) {
                toastRef.cancel();
            }
        }
        toast.show();
        mToast = new WeakReference<>(toast);
    }

    /**
     * 显示全屏模式显示吐司
     * @param context 上下文
     * @param isFullModeOn 是否开启全屏，如果全屏关闭，显示关闭，否则显示开启。
     */
    public void showFullModeToast(Context context, boolean isFullModeOn) {
        // tiv is the wrapper FrameLayout from getTIV; the tv, iv and tv_hint views are looked up
        // inside it.
        View tiv = getTIV(context);
        TextView textView = tiv.findViewById(R.id.tv);
        TextView tvHint = tiv.findViewById(R.id.tv_hint);
        ImageView imageView = tiv.findViewById(R.id.iv);
        if (isFullModeOn) {
            textView.setText(context.getString(R.string.zcsd_fullscreen_on));
            tvHint.setText(context.getString(R.string.zcsd_fullscreen_on_hint));
            imageView.setImageResource(R.drawable.ic_zcsd_full_mode_on_toast);
        }else{
            textView.setText(context.getString(R.string.zcsd_fullscreen_off));
            // When closing there is no hint, so the hint view is removed from layout instead of
            // left empty.
            tvHint.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_zcsd_full_screen_close_toast);
        }
        showMenuToast(context, tiv);
    }

    public void showComputerViewToast(Context context, boolean isComputerViewOn) {
        View tiv = getTIV(context);
        TextView textView = tiv.findViewById(R.id.tv);
        TextView tvHint = tiv.findViewById(R.id.tv_hint);
        tvHint.setVisibility(View.GONE);
        ImageView imageView = tiv.findViewById(R.id.iv);
        if (isComputerViewOn) {
            textView.setText(context.getString(R.string.zcsd_computer_view_on));
            imageView.setImageResource(R.drawable.ic_zcsd_computer_view_on);
        }else{
            textView.setText(context.getString(R.string.zcsd_computer_view_off));
            imageView.setImageResource(R.drawable.ic_zcsd_computer_view_off);
        }
        showMenuToast(context, tiv);
    }

    @SuppressLint("InflateParams")
    private View getTIV(Context context) {
        FrameLayout parent = new FrameLayout(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        FrameLayout tiv = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.image_and_text_toast_layout, parent);
        tiv.getChildAt(0).setMinimumWidth(dm.widthPixels);
        return tiv;
    }

    private void showMenuToast(Context context, View tiv) {
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(tiv);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        showToastInternal(toast);
    }

    /**
     * Exposes the package-private ToastUtils bottom offset to callers outside this package.
     */
    public static int getYOffset(Context context){
        return ToastUtils.getYOffset(context);
    }

}
