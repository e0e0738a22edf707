/*
 * Base screen that fixes the setup order for its subclasses. onCreate is final: it inflates the
 * layout from getContentLayoutId, makes ll_back finish the activity, then calls init, so
 * subclasses wire their views only inside init.
 */
package com.calvatec.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.calvatec.R;

public abstract class BaseActivity extends AppCompatActivity {

	@Override
	protected final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContentLayoutId());
		findViewById(R.id.ll_back).setOnClickListener(view -> finish());
		init();
	}

	protected abstract void init();

	protected abstract int getContentLayoutId();

	/**
	 * Writes into the tv_title view, so each content layout is expected to contain that id as well
	 * as ll_back.
	 */
	public void setTitle(String title){
		((TextView) findViewById(com.telletra.browser.R.id.tv_title)).setText(title);
	}

	@Override
	public void setTitle(int titleId) {
		((TextView) findViewById(com.telletra.browser.R.id.tv_title)).setText(titleId);
	}
}
