// Stand-in for the BlurBackground library (android.alex.com.blurbackgroundlibrary.listener.OnBlurCompleteListener),
// which no registry here serves.
package android.alex.com.blurbackgroundlibrary.listener;

public interface OnBlurCompleteListener {

    void onBlurComplete();
}
