// Stand-in for the NiceVideoPlayer library's player view: a plain player on the framework's
// VideoView, with its controller below it.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends LinearLayout {

    private final VideoView video;
    private boolean fullScreen;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** The player kind; this stand-in always plays with the framework's MediaPlayer. */
    public void setPlayerType(int type) {
    }

    /** Sets the video up on url. */
    public void l(String url, Map<String, String> headers) {
        if (headers == null) {
            video.setVideoURI(Uri.parse(url));
        } else {
            video.setVideoURI(Uri.parse(url), headers);
        }
    }

    public void setController(TxVideoPlayerController controller) {
        controller.player = this;
        addView(controller);
    }

    public void start() {
        NiceVideoPlayerManager.a().current = this;
        video.start();
    }

    /** Whether it fills the screen. */
    public boolean e() {
        return fullScreen;
    }

    /**
     * Only swaps its own layout params in place, while the library moves the player into the
     * activity's content view and turns the screen to landscape.
     */
    void enterFullScreen() {
        normalParams = getLayoutParams();
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    /** Leaves full screen; false if it was not full screen. */
    public boolean a() {
        if (!fullScreen) {
            return false;
        }
        setLayoutParams(normalParams);
        fullScreen = false;
        return true;
    }

    void release() {
        video.stopPlayback();
    }
}
