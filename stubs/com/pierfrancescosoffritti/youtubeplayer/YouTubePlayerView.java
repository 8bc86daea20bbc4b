package com.pierfrancescosoffritti.youtubeplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the video player view. This machine reaches no video service, so the player shows
 * the video id it has loaded and whether it plays or is paused.
 */
public class YouTubePlayerView extends FrameLayout {

    private final TextView screen;
    private String videoId;
    private float seconds;
    private boolean playing;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen);
    }

    /** Initialises the player; the listener hears a() when it is ready. */
    public void a(final a_2 listener, boolean handleNetworkEvents) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }

    /** Loads the video and plays it from startSeconds. */
    public void b(String videoId, float startSeconds) {
        this.videoId = videoId;
        seconds = startSeconds;
        playing = true;
        show();
    }

    /** Pauses the video. */
    public void g() {
        playing = false;
        show();
    }

    private void show() {
        screen.setText(videoId + (playing ? " playing from " : " paused at ") + seconds + " s");
    }
}
