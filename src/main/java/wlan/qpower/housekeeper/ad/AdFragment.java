/*
 * Base for tabs. showAd calls initData straight away, and the loading and tip helpers use
 * BaseActivity's static dialog builders, so tabs and pages show the same dialogs.
 */
package wlan.qpower.housekeeper.ad;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import wlan.qpower.housekeeper.base.BaseActivity;
import wlan.qpower.housekeeper.base.BaseFragment;

/**
 * A tab that shows an ad before each guarded action and runs initData once it is done.
 */
public abstract class AdFragment extends BaseFragment {

    private QMUITipDialog loading;

    protected abstract void initData();

    protected void showAd() {
        initData();
    }

    public void showLoading(String message) {
        // Any earlier dialog is dismissed first, so repeated calls leave only one loading dialog
        // showing, and that is the one hideLoading can close.
        hideLoading();
        loading = BaseActivity.tipDialog(requireContext(), QMUITipDialog.Builder.ICON_TYPE_LOADING, message);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void showErrorTip(View view, String message) {
        BaseActivity.showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, message);
    }

    public void showSuccessTip(View view, String message) {
        BaseActivity.showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
    }
}
