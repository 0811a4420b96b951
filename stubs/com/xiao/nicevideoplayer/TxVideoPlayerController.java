// Stand-in for the NiceVideoPlayer library's controller: the title and a full-screen button.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title and full-screen only; the library's controller also adds playback controls.
 */
public class TxVideoPlayerController extends LinearLayout {

    NiceVideoPlayer player;
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button full = new Button(context);
        full.setText("全屏");
        full.setOnClickListener(v -> player.enterFullScreen());
        addView(full);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
