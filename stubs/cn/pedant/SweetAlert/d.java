package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the SweetAlert dialog: types 1 error, 2 success, 3 warning, 4 custom image and
 * 5 progress. Its views are built in code: an icon (a coloured disc for the type, or the custom
 * image), the progress bar, the title, the content and the cancel and confirm buttons.
 */
public class d extends Dialog {

    /** Click callback of the cancel and confirm buttons. */
    public interface a_2 {
        void a(d dialog);
    }

    private static final int[] TYPE_COLORS = {0, 0xFFE53935, 0xFF43A047, 0xFFFB8C00};

    private final ImageView icon;
    private final ProgressBar progressBar;
    private final TextView titleText;
    private final TextView contentText;
    private final Button cancelButton;
    private final Button confirmButton;
    private final c progressHelper;
    private Drawable customImage;
    private int type;
    private a_2 cancelListener;
    private a_2 confirmListener;

    public d(Context context, int alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(48, 48, 48, 48);
        icon = new ImageView(context);
        layout.addView(icon, new LinearLayout.LayoutParams(160, 160));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar);
        progressHelper = new c(progressBar);
        titleText = new TextView(context);
        titleText.setTextSize(22);
        layout.addView(titleText);
        contentText = new TextView(context);
        contentText.setVisibility(View.GONE);
        layout.addView(contentText);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.a(this);
            } else {
                cancel();
            }
        });
        buttons.addView(cancelButton);
        confirmButton = new Button(context);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.a(this);
            } else {
                a();
            }
        });
        buttons.addView(confirmButton);
        layout.addView(buttons);
        setContentView(layout);
        a(alertType);
    }

    /** Changes the type: the icon, or the progress bar for type 5, follows it. */
    public void a(int alertType) {
        type = alertType;
        boolean progress = type == 5;
        progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(progress ? View.GONE : View.VISIBLE);
        if (type == 4) {
            icon.setImageDrawable(customImage);
        } else if (type >= 1 && type <= 3) {
            ShapeDrawable disc = new ShapeDrawable(new OvalShape());
            disc.getPaint().setColor(TYPE_COLORS[type]);
            disc.setIntrinsicWidth(160);
            disc.setIntrinsicHeight(160);
            icon.setImageDrawable(disc);
        }
        icon.setVisibility(type >= 1 && type <= 4 ? View.VISIBLE : View.GONE);
    }

    /** Title */
    public d a(String title) {
        titleText.setText(title);
        return this;
    }

    /** Content text */
    public d b(String content) {
        contentText.setText(content);
        contentText.setVisibility(content == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Cancel button text */
    public d c(String text) {
        cancelButton.setText(text);
        return this;
    }

    /** Confirm button text */
    public d d(String text) {
        confirmButton.setText(text);
        return this;
    }

    /** Shows or hides the cancel button. */
    public d a(boolean showCancel) {
        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Cancel click listener */
    public d a(a_2 listener) {
        cancelListener = listener;
        return this;
    }

    /** Confirm click listener */
    public d b(a_2 listener) {
        confirmListener = listener;
        return this;
    }

    /** Custom image, shown by type 4. */
    public d a(Drawable image) {
        customImage = image;
        a(type);
        return this;
    }

    /** The progress bar's helper. */
    public c b() {
        return progressHelper;
    }

    /** dismiss */
    public void a() {
        dismiss();
    }
}
