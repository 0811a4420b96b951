/*
 * Fills Tab3Frament's two view fields by finding R.id.list and R.id.topbar under the given root
 * view and casting each one, failing if either is missing or of another type.
 */
package wlan.qpower.housekeeper.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  /**
   * Empty, so list and topbar still hold their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
