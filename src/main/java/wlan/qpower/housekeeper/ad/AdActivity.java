/*
 * Runs right after BaseActivity's onCreate has laid out the page and called initView. It calls
 * showAd, then onAdFinished, then onReady, all at once on the UI thread, so subclasses can start
 * their work in onReady with their views bound.
 */
package wlan.qpower.housekeeper.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import wlan.qpower.housekeeper.base.BaseActivity;

/**
 * A page that shows the entry ad once after initView, an ad before each guarded action, and
 * banners. The ad stand-in finishes at once.
 */
public abstract class AdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAd();
    }

    protected void showAd() {
        onAdFinished();
    }

    protected void onAdFinished() {
        onReady();
    }

    protected void onReady() {
    }

    protected void showBannerAd(ViewGroup top, ViewGroup bottom) {
        // While ads are off, no banner is added at all; a null container is skipped, so callers
        // may pass only one.
        if (AdConfig.disabled) {
            return;
        }
        for (ViewGroup container : new ViewGroup[]{top, bottom}) {
            if (container != null) {
                container.addView(BannerAdManager.placeholder(this));
            }
        }
    }
}
