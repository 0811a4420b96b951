/*
 * Binds FeedbackActivity's text field and routes clicks on the submit and back views to
 * onViewClick, which tells them apart by id. The two buttons are looked up only as click targets
 * and are not stored as fields. A missing id makes the lookup throw.
 */
package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wlan.qpower.housekeeper.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {

        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        View submitView = Utils.findRequiredView(source, R.id.tijiao, "method 'onViewClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) { target.onViewClick(p0); }

        });
        View backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) { target.onViewClick(p0); }

        });
    }

    @Override
    public void unbind() {
    }
}
