package com.bx.bx_brand.util;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric uses this in place of MyApplication: Fresco's native loader has no library folder
 * on this host, so it is put in test mode first.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        // Must come before super.onCreate so the loader is in test mode first.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
