// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

/** Banner size in dp. */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
