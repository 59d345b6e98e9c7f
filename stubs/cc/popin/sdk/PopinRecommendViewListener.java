// Stand-in for the popIn recommendation SDK (cc.popin.sdk.PopinRecommendViewListener), which no
// registry here serves; the SDK's view classes are in the tree.
package cc.popin.sdk;

public interface PopinRecommendViewListener {

    void onClickRecommendContent(String url);

    void onPopinRecommendLoadFinished(String url, PopinRecommendView.PopinStatus status);

    void onPopinRecommendSizeChanged(int width, int height);
}
