/* Part of the GroMore mediation SDK stand-in (README): what an ad request asks for. */
package com.bytedance.msdk.api;

/**
 * build() returns the builder's one slot, not a copy; of its values, only the image size is read
 * back.
 */
public class AdSlot {
    private int adStyleType;
    private int bannerSize;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private TTVideoOption videoOption;

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return this;
        }

        public Builder setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            slot.videoOption = videoOption;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
