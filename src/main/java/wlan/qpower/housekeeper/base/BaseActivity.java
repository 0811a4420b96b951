/*
 * Gives every page the same start. onCreate sets the layout from getLayoutId and binds the
 * ButterKnife fields before it calls initView, so initView can use the bound views. The class
 * keeps at most one loading dialog and builds every tip through tipDialog. It routes the back key
 * through doOnBackPressed, so a subclass can override that one hook and still call the default.
 */
package wlan.qpower.housekeeper.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout, binds its views and calls initView; shows loading and short tips.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView, so subclasses can already use mContext there.
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public void showLoading(String message) {
        hideLoading();
        loading = tipDialog(this, QMUITipDialog.Builder.ICON_TYPE_LOADING, message);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void showTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_INFO, message);
    }

    /**
     * Shows a tip that the given view dismisses after a moment.
     */
    public static void showTip(View view, int iconType, String message) {
        QMUITipDialog tip = tipDialog(view.getContext(), iconType, message);
        tip.show();
        // The tip closes itself after 1500 ms through the given view's message queue, so the
        // caller need not keep a reference to it.
        view.postDelayed(tip::dismiss, 1500);
    }

    public static QMUITipDialog tipDialog(Context context, int iconType, String message) {
        return new QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(message).create();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
