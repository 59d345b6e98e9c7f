/*
 * iOS settings for a dynamic link. The constructor presets the App Store id and both bundle ids,
 * and chained setters add the fallback links and the custom scheme.
 */
package cc.calraria.ct.activity.vo.shortlinks;

public class IosInfoVO {
    String iosBundleId;
    String iosAppStoreId;
    String iosIpadBundleId;
    String iosCustomScheme;
    String iosFallbackLink;
    String iosIpadFallbackLink;

    private static final String APPSTORE_ID = "APP_STORE_ID";
    private static final String IOS_ID = "com.example.newsreader";

    /**
     * The iPhone and iPad bundle ids get the same constant. These three preset values have no
     * setters, so code outside this package cannot change them.
     */
    public IosInfoVO() {
        iosAppStoreId = APPSTORE_ID;
        iosBundleId = IOS_ID;
        iosIpadBundleId = IOS_ID;
    }

    public IosInfoVO setIosFallbackLink(String iosFallbackLink) {
        this.iosFallbackLink = iosFallbackLink;
        return this;
    }

    public IosInfoVO setIosCustomScheme(String iosCustomScheme) {
        this.iosCustomScheme = iosCustomScheme;
        return this;
    }

    public IosInfoVO setIosIpadFallbackLink(String iosIpadFallbackLink) {
        this.iosIpadFallbackLink = iosIpadFallbackLink;
        return this;
    }
}
