/*
 * Keeps its own list of DeviceModel entries: addDevice appends one and redraws, onBindViewHolder
 * fills name and ip from that list by position, and getItemCount reports its size. Holder looks up
 * the two TextViews once per inflated row, so binding does not repeat findViewById.
 */
package wlan.qpower.housekeeper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.entity.DeviceModel;

/**
 * The devices found on the local network, one row each.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {

    /**
     * Final, so getDevices always returns the very list the adapter draws from; a change made
     * through it shows only after the next notify call.
     */
    private final List<DeviceModel> devices = new ArrayList<>();

    public List<DeviceModel> getDevices() {
        return devices;
    }

    public void addDevice(DeviceModel device) {
        devices.add(device);
        // Rebinds every row, not just the new one, on each added device.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(devices.get(position).getName());
        holder.ip.setText(devices.get(position).getIp());
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView ip;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            ip = itemView.findViewById(R.id.ip);
        }
    }
}
