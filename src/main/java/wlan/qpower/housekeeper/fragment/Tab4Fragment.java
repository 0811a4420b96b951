/*
 * Shows the quotes tab: it inflates fragment_tab4 and sets the top bar title. The bound list gets
 * no adapter or data here, since initData is empty.
 */
package wlan.qpower.housekeeper.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");

    }

}
