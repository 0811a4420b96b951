/*
 * Shows the "more" tab as four selectable cards plus a start button. Clicking a card loads
 * bg_b2_dong into it through Glide, resets the other three to bg_b1 and records the card in
 * selectedIndex. The start button calls showAd. initView selects card 1 by default, and initData
 * posts a task that opens a screen chosen by selectedIndex when it runs.
 */
package wlan.qpower.housekeeper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.activty.ChooseAddrActivity;
import wlan.qpower.housekeeper.activty.NetUtilActivity;
import wlan.qpower.housekeeper.ad.AdFragment;

public class Tab2Frament extends AdFragment {


    @BindView(R.id.start)
    QMUIAlphaButton start;
    @BindView(R.id.bgv1)
    ImageView bgv1;
    @BindView(R.id.bgv2)
    ImageView bgv2;
    @BindView(R.id.bgv3)
    ImageView bgv3;
    @BindView(R.id.bgv4)
    ImageView bgv4;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bgv)
    ImageView bgv;
    @BindView(R.id.tv_npc1)
    TextView tvNpc1;
    @BindView(R.id.tv_npc2)
    TextView tvNpc2;
    @BindView(R.id.tv_npc3)
    TextView tvNpc3;
    @BindView(R.id.tv_npc4)
    TextView tvNpc4;
    // selected card (1..4), -1 when none
    private int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    /**
     * start only calls showAd. The four card branches follow one pattern and differ only in which
     * view gets the Glide image and which number is stored.
     */
    @OnClick({R.id.start, R.id.bgv1, R.id.bgv2, R.id.bgv3, R.id.bgv4})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.start:

                showAd();
                break;

            case R.id.bgv1:
                Glide.with(getContext()).load(R.mipmap.bg_b2_dong).into(bgv1);
                bgv2.setImageResource(R.mipmap.bg_b1);
                bgv3.setImageResource(R.mipmap.bg_b1);
                bgv4.setImageResource(R.mipmap.bg_b1);
                selectedIndex = 1;
                break;

            case R.id.bgv2:
                Glide.with(getContext()).load(R.mipmap.bg_b2_dong).into(bgv2);
                bgv1.setImageResource(R.mipmap.bg_b1);
                bgv3.setImageResource(R.mipmap.bg_b1);
                bgv4.setImageResource(R.mipmap.bg_b1);
                selectedIndex = 2;
                break;

            case R.id.bgv3:
                Glide.with(getContext()).load(R.mipmap.bg_b2_dong).into(bgv3);
                bgv2.setImageResource(R.mipmap.bg_b1);
                bgv1.setImageResource(R.mipmap.bg_b1);
                bgv4.setImageResource(R.mipmap.bg_b1);
                selectedIndex = 3;
                break;

            case R.id.bgv4:
                Glide.with(getContext()).load(R.mipmap.bg_b2_dong).into(bgv4);
                bgv2.setImageResource(R.mipmap.bg_b1);
                bgv1.setImageResource(R.mipmap.bg_b1);
                bgv3.setImageResource(R.mipmap.bg_b1);
                selectedIndex = 4;
                break;

        }
    }

    /**
     * Mirrors the bgv1 click branch, so card 1 starts highlighted and selectedIndex starts at 1
     * rather than -1.
     */
    @Override
    protected void initView() {
        topBar.setTitle("更多");


        // The large background bgv is loaded once here, and clicks never change it.
        Glide.with(getContext()).load(R.mipmap.bg_home_dong).into(bgv);

        Glide.with(getContext()).load(R.mipmap.bg_b2_dong).into(bgv1);
        bgv2.setImageResource(R.mipmap.bg_b1);
        bgv3.setImageResource(R.mipmap.bg_b1);
        bgv4.setImageResource(R.mipmap.bg_b1);
        selectedIndex = 1;

    }

    @Override
    protected void initData() {
        // Posting to topBar delays the switch until the view's message queue reaches it.
        // selectedIndex is read at that moment, not when the task is posted. The task runs once
        // per initData call, and later card clicks do not trigger it.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // -1 opens nothing. Values 1, 2 and 4 start NetUtilActivity with 3, 2 and 1, and 3
                // starts ChooseAddrActivity. For example, if initView has already run,
                // selectedIndex is 1 and NetUtilActivity opens with 3.
                if (selectedIndex == -1) {

                } else switch (selectedIndex) {

                    case 1:
                        NetUtilActivity.start(getActivity(), 3);
                        break;

                    case 2:
                        NetUtilActivity.start(getActivity(), 2);
                        break;

                    case 3:
                        ChooseAddrActivity.Companion.start(requireActivity());
                        break;

                    case 4:
                        NetUtilActivity.start(getActivity(), 1);
                        break;

                    default:
                        break;
                }
            }
        });


    }

}
