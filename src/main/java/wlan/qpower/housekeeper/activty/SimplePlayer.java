/*
 * Plays a video selected by the "rawId" Intent extra and shows the "title" extra in the top bar
 * and on a TxVideoPlayerController. initPlayer puts a back action on the right-hand top-bar
 * button, configures the player, attaches the controller and starts playback immediately.
 * onDestroy calls into NiceVideoPlayerManager before the superclass teardown. Back presses go
 * through a check on the player before the default handling runs.
 */
package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initView() {
        initPlayer();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        // The close action sits on a right-hand button with a back icon, not on the usual left
        // back button.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(view -> onBackClick(view));
        videoPlayer.setPlayerType(222);
        videoPlayer.l(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        // 启动视频播放
        videoPlayer.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the activity and its views still exist.
        NiceVideoPlayerManager.a().b();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // The player is checked first. Default back handling runs only when the player is null or
        // the check returns false.
        if (videoPlayer != null && videoPlayer.e()) {
            videoPlayer.a();
        } else {
            super.doOnBackPressed();
        }
    }
}
