package cn.pedant.SweetAlert;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * Stand-in for the SweetAlert dialog's progress helper: sets the colour of the dialog's progress
 * bar.
 */
public class c {

    private final ProgressBar progressBar;

    c(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /** Bar colour */
    public void a(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
