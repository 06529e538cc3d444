/*
 * Lets web-view code drive its host screen; the bridge and client cast implementers to Activity.
 */
package com.ixvatia.fsWebView;

public interface FsWebActivity {
    void handleNoWayBack();

    void showLoader();
    void hideLoader();

    void tabChanged(String tabCode);

    void loadUrl(String url);
}
