/*
 * Describes one dynamic link: its domain, the target link, and nested Android and iOS settings, in
 * the shape of the sample JSON above. Chained setters return this, so a description can be
 * assembled in one expression. The nested objects are stored by reference, so changing them after
 * they are set also changes what this object holds.
 */
package cc.calraria.ct.activity.vo.shortlinks;

/*
   {
 "dynamicLinkInfo": {
 "dynamicLinkDomain": "abcd.app.goo.gl",
 "link": "https://example.com",
 "androidInfo": {
 "androidPackageName": "com.example.android",
 "androidFallbackLink": "https://example.com/android"
 },
 "iosInfo": {
 "iosBundleId": "com.example.ios",
 "iosAppStoreId": "123456789",
 "iosFallbackLink": "https://example.com/ios",
 }
 }
 */

public class DynamicLinkInfoVO {
    String dynamicLinkDomain;
    String link;
    AndroidInfoVO androidInfo;
    IosInfoVO iosInfo;

    public DynamicLinkInfoVO() {
    }

    public DynamicLinkInfoVO setDynamicLinkDomain(String dynamicLinkDomain) {
        this.dynamicLinkDomain = dynamicLinkDomain;
        return this;
    }

    public DynamicLinkInfoVO setLink(String link) {
        this.link = link;
        return this;
    }

    public DynamicLinkInfoVO setAndroidInfo(AndroidInfoVO androidInfo) {
        this.androidInfo = androidInfo;
        return this;
    }

    public DynamicLinkInfoVO setIosInfo(IosInfoVO iosInfo) {
        this.iosInfo = iosInfo;
        return this;
    }
}
