/*
 * Robolectric test that launches the app through the launch intent resolved from the manifest. It
 * checks the first screen: a MainActivity titled 商标查询, with a LoginDialog showing for a user who
 * has no stored login.
 */
package com.bx.bx_brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bx.bx_brand.activity.MainActivity;
import com.bx.bx_brand.dialog.LoginDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does: the manifest's launcher activity, under MyApplication.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheHomeScreenAndAsksANewUserToLogIn() throws Exception {
        // Asks the package manager for the launch intent, the same one the home screen fires.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so a dialog shown during
        // start-up is already open when the assertions run.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(home instanceof MainActivity);
        assertEquals("商标查询", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
