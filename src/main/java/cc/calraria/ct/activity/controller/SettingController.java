/*
 * Builds a settings page for a Conductor controller. onCreateView inflates the layout, binds nine
 * text views through ButterKnife and gives them a shared typeface, then wires four buttons:
 * account or login, push list, settings, and a Facebook page. The account button chooses
 * AccountActivity or LoginActivity from the LoginManager login state. The push and Facebook
 * buttons first check the network and show a dialog instead when it is down. onAttach schedules
 * the host activity's floating action button to scale out after one second, onDetach cancels that
 * pending hide, and onDestroyView releases the bindings made in onCreateView.
 */
package cc.calraria.ct.activity.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.FontManager;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.activity.AccountActivity;
import cc.calraria.ct.activity.activity.LoginActivity;
import cc.calraria.ct.activity.activity.MainControllerActivity;
import cc.calraria.ct.activity.activity.PushListActivity;
import cc.calraria.ct.activity.activity.SettingsActivity;

import com.bluelinelabs.conductor.Controller;

@Deprecated
public class SettingController extends Controller {
  /**
   * Holds the bindings made in onCreateView; onDestroyView unbinds them, and unbinding a second
   * time throws IllegalStateException.
   */
  private Unbinder unbinder = null;

  /**
   * Host activity cast in onCreateView; onAttach and the offline dialogs read this field, so
   * onCreateView must have run before them.
   */
  MainControllerActivity activity = null;
  FloatingActionButton floatingActionButton = null;
  /**
   * Delayed hide task posted on the button in onAttach, kept so onDetach can remove it before it
   * runs.
   */
  private Runnable hideFabRunnable = null;

  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.tv3)
  TextView tv3;
  @BindView(R.id.tv4)
  TextView tv4;
  @BindView(R.id.tv5)
  TextView tv5;
  @BindView(R.id.tv6)
  TextView tv6;
  @BindView(R.id.tv7)
  TextView tv7;
  @BindView(R.id.tv8)
  TextView tv8;
  @BindView(R.id.tv9)
  TextView tv9;

  @NonNull
  @Override
  protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    View view = inflater.inflate(R.layout.page_settings, container, false);

    // Binding must happen before the setTypeface calls below, which read the bound fields.
    unbinder = ButterKnife.bind(this, view);
    // The cast throws ClassCastException if this controller is hosted by any other activity type.
    activity = (MainControllerActivity) getActivity();

    tv1.setTypeface(FontManager.getTypeFace(getApplicationContext()));
    tv2.setTypeface(FontManager.getTypeFace(getApplicationContext()));
    tv3.setTypeface(FontManager.getTypeFace(getApplicationContext()));
    tv4.setTypeface(FontManager.getTypeFace(getApplicationContext()));
    tv5.setTypeface(FontManager.getTypeFace(getApplicationContext()));
    tv6.setTypeface(FontManager.getTypeFace(getApplicationContext()));
    tv7.setTypeface(FontManager.getTypeFace(getApplicationContext()));
    tv8.setTypeface(FontManager.getTypeFace(getApplicationContext()));
    tv9.setTypeface(FontManager.getTypeFace(getApplicationContext()));

    view.findViewById(R.id.member_btn).setOnClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {

          Intent intent = null;
          // Logged-in users go to their account screen, everyone else to the login screen.
          if(LoginManager.getInstance().isLogin()){
              intent = new Intent(getActivity(), AccountActivity.class);
          }else{
              intent = new Intent(getActivity(), LoginActivity.class);
          }
          startActivity(intent);

      }
    });

    view.findViewById(R.id.settings_push_btn).setOnClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // Offline, shows an info dialog with a close button and returns, so the push list is never
        // opened without a network.
        if (!DefaultApp.isNetworkAvailable()) {
          DialogUtils.popInfoDialog(activity, activity.getString(R.string.no_network_connection_title),
              activity.getString(R.string.no_network_connection_description),
              activity.getString(R.string.close), null, false).show();

          return ;
        }
        Intent intent = new Intent(getActivity(), PushListActivity.class);
        startActivity(intent);
      }
    });

    view.findViewById(R.id.settings_btn).setOnClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        startActivity(intent);
      }
    });

    view.findViewById(R.id.facebook_btn).setOnClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // Same offline guard as the push button: the dialog replaces any attempt to open the page.
        if (!DefaultApp.isNetworkAvailable()) {
          DialogUtils.popInfoDialog(activity, activity.getString(R.string.no_network_connection_title),
              activity.getString(R.string.no_network_connection_description),
              activity.getString(R.string.close), null, false).show();

          return ;
        }

        Intent intent = null;
        try {
          String url = getFacebookPageURL();
          // A null URL, which getFacebookPageURL returns when there is no activity, skips the
          // launch without any message.
          if(!TextUtils.isEmpty(url)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
          }
        } catch (ActivityNotFoundException e) {
          // If no app can handle the first URL, retries with the URL AppConfig gives for false,
          // the same one chosen when the Facebook app is not installed.
          startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse(AppConfig.getFacebookPageURL(false))));
        }
      }
    });

    return view;
  }

  @Override
  protected void onAttach(@NonNull View view) {
    super.onAttach(view);
    // Returns early when not attached to an activity; the button lookup below goes through the
    // activity field.
    if(getActivity() == null){
      return ;
    }

    floatingActionButton = activity.getFloatingActionButton();
    if(floatingActionButton != null){
      hideFabRunnable = new Runnable() {
        @Override
        public void run() {
          // Scales the button out over 200 ms, using a hardware layer only while the animation
          // runs; at the end the button is set GONE so it no longer takes space.
          AnimUtil.getIntance().scaleOutViewAnmation(floatingActionButton, 200,
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                  super.onAnimationStart(animation);
                  floatingActionButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  floatingActionButton.setLayerType(View.LAYER_TYPE_NONE, null);
                  floatingActionButton.setVisibility(View.GONE);
                }
              });
        }
      };
      // The hide fires one second after attach unless onDetach removes it first.
      floatingActionButton.postDelayed(hideFabRunnable, 1000L);
    }
  }

  /**
   * Returns AppConfig's URL for true when the com.facebook.katana package lookup succeeds, and the
   * URL for false otherwise. Any exception from the lookup, not only a missing package, selects
   * the false variant. Null is returned only when there is no activity.
   */
  public String getFacebookPageURL() {
    String FACEBOOK_URL = null;
    try {
      if(getActivity() == null){
        return null;
      }

      // throws when the Facebook app is not installed
      getActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
      FACEBOOK_URL = AppConfig.getFacebookPageURL(true);
      return FACEBOOK_URL;
    } catch (Exception e) {
      return AppConfig.getFacebookPageURL(false);
    }
  }
  @Override
  protected void onDetach(@NonNull View view) {
    // Both fields stay null if onAttach returned early or the activity had no button, so removal
    // only happens when a task was actually posted.
    if (floatingActionButton != null && hideFabRunnable != null) {
      floatingActionButton.removeCallbacks(hideFabRunnable);
    }
    super.onDetach(view);
  }

  @Override
  protected void onDestroyView(@NonNull View view) {
    // Clears the bound text views; this depends on onCreateView having set unbinder, otherwise it
    // throws NullPointerException.
    unbinder.unbind();
    super.onDestroyView(view);
  }
}
