package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;

public class SafeInterActivity_ViewBinding implements Unbinder {
  public SafeInterActivity_ViewBinding(SafeInterActivity target, View source) {
    target.topbar = Utils.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.c(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    target.iv_rap = Utils.c(source, R.id.iv_rap, "field 'iv_rap'", ImageView.class);
    target.iv_dns = Utils.c(source, R.id.iv_dns, "field 'iv_dns'", ImageView.class);
    target.iv_fish = Utils.c(source, R.id.iv_fish, "field 'iv_fish'", ImageView.class);
    target.iv_wifi = Utils.c(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    target.iv_listner = Utils.c(source, R.id.iv_listner, "field 'iv_listner'", ImageView.class);
    target.iv_anime = Utils.c(source, R.id.iv_anime, "field 'iv_anime'", ImageView.class);
    View view;
    view = Utils.b(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = Utils.a(view, R.id.start, "field 'start'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
  }
}
