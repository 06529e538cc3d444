/*
 * Replies with the selected gender from RegistrationManager and the device id from PNDTracker.
 */
package com.ixvatia.fsWebView.methods;

import cloud.itpub.api.PNDTracker;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.RegistrationManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Возвращает пол и device_id
 */

public class GetRegistrationParams extends FsWebViewMethod {

    @Inject
    RegistrationManager mRegistrationManager;

    public GetRegistrationParams() {
        // Fields are injected in the constructor, so mRegistrationManager is set before execute
        // runs.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity context, JSONObject data, Callback callback) {
        // No callback means no reply and no lookup.
        if (callback != null) {
            // With gender g and id i, the reply is {sex: 'g',device_id: 'i'}; %s prints a null
            // value as null.
            String responseBody = String.format(
                    "{sex: '%s',device_id: '%s'}",
                    mRegistrationManager.getSelectedGender(),
                    PNDTracker.getInstance().getDeviceId()
            );
            callback.call(responseBody);
        }
    }

    @Override
    public void execute(FsWebActivity context, JSONArray data, Callback callback) {

    }
}
