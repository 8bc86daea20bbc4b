package com.elbetia.android.bash.installer.fragments;

import static com.elbetia.android.bash.installer.Screens.*;
import static org.junit.Assert.*;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbetia.android.bash.installer.MainActivity;
import com.elbetia.android.bash.installer.R;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    private static MainActivity openAboutTab(ActivityController<MainActivity> controller) {
        ActionBar actionBar = controller.get().getActionBar();
        actionBar.selectTab(actionBar.getTabAt(1));
        idle();
        return controller.get();
    }

    private static String screen(MainActivity activity, int playerId) {
        YouTubePlayerView player = activity.findViewById(playerId);
        return ((TextView) ((ViewGroup) player).getChildAt(0)).getText().toString();
    }

    @Test
    public void playersLoadTheirVideosPausedAndPauseWithTheApp() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = openAboutTab(controller);
        assertEquals("x73WTEltyHU paused at 1.0 s", screen(activity, R.id.youtube_player_view));
        assertEquals("oxuRxtrO2Ag paused at 1.0 s", screen(activity, R.id.youtube_player_view2));

        ((YouTubePlayerView) activity.findViewById(R.id.youtube_player_view)).b("x73WTEltyHU", 1.0F);
        ((YouTubePlayerView) activity.findViewById(R.id.youtube_player_view2)).b("oxuRxtrO2Ag", 1.0F);
        controller.pause();
        assertEquals("x73WTEltyHU paused at 1.0 s", screen(activity, R.id.youtube_player_view));
        assertEquals("oxuRxtrO2Ag paused at 1.0 s", screen(activity, R.id.youtube_player_view2));
    }

    @Test
    public void aClosedActivityIsNotHeldByItsPlayers() {
        ActivityController<MainActivity> controller = launch();
        ActionBar actionBar = openAboutTab(controller).getActionBar();
        actionBar.selectTab(actionBar.getTabAt(0));
        idle();
        WeakReference<MainActivity> closed = new WeakReference<>(controller.get());
        controller.pause().stop().destroy();
        controller = null;
        actionBar = null;
        for (int i = 0; i < 10 && closed.get() != null; i++) {
            System.gc();
        }
        assertNull(closed.get());
    }

    @Test
    public void upgradeDialogClosesOrOpensTheProStorePage() {
        MainActivity activity = openAboutTab(launch());
        activity.findViewById(R.id.faqLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close_dialog).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.faqLayout).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.unlock_pro_button).performClick();
        assertEquals(Uri.parse("market://details?id=com.elbetia.bash.pro"), nextStarted().getData());
        assertFalse(dialog.isShowing());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elbetia.bash.pro"));
        checkActivitiesAnswering(web);
        activity.findViewById(R.id.faqLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.unlock_pro_button).performClick();
        assertEquals(web.getData(), nextStarted().getData());
    }
}
