/*
 * Shows short toasts with custom inflated layouts. There are three variants: a plain message
 * centred on screen, the same message at the default toast position, and an incognito on/off
 * notice with a title, an optional hint and an icon. Each call inflates a fresh view and attaches
 * it to a Toast created from the application context.
 */
package com.calvatec.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvatec.R;

@SuppressWarnings("WeakerAccess")
public class ToastUtils {

    public static void showToast(Context context, String content) {
        // Inflated with no parent, so the layout root's own layout params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(content);

        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        // Zero offsets put the toast exactly at the screen centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastInBottom(Context context, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(content);

        // No gravity is set here, so the platform's default toast position applies.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showOpenNoTraceToast(Context context, boolean open) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout_no_trace, null);
        TextView textView = view.findViewById(R.id.tv);
        TextView textView2 = view.findViewById(R.id.tv_hint);
        ImageView imageView = view.findViewById(R.id.iv);
        if (open) {
            textView.setText(context.getString(R.string.zcsd_open_no_trace));
            textView2.setText(context.getString(R.string.zcsd_open_no_trace_hint));
            imageView.setImageResource(R.mipmap.zcsd_ic_no_trace_open);
        } else {
            textView.setText(context.getString(R.string.zcsd_exit_no_trace));
            // When leaving incognito the hint is hidden, so only the title and the close icon
            // show. Each call inflates a fresh view, so the open branch needs no matching
            // visibility reset.
            textView2.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.zcsd_ic_no_trace_close);
        }

        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
