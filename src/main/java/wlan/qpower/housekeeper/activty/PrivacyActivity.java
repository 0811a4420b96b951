/*
 * Shows either the privacy policy or the user agreement in a WebView. The choice comes from the
 * int extra "type" that start() puts into the launching Intent. initView reads that extra and sets
 * up the WebView with its page-finished hook. It then titles the top bar and calls one of two
 * loaders. Each loader shows a loading indicator and requests "api/getPolicyInfo" with its own
 * umengid plus the channel id. A 200 response loads the returned page under the server address,
 * while any other code or an error loads a bundled HTML asset instead.
 */
package wlan.qpower.housekeeper.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import j.f.i.p;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.base.BaseActivity;
import wlan.qpower.housekeeper.entity.ChannelIdConfig;
import wlan.qpower.housekeeper.entity.PolicyInfoModel;
import wlan.qpower.housekeeper.util.SdkInitializer;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Only "type" is passed. A value of 0 selects the privacy policy, and any other value, for
     * example 1, selects the user agreement.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initView() {

        // A missing extra reads as 0, so an Intent built without start() shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to reach
        // the page's setCompany and textModify functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, whether the remote page or an asset fallback.
                // Both scripts are sent each time, and the values they return are ignored by the
                // empty callbacks.
                super.onPageFinished(view, url);
                // 调用 JavaScript 方法设置公司名
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

                // 调用 JavaScript 方法替换应用名
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        // Mirrors the rule in start(): exactly 0 means policy, and everything else means user
        // agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicyPage();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        // The left back button closes the screen without any other cleanup.
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }

    private void loadPolicyPage() {
        // 显示加载提示
        showLoading("加载中...");
        // This umengid selects the policy record. loadUserAgreement sends the same path and
        // channelId but a different umengid.
        p.n("api/getPolicyInfo")
                .d("umengid", "wlan.qpower.housekeeper")
                .d("channelId",ChannelIdConfig.getValue()).b(PolicyInfoModel.class)
                .to(RxLife.c(this))
                .a(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyModel) {
                        System.out.println("onNext: " + policyModel);
                        // Only code 200 counts as success, and getObj() is read only in that case.
                        // The URL is serverAddress() followed directly by "m/" and the returned
                        // pageUrl, with no separator added in between.
                        if (policyModel.getCode() == 200) {
                            webView.loadUrl(SdkInitializer.serverAddress() + "m/" + policyModel.getObj().getPageUrl());
                        }else {
                            // Any other code shows the bundled policy page. The loading indicator
                            // is left for onComplete to hide.
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        // An Rx stream that errors never reaches onComplete, so the indicator has
                        // to be hidden here before the fallback page loads.
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // Reached only after onNext on a stream that did not fail, so the
                        // indicator is hidden once the page load has been started.
                        hideLoading();
                    }
                });
    }


    private void loadUserAgreement() {
        // 显示加载提示
        showLoading("加载中...");
        // This is the same request and handling as loadPolicyPage, differing only in the umengid
        // suffix and the fallback asset. A change to one loader normally belongs in the other too.
        p.n("api/getPolicyInfo")
                .d("umengid", "wlan.qpower.housekeeper.UserRule")
                .d("channelId",ChannelIdConfig.getValue()).b(PolicyInfoModel.class)
                .to(RxLife.c(this))
                .a(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyModel) {
                        System.out.println("onNext: " + policyModel);
                        if (policyModel.getCode() == 200) {
                            webView.loadUrl(SdkInitializer.serverAddress() + "m/" + policyModel.getObj().getPageUrl());
                        }else {
                            // A non-200 code shows the bundled agreement page instead of the
                            // remote one.
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        hideLoading();
                        // The error path hides the indicator itself and shows the local agreement
                        // page.
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }
}
