/*
 * Fills SafeInterActivity's @BindView fields from the view tree by resource ID and routes clicks
 * on the start view to its onClick. Each lookup requires the view to exist with the stated type.
 * unbind is empty, so the fields and the click listener stay in place.
 */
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
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    target.iv_rap = Utils.findRequiredViewAsType(source, R.id.iv_rap, "field 'iv_rap'", ImageView.class);
    target.iv_dns = Utils.findRequiredViewAsType(source, R.id.iv_dns, "field 'iv_dns'", ImageView.class);
    target.iv_fish = Utils.findRequiredViewAsType(source, R.id.iv_fish, "field 'iv_fish'", ImageView.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    target.iv_listner = Utils.findRequiredViewAsType(source, R.id.iv_listner, "field 'iv_listner'", ImageView.class);
    target.iv_anime = Utils.findRequiredViewAsType(source, R.id.iv_anime, "field 'iv_anime'", ImageView.class);
    View view;
    // start is looked up once as a plain View. That one instance is then both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    // The debouncing listener suppresses rapid repeat clicks before forwarding them to
    // target.onClick. This limits back-to-back showAd calls from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
