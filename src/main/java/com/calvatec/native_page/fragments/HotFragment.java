/*
 * Fragment that shows one named hot list in a vertical RecyclerView. newInstance puts the list
 * name in the arguments and the DataloadCallback in a field. onViewCreated reads the name back,
 * builds a HotItemAdapter whose layout type comes from ViewHolderFactory for that name, and fills
 * it from dataSource.loadData(hotName). refreshData reloads the same way, but only after the view
 * exists, because adapter is null until onViewCreated.
 */
package com.calvatec.native_page.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;
import com.calvatec.native_page.fragments.adapter.HotItemAdapter;

import com.calvatec.native_page.DataloadCallback;

import com.calvatec.native_page.fragments.adapter.vh.ViewHolderFactory;

public class HotFragment extends Fragment {

    private String hotName;
    /**
     * Kept only in a field, not in the arguments, so it is set only through newInstance.
     */
    private DataloadCallback dataSource;
    @Nullable
    private HotItemAdapter adapter;

    /**
     * The "hotName" argument is also read by HotViewPagerAdapter.getPageTitle as the tab title.
     */
    public static HotFragment newInstance(String hotName, DataloadCallback dataSource) {
        HotFragment fragment = new HotFragment();
        fragment.setDataSource(dataSource);
        Bundle bundle = new Bundle();
        bundle.putString("hotName", hotName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setDataSource(DataloadCallback dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Does nothing before onViewCreated has made the adapter; afterwards it replaces all rows.
     */
    public void refreshData() {
        if (adapter != null) {
            adapter.replaceData(dataSource.loadData(hotName));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zcsd_fragment_layout_hot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        Bundle bundle = getArguments();
        // With no arguments the name is empty, and that empty name is passed to loadData and to
        // the factory.
        if (bundle == null) {
            this.hotName = "";
        } else {
            this.hotName = bundle.getString("hotName");
        }
        // A new adapter is made each time the view is created; the layout type fixed here picks
        // the holder class for every row.
        adapter = new HotItemAdapter(ViewHolderFactory.buildHotItemType(hotName), hotName);
        recyclerView.setAdapter(adapter);
        // With no data source the list stays empty.
        if (dataSource != null) {
            adapter.replaceData(dataSource.loadData(hotName));
        }
    }
}
