/*
 * Runs a timed animation presented as a network-safety check. Pressing start only stores the
 * clicked view and shows an ad. The actual toggle happens later in onAdFinished. Starting makes
 * five icons spin, and each swaps to a result icon after its own delay while a GIF plays; a reset
 * task fires at 10 s. Stopping hides and stops the icons and cancels every pending swap and reset
 * task. The flags detecting, resetTask and iconSwapTasks are shared by the start and stop branches
 * and must stay in step.
 */
package wlan.qpower.housekeeper.activty;

import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.Map;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.ad.AdActivity;

public class SafeInterActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.iv_rap)
    ImageView iv_rap;
    @BindView(R.id.iv_dns)
    ImageView iv_dns;
    @BindView(R.id.iv_fish)
    ImageView iv_fish;
    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R.id.iv_listner)
    ImageView iv_listner;
    @BindView(R.id.iv_anime)
    ImageView iv_anime;
    @BindView(R.id.start)
    TextView start;

    /**
     * True from a start until either the stop branch or resetDetection runs. It decides which
     * branch the next finished ad takes.
     */
    private boolean detecting = false;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Set in onClick before showAd so that onAdFinished can tell which view caused the ad. It
     * keeps the last clicked view afterwards.
     */
    private View clickedView;

    /**
     * Kept so the stop branch can cancel the pending 10 s reset. removeCallbacks is called on
     * iv_anime, the same view the task was posted to.
     */
    private Runnable resetTask;
    private final Map<View, Runnable> iconSwapTasks = new HashMap<>(); // 每个图标最近一次提交的替换任务

    /**
     * rotation is the drawable shown while spinning, and image is the one shown after time ms. The
     * animation is a one-second full turn about the view's centre, repeated forever. It stops only
     * when the swap task or the stop branch clears it.
     */
    private void startRoundAnim(ImageView iv, int time, int rotation, int image) {
        iv.setImageResource(rotation);
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        iv.startAnimation(rotateAnimation);
        // 存储任务引用以便后续取消
        Runnable iconSwapTask = () -> {
            iv.clearAnimation();
            iv.setImageResource(image);
        };
        // put replaces any earlier task for the same view, so only the latest one can be
        // cancelled. removeCallbacks needs the exact Runnable instance that was posted.
        iconSwapTasks.put(iv, iconSwapTask);
        iv.postDelayed(iconSwapTask, time);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Queued through topbar's handler, so the toggle runs later on the UI thread rather than
        // inside the ad callback.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView !=null){
                    // Only the start button is acted on. If no view was clicked, or a different
                    // one was, the finished ad changes nothing.
                    if (clickedView.getId() == R.id.start){
                        if (detecting){
                            detecting = false;
                            start.setText("开始检测");
                            iv_anime.setImageResource(R.mipmap.unanime_icon);
                            iv_rap.setVisibility(View.GONE);
                            iv_dns.setVisibility(View.GONE);
                            iv_fish.setVisibility(View.GONE);
                            iv_wifi.setVisibility(View.GONE);
                            iv_listner.setVisibility(View.GONE);

                            // Animations are cleared and the queued swaps removed. Otherwise a
                            // swap task could still fire later and change the icon of a hidden
                            // view.
                            iv_rap.clearAnimation();
                            iv_dns.clearAnimation();
                            iv_fish.clearAnimation();
                            iv_wifi.clearAnimation();
                            iv_listner.clearAnimation();

                            // 取消重置任务与图标替换任务
                            iv_anime.removeCallbacks(resetTask);
                            // Each get returns the task stored by startRoundAnim for that icon.
                            // These are the same instances that were posted to the views.
                            iv_rap.removeCallbacks(iconSwapTasks.get(iv_rap));
                            iv_dns.removeCallbacks(iconSwapTasks.get(iv_dns));
                            iv_fish.removeCallbacks(iconSwapTasks.get(iv_fish));
                            iv_wifi.removeCallbacks(iconSwapTasks.get(iv_wifi));
                            iv_listner.removeCallbacks(iconSwapTasks.get(iv_listner));
                        }else {
                            detecting = true;
                            start.setText("停止检测");
                            iv_rap.setVisibility(View.VISIBLE);
                            iv_dns.setVisibility(View.VISIBLE);
                            iv_fish.setVisibility(View.VISIBLE);
                            iv_wifi.setVisibility(View.VISIBLE);
                            iv_listner.setVisibility(View.VISIBLE);
                            // 加载 GIF 动画到 ImageView
                            Glide.with(mContext)
                                    .load(R.mipmap.anime_gif_icon)
                                    .into(iv_anime);
                            // Swap delays in ms are: iv_rap 2000, iv_dns 4000, iv_fish and iv_wifi
                            // 6000, and iv_listner 10000. The last icon therefore changes at the
                            // same moment the 10000 ms reset fires.
                            startRoundAnim(iv_rap,2000,R.mipmap.anime_round_icon,R.mipmap.right_icon);
                            startRoundAnim(iv_dns,4000,R.mipmap.anime_round_icon,R.mipmap.right_icon);
                            startRoundAnim(iv_fish,6000,R.mipmap.anime_round_icon,R.mipmap.right_icon);
                            startRoundAnim(iv_wifi,6000,R.mipmap.anime_round_icon,R.mipmap.right_icon);
                            startRoundAnim(iv_listner,10000,R.mipmap.anime_round_icon,R.mipmap.right_icon);
                            // 存储检测结束时的重置任务
                            resetTask = () -> resetDetection();
                            // The reset restores the text and the static image and clears
                            // detecting. It leaves the five result icons visible, so the next
                            // finished ad takes the start branch again.
                            iv_anime.postDelayed(resetTask, 10000);
                        }
                    }
                }
            }

            private void resetDetection() {
                iv_anime.setImageResource(R.mipmap.unanime_icon);
                start.setText("开始检测");
                Toast.makeText(mContext, "检测完成，您的手机很健康", Toast.LENGTH_SHORT).show();
                detecting = false;
            }
        });
    }

    @OnClick(R.id.start)
    public void onClick(View view) {
        // The view is stored before showAd so that onAdFinished can act on it afterwards.
        clickedView = view;
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 Butter Knife
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    protected void initView() {
        topbar.setTitle("网络安全");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        showBannerAd(bannerView, bannerView2);
    }

}
