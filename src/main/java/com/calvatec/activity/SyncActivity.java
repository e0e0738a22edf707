/*
 * Shows five sync toggles, where the first acts as a master switch for the other four. Tapping the
 * first item's check box sets every item to the opposite of that box's current state. Any checked
 * change then recomputes the master from items 1 to 4.
 */
package com.calvatec.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.telletra.browser.R;
import com.calvatec.activity.common.UglyCommonActivity;
import com.calvatec.widget.ClickItemView;

public class SyncActivity extends UglyCommonActivity implements
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Index 0 is the sync-all item; indexes 1 to 4 are the individual kinds.
	 */
	private ClickItemView[] items = new ClickItemView[5];

	@Override
	protected void init() {
		initSystemUIState();
		setTitle(R.string.zcsd_sync_function);

		items[0] = findViewById(R.id.civ_sync_all);
		items[1] = findViewById(R.id.civ_bookmark);
		items[2] = findViewById(R.id.civ_history);
		items[3] = findViewById(R.id.civ_password);
		items[4] = findViewById(R.id.civ_settings);

		for (int i = 0; i < items.length; i++) {
			if (i == 0) {
				// Only the master's check box gets a click listener; all five items are registered
				// with their index for checked changes.
				items[0].getCheckBox().setOnClickListener(this::onSyncAllClick);
			}
			items[i].setOnCheckedChangeListener(this, i);
		}
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.zcsd_activity_sync;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (1 == ((Integer) buttonView.getTag())
				|| 2 == ((Integer) buttonView.getTag())
				|| 3 == ((Integer) buttonView.getTag())) {

		} else if (4 == ((Integer) buttonView.getTag())) {

		}

		updateSyncAllState();
	}

	private void updateSyncAllState() {
		int count = 0;

		for (int i = 1; i < items.length; i++) {
			boolean checked = items[i].isChecked();

			if (checked) {
				count++;
			}
		}

		// All four of items 1 to 4 must be checked for the master to be checked; with 3 of 4
		// checked it is cleared.
		if (count >= items.length - 1) {
			items[0].setChecked(true);
		} else {
			items[0].setChecked(false);
		}
	}

	private void onSyncAllClick(View view) {
		boolean checked = !items[0].isChecked();
		for (ClickItemView item : items) {
			item.setChecked(checked);
		}
	}
}
