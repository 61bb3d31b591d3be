// Stand-in for the Google+ +1 button: it shows the word +1, keeps its address and opens no sign-in.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {
    private String url;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
    }

    /**
     * This stub ignores requestCode; the real button uses it as the request code of the activity
     * it starts when tapped.
     */
    public void initialize(String url, int requestCode) {
        this.url = url;
    }
}
