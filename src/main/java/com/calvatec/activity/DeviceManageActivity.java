/*
 * Shows a vertical RecyclerView list backed by DeviceAdapter; start launches the screen from any
 * Context.
 */
package com.calvatec.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;
import com.calvatec.activity.common.UglyCommonActivity;
import com.calvatec.adapter.DeviceAdapter;

public class DeviceManageActivity extends UglyCommonActivity {
    private DeviceAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, DeviceManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.zcsd_activity_devices_manage;
    }

    @Override
    protected void init() {
        RecyclerView cardList = findViewById(R.id.rv_list);
        cardList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with no data here.
        adapter = new DeviceAdapter();
        cardList.setAdapter(adapter);
    }
}
