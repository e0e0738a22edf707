/*
 * Builds, without showing, the Toast objects that ToastManager displays. Text toasts are inflated
 * from a text layout and placed at the bottom, raised by getYOffset. Image-and-text toasts show
 * the no-trace state, centred, or as a one-time layout at the bottom. Every toast is constructed
 * on the application context.
 */
package com.calvatec.utils.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvatec.R;

class ToastUtils {

    /**
     * message is a string resource id, which setText(int) resolves; the bottom offset lifts the
     * toast above the bottom navigation.
     */
    public static Toast makeText(Context context, int message) {
        View custom_view = LayoutInflater.from(context).inflate(R.layout.text_toast_layout, null);
        TextView msg = custom_view.findViewById(R.id.tv);
        msg.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(custom_view);
        toast.setGravity(Gravity.BOTTOM, 0,
                getYOffset(context));
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }


    /**
     * Like makeText, but raised by the dp_77 dimension as well. getDimension returns float pixels,
     * and the int cast truncates the sum; for example, an offset of 186 plus 231.0 gives y = 417.
     */
    public static Toast makeTextForQRP(Context context, int message) {
        View custom_view = LayoutInflater.from(context).inflate(R.layout.text_toast_layout, null);
        TextView msg = custom_view.findViewById(R.id.tv);
        msg.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(custom_view);
        toast.setGravity(Gravity.BOTTOM, 0,
                (int) (getYOffset(context)+context.getResources().getDimension(R.dimen.dp_77)));
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    public static Toast makeTextForQRP(Context context, String message) {
        View custom_view = LayoutInflater.from(context).inflate(R.layout.text_toast_layout, null);
        TextView msg = custom_view.findViewById(R.id.tv);
        msg.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(custom_view);
        toast.setGravity(Gravity.BOTTOM, 0,
                (int) (getYOffset(context)+context.getResources().getDimension(R.dimen.dp_77)));
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    /**
     * String overload of makeText, with the same layout, gravity and offset.
     */
    public static Toast makeText(Context context, String message) {
        View custom_view = LayoutInflater.from(context).inflate(R.layout.text_toast_layout, null);
        TextView msg = custom_view.findViewById(R.id.tv);
        msg.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(custom_view);
        toast.setGravity(Gravity.BOTTOM, 0,
                getYOffset(context));
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }


    /**
     * The bottom navigation height in pixels plus 12 dp converted to pixels and truncated. At
     * density 3.0, 12 dp is 36 px, so a 150 px navigation height gives 186.
     */
    public static int getYOffset(Context context){
        Resources resources = context.getResources();
        int bottomNavigationHeight = resources.getDimensionPixelSize(R.dimen.bottom_navigation_height);
        int diff = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, resources.getDisplayMetrics()));
        return bottomNavigationHeight + diff;
    }

    @SuppressLint("InflateParams")
    public static Toast showNoTraceToast(Context context, boolean isOpenNoTrace) {
        FrameLayout parent = new FrameLayout(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        FrameLayout tiv = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.image_and_text_toast_layout, parent);
        tiv.getChildAt(0).setMinimumWidth(dm.widthPixels);
        TextView textView = tiv.findViewById(R.id.tv);
        TextView tvHint = tiv.findViewById(R.id.tv_hint);
        ImageView imageView = tiv.findViewById(R.id.iv);
        if (isOpenNoTrace) {
            textView.setText(context.getString(R.string.zcsd_open_no_trace));
            tvHint.setText(context.getString(R.string.zcsd_open_no_trace_hint));
            imageView.setImageResource(R.drawable.ic_zcsd_no_trace_toast);
        }else{
            textView.setText(context.getString(R.string.zcsd_exit_no_trace));
            tvHint.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.zcsd_ic_no_trace_close_toast);
        }
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(tiv);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    @SuppressLint("InflateParams")
    public static Toast showOpenNoTraceToastFirst(Context context) {
        context = context.getApplicationContext();
        FrameLayout parent = new FrameLayout(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        FrameLayout tiv = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.toast_layout_no_trace_first, parent);
        tiv.getChildAt(0).setMinimumWidth(dm.widthPixels);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(tiv);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        return toast;
    }
}
