/*
 * Computes a request signature for the web view. execute builds a PndSignature from the injected
 * PNDSign, the url string and the deserialized params object. It asks that signature for a request
 * token and passes it to the callback as a small JSON-like string. pndSign is filled in an
 * instance initializer, which runs before the constructor body.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.utils.PndSignature;
import com.ixvatia.utils.PndSignatureKt;
import com.panda.signapp.PNDSign;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class Sign extends FsWebViewMethod{
    @Inject
    PNDSign pndSign;

    {
        App.getAppComponent().inject(this);
    }

    public Sign() {
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            String url = params.optString("url");
            // getJSONObject throws when params is absent or not an object. The catch then prints
            // the stack trace and the callback is never called.
            JSONObject payload = params.getJSONObject("params");
            PndSignature signature = new PndSignature(
                    pndSign,
                    url,
                    null,
                    PndSignatureKt.deserialize(payload),
                    null,
                    false
            );

            String sig = signature.calculateRequestToken();
            if(callback != null) callback.call(String.format("{ 'token': '%s' }", sig));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
