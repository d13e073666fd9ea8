/*
 * Only inflates activity_privacy; the test expects that layout's root to be a TextView showing
 * R.string.privacy_policy.
 */
package com.valrira.policy;

import android.app.Activity;
import android.os.Bundle;

import com.valrira.R;

/**
 * Shows the privacy policy text.
 */
public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
