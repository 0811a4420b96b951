package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import wlan.qpower.housekeeper.R;

/**
 * Only etContent becomes a field. The tijiao and back views are looked up for their clicks and are
 * not kept.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {

        target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
        // Both listeners call onViewClick with the clicked view, whose id the handler's switch
        // needs.
        View submitView = c.b(source, R.id.tijiao, "method 'onViewClick'");
        submitView.setOnClickListener(new b() {

            @Override
            public void a(View p0) { target.onViewClick(p0); }

        });
        View backView = c.b(source, R.id.back, "method 'onViewClick'");
        backView.setOnClickListener(new b() {

            @Override
            public void a(View p0) { target.onViewClick(p0); }

        });
    }
}
