// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

public interface AdLoadListener<T> {

    void onError(AdError error);

    void onAdLoaded(T ad);
}
