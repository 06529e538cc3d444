// Stand-in for the Bigo Ads SDK (not served by any registry here): only the members the app calls.
package sg.bigo.ads.api;

public class BannerAdRequest {

    final String slotId;
    final AdSize[] adSizes;

    private BannerAdRequest(String slotId, AdSize[] adSizes) {
        this.slotId = slotId;
        this.adSizes = adSizes;
    }

    public static class Builder {

        private String slotId;
        private AdSize[] adSizes = new AdSize[0];

        public Builder() {
        }

        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder withAdSizes(AdSize... adSizes) {
            this.adSizes = adSizes == null ? new AdSize[0] : adSizes.clone();
            return this;
        }

        public BannerAdRequest build() {
            return new BannerAdRequest(slotId, adSizes);
        }
    }
}
