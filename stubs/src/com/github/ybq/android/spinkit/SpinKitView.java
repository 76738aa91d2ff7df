// Stand-in for the SpinKit library's SpinKitView, which the registry does not serve: a plain
// indeterminate ProgressBar, so the list screens show a spinner while they load.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
