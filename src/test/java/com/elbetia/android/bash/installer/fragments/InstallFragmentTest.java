package com.elbetia.android.bash.installer.fragments;

import static com.elbetia.android.bash.installer.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.elbetia.android.bash.installer.MainActivity;
import com.elbetia.android.bash.installer.R;
import com.elbetia.android.bash.installer.billing.ui.PurchaseSKUActivity;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InstallFragmentTest {

    private static final String DATA_DIR = "/data/data/com.elbetia.android.bash.installer/";
    private static final String RUN_SCRIPT = "jackpal.androidterm.RUN_SCRIPT";

    @Test
    public void installAsksFirstAndFailsWithoutRoot() {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.btnInstall).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(withText(latestDialog(), "Install bash?"));

        withText(latestDialog(), activity.getString(android.R.string.no)).performClick();
        assertFalse(confirm.isShowing());

        activity.findViewById(R.id.btnInstall).performClick();
        withText(latestDialog(), activity.getString(android.R.string.yes)).performClick();
        assertNotSame(confirm, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(withText(latestDialog(), "Operation unsuccessful"));
    }

    /** Runs the step as on an ARM device, whose app data folder exists; removes what it made. */
    private static void onArmDevice(ThrowingRunnable step) throws Throwable {
        File dataDir = new File(DATA_DIR);
        boolean made = !dataDir.exists();
        assertTrue(dataDir.isDirectory() || dataDir.mkdirs());
        String arch = System.getProperty("os.arch");
        System.setProperty("os.arch", "armv7l");
        try {
            step.run();
        } finally {
            System.setProperty("os.arch", arch);
            new File(DATA_DIR + "bash").delete();
            if (made) {
                dataDir.delete();
                dataDir.getParentFile().delete();
                dataDir.getParentFile().getParentFile().delete();
            }
        }
    }

    @Test
    public void busyBoxShellStagesTheArmBashAndRunsItInTheTerminal() throws Throwable {
        onArmDevice(() -> {
            Intent terminal = new Intent(RUN_SCRIPT).addCategory(Intent.CATEGORY_DEFAULT);
            checkActivitiesAnswering(terminal);
            MainActivity activity = launch().get();
            activity.findViewById(R.id.btnBusyBoxShell).performClick();

            try (InputStream asset = activity.getAssets().open("bashARM")) {
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(DATA_DIR + "bash").toPath()));
            }
            Intent started = nextStarted();
            assertEquals(RUN_SCRIPT, started.getAction());
            assertEquals("cd " + DATA_DIR + " ; PATH=$PATH:/data/data/com.elbetia.android.bash.installer"
                            + "; ./bash --version ./ ;   su -c ./bash ",
                    started.getStringExtra("jackpal.androidterm.iInitialCommand"));
        });
    }

    @Test
    public void withoutATerminalAppTheStorePageIsOffered() throws Throwable {
        onArmDevice(() -> {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ksharkapps.androidterminal"));
            checkActivitiesAnswering(store);
            MainActivity activity = launch().get();
            activity.findViewById(R.id.btnBusyBoxShell).performClick();

            assertEquals("Please Install \"Android Terminal Emulator\" for decaf mode to work!",
                    ShadowToast.getTextOfLatestToast());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull(withText(latestDialog(), "Install Terminal"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(store.getData(), nextStarted().getData());
            assertFalse(dialog.isShowing());
        });
    }

    @Test
    public void moreAppsOpensTheDeveloperPageOrItsWebPage() {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.btnMoreApps).performClick();
        assertEquals(Uri.parse("market://dev?id=YOUR_DEVELOPER_ID"), nextStarted().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
        checkActivitiesAnswering(web);
        activity.findViewById(R.id.btnMoreApps).performClick();
        assertEquals(web.getData(), nextStarted().getData());
    }

    @Test
    public void failedAdGivesWayToThePromoBannerWhichOpensThePro() {
        MainActivity activity = launch().get();
        assertEquals(View.GONE, activity.findViewById(R.id.adsView).getVisibility());
        View banner = activity.findViewById(R.id.buy_promo_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        assertEquals(Uri.parse("market://details?id=com.elbetia.bash.pro"), nextStarted().getData());
    }

    @Test
    public void noAdIsRequestedWhenAdsAreOffOrThereIsNoConnection() {
        app().getSharedPreferences("Updater", Context.MODE_PRIVATE).edit().putString("showAds", "No").commit();
        assertAdsUntouched(launch().get());

        app().getSharedPreferences("Updater", Context.MODE_PRIVATE).edit().clear().commit();
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertAdsUntouched(launch().get());
    }

    private static void assertAdsUntouched(MainActivity activity) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adsView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.buy_promo_banner).getVisibility());
    }

    @Test
    public void donateAndSupportBuyTheirSkus() {
        MainActivity activity = launch().get();
        for (Object[] button : Arrays.asList(new Object[] {R.id.btnDonation, "bax.499"}, new Object[] {R.id.btnSupport, "bax.199"})) {
            activity.findViewById((Integer) button[0]).performClick();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PurchaseSKUActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(button[1], started.intent.getStringExtra("sku"));
            assertEquals(2012, started.requestCode);
        }
    }

    @Test
    public void supportMailCarriesTheDeviceModelAndVersion() {
        MainActivity activity = launch().get();
        InstallFragment fragment = (InstallFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        fragment.imail("no prompt");
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@apps.example"), mail.getData());
        assertEquals("Example Apps | Bash Installer Support | X 107", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Dear Sam,\n\nI have the following issues: no prompt\n\nDevice Model: " + Build.MODEL
                        + "\n\nAndroid Version: " + Build.VERSION.RELEASE,
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
