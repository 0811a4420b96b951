/*
 * Wires MainActivity's bound views from the inflated layout. Each field is looked up by id and
 * cast to its declared type, and the three tab views also get click listeners that forward to
 * MainActivity.onClick. A missing view or a view of the wrong type makes the lookup throw, so the
 * layout must hold every id used here. unbind does nothing, so the fields keep their views.
 */
package wlan.qpower.housekeeper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(final MainActivity target, View source) {

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bgv = Utils.findRequiredViewAsType(source, R.id.bgv, "field 'bgv'", ImageView.class);
        // The tab is needed both as a field and as a click target, so it is found once and then
        // cast; the description names both uses for the error message.
        View tab1View = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
        target.tab1 = Utils.castView(tab1View, R.id.tab1, "field 'tab1'", ImageView.class);

        // The debouncing listener drops further clicks until the main thread has handled the
        // first, so a quick double tap does not switch tabs twice.
        tab1View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) { target.onClick(p0); }

        });
        target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", ImageView.class);
        View tab2View = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
        target.tab2 = Utils.castView(tab2View, R.id.tab2, "field 'tab2'", ImageView.class);

        tab2View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) { target.onClick(p0); }

        });
        target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);
        View tab5View = Utils.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'onClick'");
        target.tab5 = Utils.castView(tab5View, R.id.tab5, "field 'tab5'", ImageView.class);

        tab5View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) { target.onClick(p0); }

        });
        target.check5 = Utils.findRequiredViewAsType(source, R.id.check5, "field 'check5'", ImageView.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
