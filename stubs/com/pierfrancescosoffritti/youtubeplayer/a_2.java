package com.pierfrancescosoffritti.youtubeplayer;

/**
 * Stand-in for the video player's listener (no video service here): a() is called once the player
 * is ready.
 */
public interface a_2 {
    void a();
}
