/*
 * Decides what happens to each navigation routed through shouldOverrideUrlLoading. Every branch
 * returns true, so the WebView never loads the URL itself. Links starting with webviewbridge: go
 * to handleBridgeCall. Internal links whose query or fragment carry errorCode log out and restart
 * at the welcome screen, and internal links with access_token are dropped. Error pages on the app
 * origin with code 401 or 403 clear cache and history and load the credential-restore URL.
 * External links, or those marked #externalRedirect, open in an outside app. Everything else goes
 * to the activity's loadUrl. Dagger fills the three managers when the constructor calls inject.
 */
package com.ixvatia.fsWebView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.safedk.android.utils.Logger;

import java.net.HttpURLConnection;
import java.util.HashMap;

import javax.inject.Inject;

public class FsWebViewClient extends WebViewClient {

    private FsWebActivity mActivity;
    private WebView mWebView;
    private FsWebViewBridge mWebViewBridge;

    @Inject
    FsAuthManager mAuthManager;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    AnalyticsManager analyticsManager;

    public FsWebViewClient(FsWebActivity activity, WebView webView, FsWebViewBridge webViewBridge) {
        // Injection runs first so the managers are set before any navigation callback uses them.
        App.getAppComponent().inject(this);
        this.mActivity = activity;
        this.mWebView = webView;
        this.mWebViewBridge = webViewBridge;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        Uri intentUri = Uri.parse(url);
        if (url.startsWith("webviewbridge:")) {
            handleBridgeCall(url);
            return true;
        }
        HashMap<String, String> params = getParamsFromUrl(url);

        if (!isExternalUrl(intentUri) && params.containsKey("errorCode")) {
            mAuthManager.logout();
            startActivityWithSafeDkLog((Activity) mActivity,
                    new Intent(App.getContext(), WelcomeActivity.class));
            ((Activity)mActivity).finish();
            return true;
        }

        if (!isExternalUrl(intentUri) && params.containsKey("access_token")) {
            return true;
        }

        // The match is plain text on the whole URL. The default of 404 means a missing or
        // non-numeric code never takes the 401/403 branch. For example, .../error/?code=403
        // records FORBIDDEN and reloads credentials, while code=500 falls through to the checks
        // below.
        if (url.contains(routingManager.getOrigin() + "/error/")) {
            int code = 404;
            try {
                if (params.containsKey("code")) {
                    code = Integer.parseInt(params.get("code"));
                }
            } catch (NumberFormatException e) {
            }

            if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                    analyticsManager.statisticsEvent("HTTP_ERROR_CODE_FORBIDDEN", null);
                } else {
                    analyticsManager.statisticsEvent("HTTP_ERROR_CODE_UNAUTHORIZED", null);
                }
                mWebView.clearCache(true);
                mWebView.clearHistory();
                mActivity.loadUrl(mAuthManager.getUrlForRestoreCredentials());
                return true;
            }
        }

        if (isExternalUrl(intentUri) || url.contains("#externalRedirect")) {
            startExternalBrowser(url);
            return true;
        }

        mActivity.loadUrl(url);
        return true;
    }

    /**
     * A URI is internal only when it is http(s) and is one of these: an /oauth/ path on the app
     * origin, an /oauth/ path on the auth host or its subdomains, an /oauth path on a mirror-host
     * subdomain, any path on the token host or its subdomains, or any path on exactly the app
     * origin.
     */
    private boolean isExternalUrl(Uri uri) {
        if (uri == null) return true;
        String uriString = uri.toString();
        if (!uri.getScheme().equalsIgnoreCase("http") && !uri.getScheme().equalsIgnoreCase("https")) {
            return true;
        }
        // own and auth hosts are matched by the link's host and path, not by text anywhere in it
        String uriHost = String.valueOf(uri.getHost());
        String uriPath = String.valueOf(uri.getPath());
        if ((uri.getScheme() + "://" + uriHost + (uri.getPort() == -1 ? "" : ":" + uri.getPort())).equals(routingManager.getOrigin()) && uriPath.startsWith("/oauth/")) {
            return false;
        }
        // && binds tighter than ||, so this reads as (auth host and /oauth/) or (mirror subdomain
        // and /oauth).
        if ((uriHost.equals("auth-site.example") || uriHost.endsWith(".auth-site.example")) && uriPath.startsWith("/oauth/") || uriHost.endsWith(".mirror-host.example") && uriPath.startsWith("/oauth")) {
            return false;
        }
        if (uriHost.equals("token.auth-site.example") || uriHost.endsWith(".token.auth-site.example")) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return true; // Тоже возвращаем ссылку во внешний браузер.
        } else {
            uriString = scheme + "://" + host + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            return !uriString.equals(routingManager.getOrigin());
        }

    }

    /**
     * With no fragment, parameters come from the text after the first '?', and a later '?eRf=' is
     * treated as '&eRf='. For example, p?x=1?eRf=2 gives x=1 and eRf=2. With a fragment, only the
     * text after the first '#' is read and the query is ignored. A lone trailing '#' is stripped
     * first, so p?a=1# still parses its query. Pairs with no '=', more than one '=', or an empty
     * value such as a= are skipped. Later duplicates overwrite earlier ones, and nothing is
     * percent-decoded.
     */
    private HashMap<String, String> getParamsFromUrl(String queryString) {
        HashMap<String, String> params = new HashMap<>();
        if (queryString.contains("#") && queryString.indexOf("#") == queryString.length() - 1) {
            queryString = queryString.substring(0, queryString.length() - 1);
        }
        if (!queryString.contains("#")) {
            queryString = queryString.replace("?eRf=", "&eRf=");
            queryString = queryString.substring(queryString.indexOf("?") + 1);
            for (String paramPair : queryString.split("&")) {
                if (paramPair.contains("=")) {
                    String[] pair = paramPair.split("=");
                    if (pair.length == 2) {
                        params.put(pair[0], pair[1]);
                    }
                }
            }
        } else {
            queryString = queryString.substring(queryString.indexOf("#") + 1);
            for (String paramPair : queryString.split("&")) {
                if (paramPair.contains("=")) {
                    String[] pair = paramPair.split("=");
                    if (pair.length == 2) {
                        params.put(pair[0], pair[1]);
                    }
                }
            }
        }
        return params;
    }

    private void handleBridgeCall(String url) {
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW and shows a toast when none is installed.
     * Any throwable during the attempt is swallowed.
     */
    private void startExternalBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(App.getContext().getPackageManager()) != null) {
                startActivityWithSafeDkLog((Activity) mActivity, intent);
            } else {
                Toast.makeText(App.getContext(), R.string.cant_start_browser, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable ex) {
        }
    }

    /**
     * Writes a fixed SafeDK log line before starting the activity. A null intent is logged but not
     * started.
     */
    public static void startActivityWithSafeDkLog(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
