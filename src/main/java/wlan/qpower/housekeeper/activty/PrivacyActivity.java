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

import j.f.i.p;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.base.BaseActivity;
import wlan.qpower.housekeeper.entity.ChannelIdConfig;
import wlan.qpower.housekeeper.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {

    @BindView
    WebView webView;

    @BindView
    QMUITopBarLayout topBar;

    public static void start(Context context,int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.privacy_ui;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initView() {

        int type = getIntent().getIntExtra("type", 0);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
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
        if (type == 0) {
            topBar.t("隐私政策");
            loadPolicyPage();
        } else {
            topBar.t("用户协议");
            loadUserAgreement();
        }
        topBar.q().setOnClickListener(view -> onBackClick(view));
    }

    private void loadPolicyPage() {
        // 显示加载提示
        showLoading("加载中...");
        p.n("api/getPolicyInfo")
                .d("umengid", "wlan.qpower.housekeeper")
                .d("channelId",ChannelIdConfig.getValue()).b(PolicyInfoModel.class)
                .g(RxLife.c(this))
                .a(new h.a.a.g.a<PolicyInfoModel>() {
                    @Override
                    public void h(PolicyInfoModel policyModel) {
                        System.out.println("onNext: " + policyModel);
                        if (policyModel.getCode() == 200) {
                            webView.loadUrl("http://203.0.113.10/m/" + policyModel.getObj().getPageUrl());
                        }else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }


    private void loadUserAgreement() {
        // 显示加载提示
        showLoading("加载中...");
        p.n("api/getPolicyInfo")
                .d("umengid", "wlan.qpower.housekeeper.UserRule")
                .d("channelId",ChannelIdConfig.getValue()).b(PolicyInfoModel.class)
                .g(RxLife.c(this))
                .a(new h.a.a.g.a<PolicyInfoModel>() {
                    @Override
                    public void h(PolicyInfoModel policyModel) {
                        System.out.println("onNext: " + policyModel);
                        if (policyModel.getCode() == 200) {
                            webView.loadUrl("http://203.0.113.10/m/" + policyModel.getObj().getPageUrl());
                        }else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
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
