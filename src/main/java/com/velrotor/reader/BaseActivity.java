/*
 * showProgress creates an indeterminate ProgressBar on its first call and adds it, centred, to the
 * window's content frame. Later calls only change its visibility, so one bar serves the whole
 * activity.
 */
package com.velrotor.reader;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.velrotor.reader.base.BaseKtActivity;

/**
 * Activity base for screens with drawer items: adds a progress indicator over the content.
 */
public abstract class BaseActivity extends BaseKtActivity {

    private ProgressBar mProgress;

    public void showProgress(boolean show) {
        // A first call with false still creates and attaches the bar, and then hides it.
        if (mProgress == null) {
            mProgress = new ProgressBar(this);
            mProgress.setIndeterminate(true);
            ViewGroup content = findViewById(android.R.id.content);
            content.addView(mProgress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
