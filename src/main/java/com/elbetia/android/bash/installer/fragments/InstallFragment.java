/*
 * Runs the main install screen: five buttons dispatch through onClick to a root install of a bash
 * binary into /system/xbin, a no-root run of that binary from the app's data directory inside a
 * terminal app, two purchase SKUs through MainActivity's navigator, and the developer's store
 * page. Both bash paths pick an asset by CPU family from os.arch, copy it to appDataPath + "bash"
 * and then run shell commands. The root path does its su work on a worker thread and reports back
 * on the UI thread, where either a timed progress animation or a failure alert follows. Ads load
 * only when the Updater preference allows it and the device is online; if loading fails, a promo
 * banner is shown instead.
 */
package com.elbetia.android.bash.installer.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.d;

import com.elbetia.android.bash.installer.Config;
import com.elbetia.android.bash.installer.MainActivity;
import com.elbetia.android.bash.installer.R;
import com.elbetia.android.bash.installer.util.DeviceInfo;
import com.elbetia.android.bash.installer.utils.ConnectivityHelper;
import com.elbetia.android.bash.installer.utils.RootChecker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * A simple {@link Fragment} subclass.
 */
public class InstallFragment extends Fragment implements View.OnClickListener {
    /**
     * Every file path below is built by appending a name straight onto this string, so the
     * trailing slash is required. launchTerminal repeats the same directory without the slash in
     * PATH.
     */
    private String appDataPath = "/data/data/com.elbetia.android.bash.installer/";
    /**
     * Set in the view-creating a(). shouldShowAds reads it, so shouldShowAds must not run before
     * the view is built.
     */
    private SharedPreferences updaterPrefs;
    private NativeExpressAdView adView;
    private CardView adsCard;
    private ImageView promoBanner;


    public InstallFragment() {
    }


    @Override
    public void a(Activity activity) {
        super.a(activity);
    }


    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install, container, false);
        RelativeLayout btnInstall = view.findViewById(R.id.btnInstall);
        btnInstall.setOnClickListener(this);
        RelativeLayout btnBusyBox = view.findViewById(R.id.btnBusyBoxShell);
        btnBusyBox.setOnClickListener(this);
        RelativeLayout btnDeveloperApps = view.findViewById(R.id.btnMoreApps);
        btnDeveloperApps.setOnClickListener(this);
        RelativeLayout btnSupport = view.findViewById(R.id.btnSupport);
        btnSupport.setOnClickListener(this);
        RelativeLayout btnDonation = view.findViewById(R.id.btnDonation);
        btnDonation.setOnClickListener(this);
        // The private "Updater" file holds the "showAds" entry that decides below whether ads are
        // requested.
        updaterPrefs = h().getSharedPreferences("Updater",Context.MODE_PRIVATE);
        adView = view.findViewById(R.id.nativeAdView);
        adsCard = view.findViewById(R.id.adsView);
        promoBanner = view.findViewById(R.id.buy_promo_banner);


        promoBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMarketPage(Config.proPackage);
            }
        });

        if(shouldShowAds())
        loadAds();

        return view;
    }


    private boolean shouldShowAds(){
        // A missing key counts as "Yes". The match is exact and case-sensitive, so a stored "yes"
        // or "No" both turn ads off.
        String showAds = updaterPrefs.getString("showAds", "Yes");

        if(showAds.equals("Yes"))
            return true;

        else
            return false;
    }
    private void onMoreAppsClicked() {
        openDeveloperPage();
    }


    /**
     * Maps the first three letters of os.arch, upper-cased, to a family. "armv7l" gives "ARM" and
     * so "ARM", "mips" gives "MIP" and so "MIPS", and "i686" gives "I68" and so "X86". Any other
     * prefix, for example "AAR" from "aarch64" or "X86" from "x86_64", returns the empty string.
     */
    private String getCpuArchitecture() {

        String chip = "";
        String s = System.getProperty("os.arch").substring(0, 3).toUpperCase();

        if (s.equals("ARM")) {
            chip = "ARM";
        } else if (s.equals("MIP")) {
            chip = "MIPS";

        } else if (s.equals("I68")) {
            chip = "X86";
        }

        return chip;
    }

    /**
     * Copy data stream.
     */
    private void copyStream(InputStream input, OutputStream output) throws IOException {
        // Reads up to 1024 bytes at a time until read returns -1. Only the count actually read is
        // written, so a short last chunk is not padded. Neither stream is closed here; the callers
        // close both.
        byte[] buffer = new byte[1024];
        int bytesRead;
        while (true) {
            bytesRead = input.read(buffer);
            if (bytesRead == -1) break;
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Runs the no-root path: it copies the matching asset to appDataPath + "bash", marks the
     * directory and the file executable with a plain /system/bin/sh, then hands off to
     * launchTerminal. It blocks in waitFor on whatever thread calls it, which is the click thread
     * when reached from onClick.
     */
    public void nobox() throws InterruptedException {
        String arc = "";

        // getCpuArchitecture is called once per check. When no family matches, arc stays empty.
        if (getCpuArchitecture().equals("ARM")) {
            arc = "bashARM";
        } else if (getCpuArchitecture().equals("MIPS")) {
            arc = "bashMIPS";
        }
        if (getCpuArchitecture().equals("X86")) {
            arc = "bashX86";
        }

        // A copy failure, as on a CPU with no bash among the assets, is shown and ends the run.
        try {
            InputStream is = h().getAssets().open(arc);
            OutputStream out = new FileOutputStream(appDataPath + "bash");

            copyStream(is, out);
            is.close();
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            d alertDialog = new d(h(), 1);
            alertDialog.a(a(R.string.operation_unsuccessful))
                    .b(a(R.string.unpack_unsuccessful_text))
                    .show();
            return;
        }

        try {
            // A plain shell is enough here, because both paths are inside the app's own data
            // directory.
            Process process = Runtime.getRuntime().exec("/system/bin/sh");
            DataOutputStream opt = new DataOutputStream(process.getOutputStream());

            // The directory is made executable as well as the file, because launchTerminal's
            // command cds into that directory and runs ./bash from there.
            opt.writeBytes("chmod 0755 " + appDataPath + "; chmod 0755 " + appDataPath + "bash;" + "\n");
            // exit ends the shell after its single command, so the read loop below reaches
            // end-of-stream and waitFor can return.
            opt.writeBytes("exit\n");
            opt.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            int read;

            // Output is drained before waitFor so the shell cannot stall writing into a full pipe.
            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();

            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached even if the chmod failed.
        launchTerminal();
    }


    /**
     * Sends a RUN_SCRIPT intent whose initial command cds into the data directory, adds that
     * directory to PATH, prints the bash version and then starts the binary through su -c. If
     * handing the intent to a() throws, a long toast is shown and the user is offered the store
     * page of Config.terminalPackage.
     */
    private void launchTerminal() {
        try {

            // Run the copied bash inside Android Terminal Emulator
            Intent terminalIntent = new Intent("jackpal.androidterm.RUN_SCRIPT");
            terminalIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // PATH receives the directory without its trailing slash. The steps are joined by ";",
            // so each one runs even if an earlier one fails.
            terminalIntent.putExtra("jackpal.androidterm.iInitialCommand",
                    "cd " + appDataPath + " ; PATH=$PATH:"
                            + "/data/data/com.elbetia.android.bash.installer"
                            + "; ./bash --version ./ ;   su -c ./bash ");
        
            
            a(terminalIntent);

        } catch (Exception ex) {
            Toast.makeText(
                    h().getApplicationContext(),
                    "Please Install \"Android Terminal Emulator\" for decaf mode to work!",
                    Toast.LENGTH_LONG).show();

            promptTerminalInstall(Config.terminalPackage);
        }
    }




    /**
     * Builds a SENDTO mail intent. The subject carries the app name and the "X 107" label, and the
     * body puts the given issue text before the device model and Android version from DeviceInfo.
     */
    public void imail(String body) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Apps | "+a(R.string.app_name)+" Support | X 107");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear Sam,\n\nI have the following issues: " + body + "\n\nDevice Model: " + DeviceInfo.getDeviceModel() +
                "\n\nAndroid Version: " + DeviceInfo.getAndroidVersion());
        // Intent.setData clears the type set just above, so the intent goes out with only the
        // mailto data.
        emailIntent.setData(Uri.parse("mailto:support@apps.example"));
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        a(emailIntent);
    }

    /**
     * Root install: stages the binary in the data directory, then uses su to copy it into
     * /system/xbin and delete the staged copy. Returns whether it was installed. It waits for su,
     * so it is run off the main thread.
     */
    public boolean installBash() throws InterruptedException {

        String arc = "";
        String cmd = "";


        if (getCpuArchitecture().equals("ARM")) {
            arc = "bashARM";
        } else if (getCpuArchitecture().equals("MIPS")) {
            arc = "bashMIPS";
        }
        if (getCpuArchitecture().equals("X86")) {
            arc = "bashX86";
        }

        // FileOutputStream truncates, so a copy staged earlier at the same path is overwritten.
        try {
            InputStream is = h().getAssets().open(arc);
            OutputStream out = new FileOutputStream(appDataPath + "bash");

            copyStream(is, out);
            is.close();
            out.flush();
            out.close();
        } catch (IOException e) {
            // Nothing was staged, so su is not run and the bash already installed stays.
            e.printStackTrace();
            return false;
        }

        try {
            // Ask for root first, then copy the binary into /system/xbin
            Process process = Runtime.getRuntime().exec("su");
            DataOutputStream opt = new DataOutputStream(process.getOutputStream());

            // This first session's output is drained but never compared. Only the second session
            // below decides the result.
            opt.writeBytes("echo root;" + "\n");
            opt.writeBytes("exit\n");
            opt.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            int read;

            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();

            process.waitFor();


        // The parts before the copy are separated by ";", so each runs even if an earlier one
        // fails. "done" is echoed only when the copy and the chmod succeed. The staged copy is
        // deleted whatever the outcome.
        cmd = "mount -o remount rw /; mount -o remount rw /system ; rm /sbin/bash ; rm /system/xbin/bash ; cat " + appDataPath + "bash > /system/xbin/bash && chmod 775 /system/xbin/bash && echo done ;  rm " + appDataPath + "bash";

            // The second su session runs cmd as a single line, then exit, and its standard output
            // is collected in full before waitFor.
            Process process1 = Runtime.getRuntime().exec("su");
            DataOutputStream opt1 = new DataOutputStream(process1.getOutputStream());
            opt1.writeBytes(cmd + "\n");

            opt1.writeBytes("exit\n");
            opt1.flush();
            BufferedReader reader1 = new BufferedReader(new InputStreamReader(process1.getInputStream()));
            char[] buffer1 = new char[4096];
            StringBuffer output1 = new StringBuffer();
            int read1;

            while ((read1 = reader1.read(buffer1)) > 0) {
                output1.append(buffer1, 0, read1);
            }
            reader1.close();

            process1.waitFor();

            // Returns true only when the whole trimmed standard output is exactly "done". For
            // example, "done" with surrounding newlines passes, but any other text printed to
            // standard output alongside it makes the result false even if the copy worked.
            return output1.toString().trim().equals("done");
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    //Function to install bash
    public void installx() {

        // Type 3 confirmation dialog. Its cancel button closes it. Its confirm button calls a() on
        // it and then, on a rooted device, shows a type 5 progress dialog and runs installBash on
        // a worker thread. Only when installBash returns true does the timed animation start,
        // ending in a success dialog and then a donation dialog.
        final d confirmAlertDialog = new d(h(), 3);
        confirmAlertDialog.a(this.h().getResources().getString(R.string.title_confirm_install_dialog))
                .b(this.h().getResources().getString(R.string.message_confirm_install_dialog))
                .c(this.h().getResources().getString(android.R.string.no))
                .d(this.h().getResources().getString(android.R.string.yes))
                .a(true)

                .a(new d.a_2() {
                    @Override
                    public void a(d sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                    }
                })
                .b(new d.a_2() {
                    @Override
                    public void a(d sDialog) {
                        sDialog.a();
                        // Root is checked on the main thread before any su call. An unrooted
                        // device gets the failure alert at once, and nothing is copied.
                        if (RootChecker.isRooted(h())) {
                            final d progressDialog = new d(h(), 5)
                                    .a("Installing bash..");
                            progressDialog.show();
                            progressDialog.setCancelable(false);
                            // 3500 ms with a 700 ms interval gives about five ticks. The animation
                            // is timed, and starts once the install has succeeded.
                            final CountDownTimer progress = new CountDownTimer(3500, 700) {
                                // step starts at 0 and grows on each tick, choosing the label and
                                // colour. A CountDownTimer ticks as soon as it starts, so steps 0
                                // to 4 show the five labels in order, and any later tick matches
                                // no case.
                                int step = 0;

                                public void onTick(long millisUntilFinished) {
                                    // you can change the progress bar color by ProgressHelper every 700 millis
                                    switch (step++) {
                                        case 0:
                                            progressDialog.a("Checking system..").b()
                                                    .a(i().getColor(R.color.blue_btn_bg_color));
                                            break;
                                        case 1:
                                            progressDialog.a("Unpacking assets..").b()
                                                    .a(i().getColor(R.color.material_deep_teal_50));
                                            break;
                                        case 2:
                                            progressDialog.a("Mounting system..").b()
                                                    .a(i().getColor(R.color.success_stroke_color));
                                            break;
                                        case 3:
                                            progressDialog.a("Copying files..").b()
                                                    .a(i().getColor(R.color.warning_stroke_color));
                                            break;
                                        case 4:
                                            progressDialog.a("Finishing install..").b()
                                                    .a(i().getColor(R.color.material_deep_teal_20));
                                            break;
                                    }
                                }

                                public void onFinish() {
                                    step = -1;
                                    // The progress dialog itself is turned into the success
                                    // dialog: its title, text and button are replaced, and
                                    // confirming it opens the donation dialog. Both of the
                                    // donation dialog's buttons simply close it.
                                    progressDialog.a(InstallFragment.this.a(R.string.install_successful))
                                            .b(InstallFragment.this.a(R.string.install_success_text))
                                            .d(InstallFragment.this.a(android.R.string.ok))
                                            .b(new d.a_2() {
                                                @Override
                                                public void a(final d sDialog) {
                                                    sDialog.a();

                                                    final d donateDialog = new d(h(), 4);

                                                    donateDialog.a(h().getResources().getString(R.string.please_donate))
                                                            .a(h().getResources().getDrawable(R.drawable.bash))
                                                            .b(h().getResources().getString(R.string.message_after_install_conversion))
                                                            .c(h().getResources().getString(android.R.string.cancel))
                                                            .d(h().getResources().getString(android.R.string.ok))
                                                            .a(true)
                                                            .a(new d.a_2() {
                                                                @Override
                                                                public void a(d sweetAlertDialog) {
                                                                    sweetAlertDialog.cancel();
                                                                }
                                                            })
                                                            .b(new d.a_2() {
                                                                @Override
                                                                public void a(d sDialog) {
                                                                    sDialog.a();
                                                                }
                                                            })
                                                            .show();
                                                }
                                            }).a(2);

                                }
                            };
                            // The activity is taken on the main thread before the worker starts.
                            // The worker's UI hop and the failure alert then use it instead of
                            // calling h() from the background.
                            final Activity activity = h();
                            // su waits until the user grants root, so the install runs off the
                            // main thread and its outcome is shown back on it.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    boolean installed = false;
                                    try {
                                        // An InterruptedException leaves installed false, so it is
                                        // reported as a failed install.
                                        installed = installBash();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    final boolean done = installed;
                                    // The timer start and every dialog change are posted back to
                                    // the UI thread, because this code runs on the worker.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (done) {
                                                progress.start();
                                            } else {
                                                progressDialog.dismiss();
                                                d alertDialog = new d(activity, 1);
                                                alertDialog.a(InstallFragment.this.a(R.string.operation_unsuccessful))
                                                        .b(InstallFragment.this.a(R.string.operation_unsuccessful_text))
                                                        .show();
                                            }
                                        }
                                    });
                                }
                            }).start();

                        } else {
                            d alertDialog = new d(h(), 1);
                            alertDialog.a(InstallFragment.this.a(R.string.operation_unsuccessful))
                                    .b(InstallFragment.this.a(R.string.operation_unsuccessful_text))
                                    .show();
                        }
                    }

                })
                .show();


    }

    /**
     * Casts h() to MainActivity, so a ClassCastException follows if it returns any other type. The
     * two purchase buttons differ only in their SKU.
     */
    public void donateLarge() {
        ((MainActivity)h()).getNavigator().openPurchaseSku(Config.skuBax499);
    }


    public void openSupportPurchase() {
        ((MainActivity)h()).getNavigator().openPurchaseSku(Config.skuBax199Alt);

    }

    @Override
    public void onClick(View button) {

        // Dispatches by view id, and ids that are not listed do nothing. The promo banner has its
        // own listener and never reaches this method.
        switch (button.getId()) {
            case R.id.btnMoreApps:
                onMoreAppsClicked();
                break;
            case R.id.btnInstall:
                installx();
                break;
            case R.id.btnDonation:
                donateLarge();
                break;
            case R.id.btnSupport:
                openSupportPurchase();
                break;
            case R.id.btnBusyBoxShell:
                try {
                    // nobox, including its wait for the shell, runs on the click thread. An
                    // InterruptedException from it is only logged.
                    nobox();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Nothing is requested while offline, and the card, ad view and banner are left as they are.
     * On success the banner is hidden and the card and ad are shown. On failure the card is hidden
     * and the banner is shown, so only one of them takes the space.
     */
    private void loadAds(){
        if (ConnectivityHelper.isConnected(h())){

            final AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);


            adView.setAdListener(new AdListener() {
                                     @Override
                                     public void onAdClosed() {
                                         super.onAdClosed();
                                     }

                                     @Override
                                     public void onAdFailedToLoad(int errorCode) {
                                         adsCard.setVisibility(View.GONE);
                                         promoBanner.setVisibility(View.VISIBLE);
                                         super.onAdFailedToLoad(errorCode);
                                     }

                                     @Override
                                     public void onAdOpened() {
                                         super.onAdOpened();
                                     }

                                     @Override
                                     public void onAdLoaded() {
                                         super.onAdLoaded();
                                         promoBanner.setVisibility(View.GONE);
                                         adView.setVisibility(View.VISIBLE);
                                         adsCard.setVisibility(View.VISIBLE);

                                     }

                                     @Override
                                     public void onAdLeftApplication() {
                                         super.onAdLeftApplication();
                                     }
                                 }
            );
        }

    }
    /**
     * Builds only a market: intent for the given package, with no web fallback.
     */
    private void openMarketPage(String packageName) {
        a(new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=" + packageName)));
    }


    /**
     * Tries the market: developer page first. If a() throws, it repeats the request with the web
     * address for the same id.
     */
    private void openDeveloperPage(){

        try {
            a(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=" + "YOUR_DEVELOPER_ID")));
        } catch (Exception anfe) {
            a(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=" + "YOUR_DEVELOPER_ID")));
        }
    }



    //Function to prompt installation of Android Terminal
    public void promptTerminalInstall(final String packageName) {
        // Yes opens the store page for packageName and dismisses the dialog. No only dismisses it.
        // launchTerminal calls this with Config.terminalPackage.
        android.support.v7.app.d alertDialog = new android.support.v7.app.d.a_2(h()).b();

        alertDialog.setTitle("Install Terminal");
        alertDialog.a("Do you want to open the Terminal app in Play store?");
         alertDialog.a(DialogInterface.BUTTON_POSITIVE,"Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openMarketPage(packageName);
                dialog.dismiss();
            }
        });
        alertDialog.a(DialogInterface.BUTTON_NEGATIVE,"No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        alertDialog.show();
    }

}
