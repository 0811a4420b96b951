/*
 * Scans for devices on the current network and lists each one found. onReady starts the first scan
 * after layout. startScan registers callbacks: the per-device handler adds a row and updates the
 * count, and the completion handler restores the idle state. The start button either stops a
 * running scan or calls showAd. The scanning flag, the button text and the animated or still image
 * are kept in step across all these paths.
 */
package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.f.a.e_2;

import java.util.ArrayList;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.ad.AdActivity;
import wlan.qpower.housekeeper.adapter.DeviceAdapter;
import wlan.qpower.housekeeper.entity.DeviceModel;

public class CwjcActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.js)
    ImageView js;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.start)
    QMUIAlphaButton start;
    DeviceAdapter adapter;
    /**
     * Devices seen in the current scan; it drives the count label and is reset to 0 when a scan
     * completes.
     */
    int deviceCount = 0;
    /**
     * True from startScan until the scan completes or is stopped; toggleScan reads it to decide
     * what the button does.
     */
    private boolean scanning;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cwjc;
    }

    @Override
    protected void initView() {
        topbar.setTitle("蹭网检测");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DeviceAdapter();
        rv.setAdapter(adapter);
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Posting to the top bar defers the loading tip and the scan until the view has been laid
        // out.
        topbar.post(new Runnable() {
            @Override
            public void run() {

                showLoading("正在扫描");
                // The list is cleared here, not on completion, so the last results stay visible
                // after a scan ends.
                adapter.getDevices().clear();
                start.setText("停止扫描");
                startScan();
            }
        });
    }

    private void startScan() {
        scanning = true;
        // The animated image marks a scan in progress; the completion and stop paths swap back to
        // the still image.
        Glide.with(mContext).load(R.mipmap.ic_cw_dong).into(js);
        e_2.l().j(new e_2.b() {
            @Override
            public void a(ArrayList<g.f.a.h.a> allDevices) {
                // Both callbacks post to the list view so the UI changes run on the main thread,
                // whatever thread delivers them.
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(mContext).load(R.mipmap.ic_cw_jing).into(js);
                        start.setText("一键扫描");
                        resetScan();
                        deviceCount = 0;
                    }
                });
            }

            @Override
            public void b(g.f.a.h.a device) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.addDevice(new DeviceModel(device.b, device.a));
                        deviceCount++;
                        // For example, after the third device arrives the label shows 3.
                        num.setText("已经扫描到该网络下有" + deviceCount + "台设备");
                    }
                });
            }
        });
    }

    /**
     * Stops a running scan, or starts a new one after the ad.
     */
    private void toggleScan() {
        if (scanning) {
            e_2.l().stop();
            Glide.with(mContext).load(R.mipmap.ic_cw_jing).into(js);
            start.setText("一键扫描");
            resetScan();
        } else {
            showAd();
        }
    }

    /**
     * Hides the loading tip and marks the scan as stopped.
     */
    private void resetScan() {
        hideLoading();
        scanning = false;
    }

    @OnClick(R.id.start)
    public void onClick() {

        toggleScan();
    }
}
