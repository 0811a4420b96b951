/*
 * A tab screen built on AdFragment that inflates fragment_tab3, gets its list and top bar from
 * view binding, and sets only the top bar subtitle.
 */
package wlan.qpower.housekeeper.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.ad.AdFragment;

public class Tab3Frament extends AdFragment {
    /**
     * Assigned directly by Tab3Frament_ViewBinding, so this field must not be private.
     */
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setSubTitle("壁纸");
    }

    @Override
    protected void initData() {

    }
}
