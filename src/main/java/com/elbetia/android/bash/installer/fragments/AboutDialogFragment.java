/*
 * Shows an untitled about dialog that closes on a tap outside it, fills its message from a version
 * string resource, and wires three buttons that each open a fixed web link through LinkLauncher.
 * showDialog passes activity.e() and the class's full name to a(). Each button handler opens its
 * link and then calls a() on the fragment.
 */
package com.elbetia.android.bash.installer.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.m;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.elbetia.android.bash.installer.R;
import com.elbetia.android.bash.installer.billing.util.LinkLauncher;

public class AboutDialogFragment extends m {


    private Button websiteButton;
    private Button twitterButton;
    private Button gplusButton;
    private TextView messageText;

    public AboutDialogFragment() {
    }

    public static AboutDialogFragment newInstance() {
        return new AboutDialogFragment();
    }

    /**
     * The name passed is always AboutDialogFragment's full class name, whichever instance is
     * shown.
     */
    public void showDialog(FragmentActivity activity) {
        this.a(activity.e(), AboutDialogFragment.class.getName());
    }

    @Override
    public Dialog c(Bundle savedInstanceState) {
        Dialog dialog = super.c(savedInstanceState);
        // requestFeature only works before the dialog's content is set, so the title is removed
        // here, on the freshly built dialog, before the view from the view-creating a() is
        // attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        b(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    @SuppressLint("StringFormatMatches")
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragment_dialog_about, container);
        messageText = v.findViewById(R.id.tv_message);

        // The version message takes three format arguments: the app name, the label "X 107" and
        // the number 107. The lint suppression above stops the check that compares this argument
        // list with the format specifiers.
        messageText.setText(a(R.string.about_version_message,
                a(R.string.app_name), "X 107", 107));



        gplusButton = v.findViewById(R.id.bt_gplus);
        gplusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each handler uses the clicked view's own context to open its link and then calls
                // a(). The three buttons differ only in the address they open.
                LinkLauncher.openLink(view.getContext(),
                        Uri.parse("https://community.example/communities/1000000000"));
                a();

            }
        });

        websiteButton = v.findViewById(R.id.bt_www);
        websiteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkLauncher.openLink(view.getContext(),
                        Uri.parse("https://social.example/ExampleApps"));
                a();
            }
        });

        twitterButton = v.findViewById(R.id.bt_twitter);
        twitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkLauncher.openLink(view.getContext(),
                        Uri.parse("http://microblog.example/exampledev"));
                a();
            }
        });

        return v;
    }
}
