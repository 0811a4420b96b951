/*
 * Fills HomeFragment's four bound views by looking each id up in the given source view and casting
 * it to the field's type, with ButterKnife's Utils reporting any view that is missing.
 */
package wlan.qpower.housekeeper.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Each description string names the field in the error raised when its view is absent.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.bgv = Utils.findRequiredViewAsType(source, R.id.bgv, "field 'bgv'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
