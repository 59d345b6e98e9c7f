/*
 * Builds the member center screen: five cards with click handlers, a bound-accounts section with a
 * hint, and a login-failed panel. onCreate reads "password" and "phone" provider ids from the
 * arguments. onCreateView compares those ids with the current Firebase user's providers to decide
 * whether the bound section and hint are shown. It also asks LoginActivity to load user info and
 * email verification status, and hands the activity's member future to MemberFutureConsumer.
 * closeLayout depends on cl_login_failed, which only onCreateView assigns.
 */
package cc.calraria.ct.activity.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ErrorRecoveryFunction;

import cc.calraria.ct.activity.Observable.ErrorLogger;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.LoginActivity;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import java.util.Objects;

public class MemberCenterFragment extends Fragment {


    /**
     * Ends up false when a provider id matches an argument id; it sets the visibility of clBind
     * and tvUnboundHint.
     */
    public boolean isbind = true;
    public String phone;

    public ConstraintLayout cl_login_failed;

    public ConstraintLayout getCl_login_failed() {
        return cl_login_failed;
    }

    public LoginActivity loginActivity;
    public SharedViewModel viewModel;

    public void setCl_login_failed(final ConstraintLayout cl_login_failed) {
        this.cl_login_failed = cl_login_failed;
    }



    /**
     * Returns a fragment without arguments, so onCreate keeps both ids empty.
     */
    public static MemberCenterFragment newInstance() {
        final MemberCenterFragment fragment = new MemberCenterFragment();
        final Bundle args = new Bundle();
        return fragment;
    }
    /**
     * Does nothing unless the panel is visible; CloseLayoutRunnable gets code 12 and runs on the
     * UI thread, so callers need not be on it.
     */
    public void closeLayout(){
        if(cl_login_failed.getVisibility() == View.VISIBLE){
            loginActivity.runOnUiThread(new CloseLayoutRunnable(this,12));

        }
    }
    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty defaults keep the equals checks in onCreateView from failing on null when no
        // arguments are given.
        phone ="";
        password ="";
        if (getArguments() != null) {

            password = getArguments().getString("password", "");
            phone = getArguments().getString("phone", "");
            Log.i("MemberCenterFragment","password = "+password);
            Log.i("MemberCenterFragment","phone = "+phone);
        }
    }

    public View firstItem;
    public View secondItem;
    public View thirdItem;
    public View fourthItem;
    public View fifthItem;

    public ConstraintLayout clBind;
    public View tvUnboundHint;
    @Override
    public View onCreateView(final LayoutInflater inflater,  final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_member_center, container, false);
        firstItem = view.findViewById(R.id.card1);
        secondItem = view.findViewById(R.id.card2);
        thirdItem = view.findViewById(R.id.card3);
        fourthItem = view.findViewById(R.id.card4);
        fifthItem = view.findViewById(R.id.card5);
        clBind = view.findViewById(R.id.cl_online);
        tvUnboundHint = view.findViewById(R.id.tv_un_bound_hint);

        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        loginActivity = (LoginActivity) requireContext();

        setCl_login_failed(cl_login_failed = view.findViewById(R.id.cl_login_failed));
        cl_login_failed.setVisibility(View.GONE);
        try {

            // requireNonNull throws when the auth value is missing; that exception and any later
            // one in this block go to ErrorLogger, and clBind and the hint keep their layout
            // visibility.
            currentUser = Objects.requireNonNull(viewModel.getAuth().getValue()).getCurrentUser();

            loginActivity.getUserInfo(viewModel.getAuth().getValue().getUid());
            loginActivity.getEmailVerificationStatusInActivity(currentUser.getUid());

            // Stops at the first provider whose id equals either argument and sets isbind false;
            // each non-matching provider before it sets isbind true. Example: with password
            // "password" and providers "firebase" then "password", isbind ends false and the
            // section and hint are shown. An empty provider list leaves isbind unchanged.
            for (final UserInfo userInfo : currentUser.getProviderData()) {
                Log.i("MemberCenterFragment"," userInfo = "+userInfo.getProviderId());
                if (password.equals(userInfo.getProviderId())){
                    isbind = false;
                    break;
                }else if (phone.equals(userInfo.getProviderId())){
                    isbind = false;
                    break;
                }else {
                    isbind =true;
                }
            }
            clBind.setVisibility(isbind ? View.GONE : View.VISIBLE);
            tvUnboundHint.setVisibility(isbind ? View.GONE : View.VISIBLE);


        }catch (final Exception e){
            ErrorLogger.logError(e, ErrorLogger.buildMessage(" user null ", e), "MemberCenterFragment", e);
        }

        // Card indices follow card1 to card5 as 0 to 4, and are set even if the block above
        // failed.
        firstItem.setOnClickListener(new CardClickListener2(this,0));

        secondItem.setOnClickListener(new CardClickListener2(this,1));
        thirdItem.setOnClickListener(new CardClickListener2(this,2));
        fourthItem.setOnClickListener(new CardClickListener2(this,3));

        fifthItem.setOnClickListener(new CardClickListener2(this,4));

        // MemberFutureConsumer receives the member result when the future completes; a failure
        // goes to ErrorRecoveryFunction with code 2.
        loginActivity.getMemberFuture().thenAccept(new MemberFutureConsumer(this))
                .exceptionally(new ErrorRecoveryFunction(2));
        return view;
    }
    public String password; // provider id passed in the arguments
    public FirebaseUser currentUser;

}
