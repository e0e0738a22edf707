/*
 * Feedback screen: tapping civ_feedback copies a fixed string resource to the clipboard as plain
 * text and confirms it with a short Snackbar.
 */
package com.calvatec.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.calvatec.R;

public class FeedbackActivity extends BaseActivity {

	public static void start(Context context){
		Intent intent = new Intent(context, FeedbackActivity.class);
		context.startActivity(intent);
	}
	@Override
	protected void init() {
		setTitle(R.string.zcsd_feedback);
		FeedbackActivity activity = this;
		findViewById(R.id.civ_feedback).setOnClickListener(v -> {
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setPrimaryClip(ClipData.newPlainText(null,activity.getString(R.string.zcsd_copy_text)));
			// The Snackbar attaches to teacher_coordinatorlayout, so the feedback layout has to
			// contain that view.
			Snackbar.make(activity.findViewById(R.id.teacher_coordinatorlayout),R.string.zcsd_copy_success,Snackbar.LENGTH_SHORT).show();
		});
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.zcsd_activity_feedback;
	}
}
