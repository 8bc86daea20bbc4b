/*
 * Builds a screen with two embedded video players and an FAQ card. Each player gets a callback
 * that loads its own fixed video id and then calls g() on it, and r() calls g() on both players
 * again. Tapping the card opens an upgrade dialog whose unlock button sends the user to the store
 * page of Config.proPackage. prefs is filled from the default shared preferences when the view is
 * built.
 */
package com.elbetia.android.bash.installer.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.d;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.elbetia.android.bash.installer.Config;
import com.elbetia.android.bash.installer.R;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;
import com.pierfrancescosoffritti.youtubeplayer.a_2;

/**
 * A simple {@link Fragment} subclass.
 */
public class AboutFragment extends Fragment {


    SharedPreferences prefs;
    CardView faqCard;
    private YouTubePlayerView youtubePlayer1;
    private YouTubePlayerView youtubePlayer2;


    public AboutFragment() {
        // Required empty public constructor
    }


    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false keeps the inflated layout out of container. The returned view is attached
        // by the caller, not here.
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(h());
        faqCard = view.findViewById(R.id.faqLayout);
        youtubePlayer1 = view.findViewById(R.id.youtube_player_view);
        youtubePlayer2 = view.findViewById(R.id.youtube_player_view2);
        // Each callback loads the given video id with 1.0F into this fragment's player, then calls
        // g() on it.
        youtubePlayer1.a(new a_2() {
            @Override
            public void a() {
                youtubePlayer1.b("x73WTEltyHU",1.0F);
                youtubePlayer1.g();
            }
        }, true);
        youtubePlayer2.a(new a_2() {
            @Override
            public void a() {
                youtubePlayer2.b("oxuRxtrO2Ag",1.0F);
                youtubePlayer2.g();
            }
        }, true);
  // The card opens the upgrade dialog, not a separate FAQ page.
  faqCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          showUpgradeDialog();
      }
  });
        return view;
    }



    /**
     * Both buttons are looked up in dialogView before it is handed to the builder, so the
     * listeners set after show() act on the views the dialog displays. The close button only
     * dismisses the dialog. The unlock button starts the store intent first and dismisses
     * afterwards.
     */
    public void showUpgradeDialog(){
        d.a_2 builder = new d.a_2(h());
        View dialogView = LayoutInflater.from(h()).inflate(R.layout.dialog_upgrade_pro, null);
        ImageButton closeDialog = dialogView.findViewById(R.id.close_dialog);
        LinearLayout buyProButton = dialogView.findViewById(R.id.unlock_pro_button);
        final d alertDialog = builder.b(dialogView).b();
        alertDialog.show();
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               alertDialog.dismiss();
            }
        });

        buyProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               openPlayStore(Config.proPackage);
               alertDialog.dismiss();
            }
        });
    }





    private void openPlayStore(String packageName) {
        try {
            h().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            h().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }



    @Override
    public void q() {
  super.q();
    }


    @Override
    public void r() {
        // Both players must already be set by the view-creating a() above before this runs.
        super.r();
        // Both players must already be set by the view-creating a() above before this runs.
        youtubePlayer1.g();
        youtubePlayer2.g();
    }

}
