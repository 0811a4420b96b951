package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;

/**
 * Binds the scan screen's views. The start button is both a typed field and the click source.
 */
public class CwjcActivity_ViewBinding implements Unbinder {

    public CwjcActivity_ViewBinding(final CwjcActivity target, View source) {

        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.js = c.c(source, R.id.js, "field 'js'", ImageView.class);
        target.num = c.c(source, R.id.num, "field 'num'", TextView.class);
        target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        View startView = c.b(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = c.a(startView, R.id.start, "field 'start'", QMUIAlphaButton.class);

        startView.setOnClickListener(new b() {

            @Override
            public void a(View p0) { target.onClick(); }

        });
    }
}
