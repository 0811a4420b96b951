/*
 * Animates a signal-boost percentage. initView picks a random starting value and displays it. The
 * start button plays a GIF, disables itself and begins a chain of delayed ticks. Each tick adds
 * one percent until 100, then toasts the boost amount and closes the activity.
 */
package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Random;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.ad.AdActivity;

public class SignalActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.start)
    QMUIAlphaButton start;

    @BindView(R.id.count)
    TextView count;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private int progress; // 初始进度
    private int boostPercent; // 提升百分比

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signal;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onStartBoost(View view) {
        Glide.with(mContext)
                .load(R.mipmap.ic_xh_dong)
                .into(img);
        // 放大开始后按钮不再可点，只有一个进度任务在运行
        start.setEnabled(false);
        updateProgress();
    }

    /**
     * Each run schedules the next only while progress is below 100, so one call drives the whole
     * count. Starting from 85, fifteen ticks reach 100, and the sixteenth, 8 s after start, shows
     * the toast and finishes.
     */
    private void updateProgress() {
        topBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progress < 100) {
                    progress++;
                    count.setText(progress+"%");
                    updateProgress();
                } else {
                    Toast.makeText(mContext, "信号增强"+boostPercent+"%", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }, 500); // 每隔500ms更新进度
    }

    @Override
    protected void initView() {
        topBar.setTitle("信号放大器");
        // nextInt(20) returns 0 to 19, so progress starts between 75 and 94 and boostPercent lies
        // between 6 and 25. For example, 10 gives a start of 85 and a reported 15%.
        progress = new Random().nextInt(20) + 75;
        boostPercent = 100 - progress;

        count.setText(progress+"%");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        start.setOnClickListener(view -> onStartBoost(view));
        // bannerView2 is not a bound field, so it is looked up directly here.
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
