/*
 * Starts a target activity for a result and carries a Parcelable argument object. launch()
 * forwards the stored args to launchWithArgs. That method builds an explicit Intent to
 * activityClass, puts the args under the extra key that PushProvisioningActivity reads back, and
 * starts the activity with the stored request code.
 */
package com.stripe.android.pushProvisioning;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public abstract class ActivityLauncher {
    public interface LauncherArgs extends Parcelable {
    }

    private final Activity activity;
    private final Fragment fragment;
    private final Class activityClass;
    private final int requestCode;
    private final LauncherArgs args;

    public final void launch() {
        launchWithArgs(args);
    }

    public final void launchWithArgs(LauncherArgs args) {
        Intent intent = createIntent().putExtra("extra_activity_args", args);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    protected ActivityLauncher(Fragment fragment, Class activityClass, LauncherArgs args, int requestCode) {
        // The host activity is taken from the fragment at construction; requireActivity throws if
        // the fragment is not attached yet.
        this.activity = fragment.requireActivity();
        this.fragment = fragment;
        this.activityClass = activityClass;
        this.args = args;
        this.requestCode = requestCode;
    }

    final Intent createIntent() {
        return new Intent(this.activity, this.activityClass);
    }
}
