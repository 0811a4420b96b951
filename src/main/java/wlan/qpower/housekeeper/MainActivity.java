/*
 * Hosts the main screen: three fragments in a pager that cannot be swiped, a bottom tab row that
 * switches between them, and banner ads. initView builds the pager first, then the banner. onClick
 * keeps the tab images, the check marks and the pager page in step. Tabs map to pages by position:
 * tab1 to page 0, tab2 to page 1 and tab5 to page 2.
 */
package wlan.qpower.housekeeper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import wlan.qpower.housekeeper.ad.AdActivity;
import wlan.qpower.housekeeper.ad.AdConfig;
import wlan.qpower.housekeeper.ad.BannerAdManager;
import wlan.qpower.housekeeper.base.BaseFragment;
import wlan.qpower.housekeeper.fragment.HomeFragment;
import wlan.qpower.housekeeper.fragment.SettingFragment;
import wlan.qpower.housekeeper.fragment.Tab2Frament;

public class MainActivity extends AdActivity {

    /**
     * Page list in pager order; the adapter reads this same list, so an index here is the page's
     * position in the pager.
     */
    private ArrayList<BaseFragment> fragments;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bgv)
    ImageView bgv;
    @BindView(R.id.tab1)
    ImageView tab1;
    @BindView(R.id.check1)
    ImageView check1;
    @BindView(R.id.tab2)
    ImageView tab2;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.tab5)
    ImageView tab5;
    @BindView(R.id.check5)
    ImageView check5;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Applies the fade animations to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setupViewPager();
        setupBanner();
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new Tab2Frament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through tab clicks, and those also update the tab
        // icons.
        viewPager.setSwipeable(false);
    }


    /**
     * Serves fragments by position straight from the list it is given, with getCount reading that
     * list's current size.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager sfm, List<BaseFragment> fragments) {
            super(sfm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void setupBanner() {
        // When ads are switched off in AdConfig, no banner is set up at all.
        if (AdConfig.disabled) {
            return;
        }
        // For ad type 2, the shared BannerAdManager is attached to this activity and set hidden
        // before the banner is requested.
        if (AdConfig.adType == 2) {
            BannerAdManager manager = BannerAdManager.getInstance();
            manager.attach(this);
            manager.setVisible(false);
        }
        // Both banner containers go to the base-class helper; the second is looked up by id rather
        // than through its bound field.
        showBannerAd(bannerView, findViewById(R.id.bannerView2));

    }


    @OnClick({R.id.tab1, R.id.tab2, R.id.tab5})
    public void onClick(View v) {
        // Each case selects one tab. That tab gets its selected image and visible check mark, the
        // other two revert to normal and hide, and the pager jumps to the matching page without
        // animation. For example, tapping tab5 shows check5 and moves to page 2, the
        // SettingFragment.
        switch (v.getId()) {
            case R.id.tab1:
                tab1.setImageResource(R.mipmap.tab1_sel);
                tab2.setImageResource(R.mipmap.tab2_nor);
                tab5.setImageResource(R.mipmap.tab5_nor);
                check1.setVisibility(View.VISIBLE);
                check2.setVisibility(View.GONE);
                check5.setVisibility(View.GONE);
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.tab2:
                tab1.setImageResource(R.mipmap.tab1_nor);
                tab2.setImageResource(R.mipmap.tab2_sel);
                tab5.setImageResource(R.mipmap.tab5_nor);
                check2.setVisibility(View.VISIBLE);
                check1.setVisibility(View.GONE);
                check5.setVisibility(View.GONE);
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.tab5:
                tab1.setImageResource(R.mipmap.tab1_nor);
                tab2.setImageResource(R.mipmap.tab2_nor);
                tab5.setImageResource(R.mipmap.tab5_sel);
                check5.setVisibility(View.VISIBLE);
                check2.setVisibility(View.GONE);
                check1.setVisibility(View.GONE);
                viewPager.setCurrentItem(2, false);
                break;
        }

    }
}
