/*
 * Empty static tabChanged taking the activity first; calling it does nothing.
 */
package com.ixvatia.fsWebView;

public final class FsWebActivity$_CC {
    public static void $default$tabChanged(FsWebActivity fsWebActivity, String tabCode) {
    }
}
