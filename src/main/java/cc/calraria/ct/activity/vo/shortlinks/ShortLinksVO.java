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
 }
*/

public class ShortLinksVO {
    /**
     * The sample above omits suffix. When set, it sits beside dynamicLinkInfo at the top level.
     */
    SuffixVO suffix;
    DynamicLinkInfoVO dynamicLinkInfo;

    public ShortLinksVO() {
    }

    public ShortLinksVO setDynamicLinkInfo(DynamicLinkInfoVO dynamicLinkInfo) {
        this.dynamicLinkInfo = dynamicLinkInfo;
        return this;
    }

    public ShortLinksVO setSuffix(SuffixVO suffix) {
        this.suffix = suffix;
        return this;
    }
}
