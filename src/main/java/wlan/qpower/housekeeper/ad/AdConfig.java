/*
 * Global ad settings; showBannerAd returns early while disabled is true.
 */
package wlan.qpower.housekeeper.ad;

/**
 * Ad settings. The ad service itself is not part of this build: its stand-ins finish at once.
 */
public class AdConfig {
    public static boolean disabled = false;
    public static int adType = 2;
    public static String appKey = "wlan-housekeeper";
}
