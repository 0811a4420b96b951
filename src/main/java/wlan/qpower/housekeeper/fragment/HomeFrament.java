/*
 * Shows the b items delivered to callback c in a three-column grid and lets the user connect to
 * one with a password or view its details. requestLocationPermission asks for fine location. When
 * its callback b gets all true, it checks wifiHelper.d() and either calls wifiHelper.a() and shows
 * the list or shows wifiCloseView; every grant path re-enters requestLocationPermission. Choices
 * take two steps: the item menu or a tap on nowifi stores mode and pendingWifi and calls showAd,
 * and initData's posted runnable then opens the password dialog, the detail dialog or the
 * permission check.
 */
package wlan.qpower.housekeeper.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import g.c.a.b;
import g.c.a.c;
import g.c.a.d_2;
import g.c.a.e_2;
import g.c.a.f_2;
import g.c.a.j_2;
import g.g.b.s;
import g.g.b.t;

import java.util.ArrayList;
import java.util.List;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.ad.AdFragment;
import wlan.qpower.housekeeper.adapter.WifiListAdapter;
import wlan.qpower.housekeeper.decoration.GridSpacingItemDecoration;
import wlan.qpower.housekeeper.util.DensityUtil;
import wlan.qpower.housekeeper.util.PermissionRequester;

public class HomeFrament extends AdFragment implements d_2, e_2, f_2 {

    @BindView(R.id.list)
    androidx.recyclerview.widget.RecyclerView list;
    @BindView(R.id.wifiCloseView)
    View wifiCloseView;
    @BindView(R.id.nowifi)
    View nowifi;
    @BindView(R.id.tvSearching)
    TextView tvSearching;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private WifiListAdapter wifiAdapter;
    /**
     * Obtained in registerWifiListeners; requestLocationPermission and callback d both call its
     * d() to choose between the list and wifiCloseView.
     */
    private c wifiHelper;
    /**
     * Set in c to the last result whose f() is true.
     */
    private b connectedWifi;
    //分为三个模式,0为权限申请，1为wifi连接，2为wifi详情
    private int mode;
    /**
     * The b item picked in the action menu, kept until initData shows its dialog and then cleared.
     */
    private b pendingWifi;

    private void registerWifiListeners() {
        // The three registrations pass this fragment, which implements d_2, e_2 and f_2, to
        // wifiHelper.
        wifiHelper = j_2.h(getActivity());
        wifiHelper.e(this);
        wifiHelper.b(this);
        wifiHelper.c(this);
    }


    private void onWifiItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reached only through the connect child view registered in initView; position indexes the
        // adapter's current list.
        b wifi = wifiAdapter.getItem(position);
        showWifiActionDialog(wifi);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initData() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // mode starts at 0, so without an earlier choice this repeats the permission
                // check.
                if (mode == 0) {
                    requestLocationPermission();
                } else if (mode == 1) {
                    // pendingWifi is cleared after each dialog, so a repeated initData with the
                    // same mode opens nothing.
                    if (pendingWifi == null) {
                        return;
                    }
                    // 显示输入密码
                    showPasswordDialog(pendingWifi);
                    pendingWifi = null;
                } else if (mode == 2) {
                    if (pendingWifi == null) {
                        return;
                    }
                    showWifiDetail(pendingWifi);
                    pendingWifi = null;
                }

            }
        });
    }

    /**
     * Delay in milliseconds between runs of pollRunnable.
     */
    int pollInterval = 1000; // 每1秒轮询一次
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };
    NetworkInfo wifiNetworkInfo;
    ConnectivityManager connectivityManager;
    NetworkInfo mobileNetworkInfo;
    /**
     * Each run stores the wifi and mobile NetworkInfo from connectivityManager and then reposts
     * itself on handler, so once started it repeats every pollInterval ms until it is removed from
     * handler.
     */
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {

            wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // 继续轮询
            handler.postDelayed(pollRunnable, pollInterval);
        }
    };

    /**
     * Bound by ButterKnife to wifiCloseView, which is shown when wifiHelper.d() is false; it sends
     * the user to the system screen for picking a network.
     */
    @OnClick(R.id.wifiCloseView)
    public void onClickView() {

        Intent intent = new Intent();
        intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        topbar.setTitle("首页");
        wifiAdapter = new WifiListAdapter();
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // GridSpacingItemDecoration gets the column count 3 and a 14dp value for each of its two
        // spacing arguments.
        list.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dpToPx(getContext(), 14), DensityUtil.dpToPx(getContext(), 14)));
        list.setAdapter(wifiAdapter);
        // Only taps on each item's R.id.connect child are routed to onWifiItemClick.
        wifiAdapter.addChildClickViewIds(R.id.connect);
        wifiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onWifiItemClick(adapter, view, position);
        });
        nowifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting mode to 0 makes initData, when it runs, repeat the permission check.
                mode = 0;
                requestLocationPermission();
                showAd();
            }
        });
        // Registration comes first because permission callback b calls wifiHelper.d() and
        // wifiHelper.a().
        registerWifiListeners();
        requestLocationPermission();

    }

    private void requestLocationPermission() {
        // Passes ACCESS_FINE_LOCATION to a g.d.a.j_2 built from the activity and reacts in the two
        // callbacks given to f.
        g.d.a.j_2 permission = g.d.a.j_2.j(getActivity());
        permission.e(Manifest.permission.ACCESS_FINE_LOCATION);
        permission.f(new g.d.a.d_2() {
            @Override
            public void a(List<String> list, boolean never) {
                PermissionRequester.request(requireActivity(), new PermissionRequester.Callback() {
                    @Override
                    public void onGranted() {
                        requestLocationPermission();
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
                HomeFrament.this.list.setVisibility(View.GONE);
                nowifi.setVisibility(View.VISIBLE);
            }


            @Override
            public void b(List<String> list, boolean all) {
                // When all is true and wifiHelper.d() is true, the searching label appears and
                // wifiHelper.a() is called; c hides the label again when results arrive. When
                // wifiHelper.d() is false, wifiCloseView replaces the list.
                if (all) {
                    if (wifiHelper.d()) {
                        tvSearching.setVisibility(View.VISIBLE);
                        wifiHelper.a();
                        HomeFrament.this.list.setVisibility(View.VISIBLE);
                        wifiCloseView.setVisibility(View.GONE);
                    } else {
                        HomeFrament.this.list.setVisibility(View.GONE);
                        wifiCloseView.setVisibility(View.VISIBLE);

                    }
                } else {
                    // When all is false, nowifi is shown and showPermissionDialog offers another
                    // request.
                    HomeFrament.this.list.setVisibility(View.GONE);
                    nowifi.setVisibility(View.VISIBLE);
                    showPermissionDialog();
                }
            }
        });

    }

    private void showPasswordDialog(b wifi) {
        topbar.post(new Runnable() {
            @Override
            public void run() {

                final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
                builder.setTitle("连接Wifi");
                builder.setPlaceholder("请输入Wifi密码");
                builder.setInputType(InputType.TYPE_CLASS_TEXT);
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        // Empty input leaves the dialog open and shows a toast; only non-empty
                        // text starts a connection.
                        if (text != null && text.length() > 0) {
                            dialog.dismiss();
                            showLoading("正在连接，请稍后...");
                            // The connection uses wifi.i() and the typed text; the a(errorCode)
                            // and success() callbacks both close the loading indicator before
                            // showing their tip, so either result removes it.
                            s.a wifiConnectBuilder =
                                    t.E(getActivity())
                                            .c(wifi.i(), text.toString());
                            wifiConnectBuilder.a(40000L);
                            wifiConnectBuilder.b(new g.g.b.v.f_2() {
                                @Override
                                public void a(@NonNull g.g.b.v.d_2 errorCode) {
                                    hideLoading();
                                    showErrorTip(topbar, "连接失败");

                                }

                                @Override
                                public void success() {
                                    hideLoading();
                                    showSuccessTip(topbar, "连接成功");

                                }
                            }).start();

                        } else {
                            Toast.makeText(getActivity(), "请输入Wifi密码", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.show();

            }
        });
    }

    private void showWifiActionDialog(b wifi) {
        String[] items = {"连接", "详情"};

        QMUIDialog.MenuDialogBuilder dialogBuilder = new QMUIDialog.MenuDialogBuilder(getActivity());
        dialogBuilder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Index 0 (连接) sets mode 1 and any other choice sets mode 2; both only record
                // pendingWifi and call showAd, leaving the dialog to initData.
                if (which == 0) {
                    mode = 1;
                    pendingWifi = wifi;
                    showAd();
                } else {
                    mode = 2;
                    pendingWifi = wifi;
                    showAd();
                }
            }
        });
        dialogBuilder.show();


    }

    private void showPermissionDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        // Not cancelable, so the dialog closes only through one of its two actions.
        builder.setTitle("提示").setCancelable(false).setMessage("未获取定位权限，将无法搜索Wi-Fi")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction(0, "申请定位权限", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // The positive action asks again through PermissionRequester and re-enters
                // requestLocationPermission once the permission is granted.
                dialog.dismiss();
                PermissionRequester.request(requireActivity(), new PermissionRequester.Callback() {
                    @Override
                    public void onGranted() {
                        requestLocationPermission();
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

            }
        }).show();
    }

    /**
     * Callback d closes any loading indicator, shows the list or wifiCloseView according to
     * wifiHelper.d(), and hides nowifi in both cases.
     */
    @Override
    public void d(g.c.a.g_2 currentState) {
        hideLoading();
        if (wifiHelper.d()) {
            list.setVisibility(View.VISIBLE);
            wifiCloseView.setVisibility(View.GONE);
        } else {
            list.setVisibility(View.GONE);
            wifiCloseView.setVisibility(View.VISIBLE);

        }
        nowifi.setVisibility(View.GONE);
    }

    @Override
    public void h(boolean connect) {


    }

    private void showWifiDetail(b wifi) {
        topbar.post(new Runnable() {
            @Override
            public void run() {

                // The message shows wifi.i(), h() and e() under the labels Wifi名称, 加密类型 and
                // Wifi描述.
                String name = wifi.i();
                String security = wifi.h();
                String desc = wifi.e();
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("详情").setMessage("Wifi名称：" + name + "\n加密类型：" + security + "\nWifi描述：" + desc)
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).show();
            }
        });

    }

    /**
     * Callback c: a null or empty result shows nowifi; otherwise the grid shows the whole result.
     */
    @Override
    public void c(List<b> result) {
        tvSearching.setVisibility(View.GONE);
        if (result == null || result.size() == 0) {
            HomeFrament.this.list.setVisibility(View.GONE);
            nowifi.setVisibility(View.VISIBLE);
            return;
        }
        List<b> others = new ArrayList<>();
        // Items whose f() is true go to connectedWifi, the last one winning if several match; the
        // rest go to others, which feeds only the log count below.
        for (b scanResult : result) {
            if (scanResult.f()) {
                connectedWifi = scanResult;
            } else {
                others.add(scanResult);

            }
        }
        // wifiAdapter receives all of result, including items whose f() is true, not just others.
        wifiAdapter.setList(result);
        Log.d("TAG", "temp: " + others.size());
        list.setVisibility(View.VISIBLE);
        nowifi.setVisibility(View.GONE);
    }

}
