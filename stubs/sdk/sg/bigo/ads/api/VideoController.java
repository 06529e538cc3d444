// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

/** Video playback of a native ad; the stand-in's ads have no video, so none is handed out. */
public interface VideoController {

    void mute(boolean mute);
}
