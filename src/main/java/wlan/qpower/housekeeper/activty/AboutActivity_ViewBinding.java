package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;

/**
 * Binds the top bar and version label. Both ids must be in the about_ui layout.
 */
public class AboutActivity_ViewBinding implements Unbinder {

    public AboutActivity_ViewBinding(AboutActivity target, View source) {

        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = c.c(source, R.id.version, "field 'version'", TextView.class);
    }
}
