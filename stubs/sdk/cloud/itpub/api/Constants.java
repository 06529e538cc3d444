// Stand-in for the PND tracker SDK (cloud.itpub.api; not served by any registry here): only the members the app calls.
package cloud.itpub.api;

public final class Constants {
    private Constants() {
    }

    /** The tracker's back-end region: WW worldwide, RR the regional (EU) one. */
    public enum PND_API_REGION {
        WW,
        RR
    }
}
