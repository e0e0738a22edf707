package com.calvatec.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvatec.bean.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the device management list, one per signed-in device. The device bean carries no
 * fields yet, so a row shows nothing but its place in the list.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    private final List<Device> devices = new ArrayList<>();

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        DeviceViewHolder(TextView view) {
            super(view);
        }
    }
}
