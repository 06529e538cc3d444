/*
 * Saves the fs_photo value from the web view unparsed, as a string under key_user_photo in the
 * authorized SharedPrefs. So "false", "0", or the empty string from a missing key are stored
 * exactly as given.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetPhotoStatus extends FsWebViewMethod {

    public SetPhotoStatus() {}

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        String photoStatus = params.optString("fs_photo");
        SharedPrefs.getAuthorizedPrefs().put("key_user_photo", photoStatus);
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
