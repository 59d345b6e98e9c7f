/*
 * Shows which sign-in providers are linked to the current Firebase user and offers the rest for
 * linking. onCreateView reads the user from the activity-scoped SharedViewModel and reveals one
 * row per linked provider (Google, Yahoo, email/password, phone). It then fills a two-column grid
 * with the providers whose rows stay hidden. Clicks on cards, the phone action and grid buttons go
 * to listener classes that receive this fragment and read its public fields, so those fields must
 * be bound before any click fires. A result with request code 1000 is treated as a Google sign-in,
 * and its ID token is linked to the current user.
 */
package cc.calraria.ct.activity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.DensityUtil;
import cc.calraria.ct.activity.Utils.GridItemDecoration;
import cc.calraria.ct.activity.Utils.ReloadCompleteListener;
import cc.calraria.ct.activity.activities.LoginActivity;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserInfo;

import java.util.ArrayList;

/**
 * Fragment to bind sign-in accounts
 */
public class MemberBindFragment extends Fragment {
    /**
     * Set from the phone provider's number in onCreateView; stays empty unless the user has a
     * "phone" provider.
     */
    public String phoneNumber = "";
    public LoginActivity loginActivity;
    public SharedViewModel viewModel;
    public ProgressBar progressBar;

    public RecyclerView recyclerView;
    public MultiLayoutDialogFragment multiLayoutDialogFragment;
    public MultiAdapter adapter;
    public ArrayList<MultiItem> items;
    public GoogleSignInOptions signInOptions;
    /**
     * Built from signInOptions in onCreateView, so it is null until the view has been created.
     */
    public GoogleSignInClient signInClient;
    /**
     * Created in onCreate; onActivityResult forwards every result to it, so it must exist before
     * any result arrives.
     */
    public CallbackManager callbackManager;

    /**
     * The attached bundle is empty; the fragment takes its state from the shared ViewModel and the
     * host activity instead.
     */
    public static MemberBindFragment newInstance() {
        final MemberBindFragment fragment = new MemberBindFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(final int requestCode,  final int resultCode,  final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1000:

                // Google sign-in result: link its credential to the current user
                final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // getResult throws ApiException when the sign-in did not succeed, for example
                    // when it was cancelled; the catch below only prints it, and nothing is
                    // linked.
                    final GoogleSignInAccount account = task.getResult(ApiException.class);
                    Log.i("email","e_mail = "+task.getResult().getEmail());
                    Log.i("email","getDisplayName = "+task.getResult().getDisplayName());
                    Log.i("email","getFamilyName = "+task.getResult().getFamilyName());
                    Log.i("email","getId = "+task.getResult().getId());
                    // Only the ID token is passed and the access token is null; the token exists
                    // because signInOptions requests one.
                    final AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);

                    try {
                        // A failure here, such as no current user, is printed and skipped; the
                        // outcome of the link itself arrives later in LinkCredentialListener.
                        viewModel.getAuth().getValue().getCurrentUser().linkWithCredential(credential)
                                .addOnCompleteListener(new LinkCredentialListener(this));
                    }catch (final Exception e) {
                        e.printStackTrace();
                    }
                } catch (final ApiException e) {
                    e.printStackTrace();
                }

                break;


            default:
                break;
        }
        // Runs for every request code, including 1000, so Facebook login results also reach the
        // callback manager.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        getArguments();
    }

    public TextView googleText;
    public TextView yahooText;
    public TextView passwordText;
    public TextView phoneText;
    public RelativeLayout googleLayout;
    public RelativeLayout yahooLayout;
    public RelativeLayout passwordLayout;
    public RelativeLayout phoneLayout;

    public MaterialCardView googleCard;
    public MaterialCardView yahooCard;
    public MaterialCardView passwordCard;
    public MaterialCardView phoneCard;
    public MaterialCardView phoneActionCard;
    /**
     * Rows in the order google, yahoo, password, phone; the single-row check and the grid loop use
     * indices into this list, and the adapter receives it too.
     */
    public ArrayList<RelativeLayout> layouts;
    @Override
    public View onCreateView(final LayoutInflater inflater,  final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_member_bind, container, false);
        googleLayout = view.findViewById(R.id.rl_online_google);
        yahooLayout = view.findViewById(R.id.rl_online_yahoo);
        passwordLayout = view.findViewById(R.id.rl_online_password);
        phoneLayout = view.findViewById(R.id.rl_online_phone);
        final RelativeLayout fblayout = view.findViewById(R.id.rl_online_facebook);
        final RelativeLayout txlayout = view.findViewById(R.id.rl_online_txWeChat);
        final RelativeLayout lnlayout = view.findViewById(R.id.rl_online_line);
        final RelativeLayout qrlayout = view.findViewById(R.id.rl_online_qrCode);

        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar= view.findViewById(R.id.progress);
        // Casts the host context, so this fragment works only inside LoginActivity; any other host
        // throws ClassCastException.
        loginActivity =(LoginActivity) requireContext();

        // Scoped to the activity, so fragments of LoginActivity that use requireActivity() share
        // this SharedViewModel instance.
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        loginActivity.getUserInfo(viewModel.getAuth().getValue().getUid());
        final FirebaseUser firebaseUser;

        firebaseUser = viewModel.getAuth().getValue().getCurrentUser();
        try {
            // Starts one server reload for each provider entry whose id is "password";
            // ReloadCompleteListener receives this fragment, the user and 2 when it finishes. An
            // exception such as a null auth value ends the loop and is only printed.
            for (final UserInfo userInfo : viewModel.getAuth().getValue().getCurrentUser().getProviderData()) {
                if (userInfo.getProviderId().equals("password")) {
                    firebaseUser.reload().addOnCompleteListener(
                            new ReloadCompleteListener(this, firebaseUser, 2));
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        googleCard = googleLayout.findViewById(R.id.materialCard_google);
        yahooCard = yahooLayout.findViewById(R.id.materialCard_yahoo);
        passwordCard = passwordLayout.findViewById(R.id.materialCard_password);
        phoneCard = phoneLayout.findViewById(R.id.materialCard_phone);
        googleText = googleLayout.findViewById(R.id.tv_online_google);
        yahooText = yahooLayout.findViewById(R.id.tv_online_yahoo);
        passwordText = passwordLayout.findViewById(R.id.tv_online_password);
        phoneText = phoneLayout.findViewById(R.id.tv_online_phone);

        phoneActionCard = phoneLayout.findViewById(R.id.card_phone_action);

        // Requests an ID token and the email, so that a later sign-in result can become a Firebase
        // credential in onActivityResult.
        signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .build();
        signInClient = GoogleSignIn.getClient(requireActivity(),signInOptions);
        try {
            // Reveals one row per linked provider; provider ids not listed here, such as
            // "facebook.com", change nothing.
            for (final UserInfo userInfo : viewModel.getAuth().getValue().getCurrentUser().getProviderData()) {
                switch (userInfo.getProviderId()) {

                    case "yahoo.com":
                        yahooLayout.setVisibility(View.VISIBLE);
                        yahooText.setText(userInfo.getEmail());
                        break;
                    case "google.com":
                        googleLayout.setVisibility(View.VISIBLE);
                        googleText.setText(userInfo.getEmail());
                        break;
                    case "password":
                        passwordLayout.setVisibility(View.VISIBLE);

                        // The password row's text is not set here; EmailStatusObserver receives
                        // this fragment and the provider info on each verification-status change,
                        // for as long as the view lifecycle lasts.
                        viewModel.getEmailVerifyStatus().observe(getViewLifecycleOwner(),
                                new EmailStatusObserver(this,userInfo, 2));

                        break;
                    case "phone":
                        phoneLayout.setVisibility(View.VISIBLE);
                        phoneText.setText(userInfo.getPhoneNumber());
                        phoneNumber = userInfo.getPhoneNumber();

                       // MemberDataObserver receives member data updates only while the view
                       // lifecycle is active, and only for users with a phone provider.
                       viewModel.getMemberData().observe(
                               getViewLifecycleOwner(),
                               new MemberDataObserver(this, 2));

                        break;
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        // Indices passed to ItemClickListener are google 0, phone 1, yahoo 2, password 3; this
        // order differs from both the layouts list and the tags below.
        googleCard.setOnClickListener(new ItemClickListener(this, 0));
        phoneCard.setOnClickListener(new ItemClickListener(this, 1));
        yahooCard.setOnClickListener(new ItemClickListener(this, 2));
        passwordCard.setOnClickListener(new ItemClickListener(this, 3));

        phoneActionCard.setOnClickListener(new PhoneCardClickListener(this));

        // Tags give each row's grid item type (google 1, yahoo 3, password 4, phone 5); the grid
        // loop reads them back by casting to int.
        googleLayout.setTag(1);
        yahooLayout.setTag(3);
        passwordLayout.setTag(4);
        phoneLayout.setTag(5);

        layouts = new ArrayList<>();
        layouts.add(googleLayout);
        layouts.add(yahooLayout);
        layouts.add(passwordLayout);
        layouts.add(phoneLayout);
        // Counts the visible rows and keeps the index of the last one. Example: with only the
        // phone row visible, sum is 1 and key is 3.
        int sum = 0;
        int key=-1;
        for (int index = 0; index< layouts.size(); index++)
        {
            if(layouts.get(index).getVisibility() == View.VISIBLE) {
                key = index;
                sum++;
            }
        }
        // with a single bound account, hide the second child of its row
        if(sum == 1)
        {
            // key is valid here because sum 1 means the loop set it; the cast requires the row's
            // first child to be a ConstraintLayout. With zero or two or more visible rows, nothing
            // is hidden.
            ConstraintLayout viewGroup =(ConstraintLayout) layouts.get(key).getChildAt(0);
            viewGroup.getChildAt(1).setVisibility(View.GONE);
        }

        // Only rows left GONE become grid items, each with its tag as the type; INVISIBLE rows are
        // neither shown nor offered. Example: with Google and phone linked, yahoo and password
        // stay GONE, so items become type 3 with the Yahoo icon and type 4 with the email icon.
        items = new ArrayList<>();
        for (int index = 0; index< layouts.size(); index++)
        {
            if(layouts.get(index).getVisibility() == View.GONE){
                switch ((int) layouts.get(index).getTag() ){
                    case 1:
                        items.add(new MultiItem(1, R.drawable.ic_icon_google));
                        break;
                    case 3:
                        items.add(new MultiItem(3, R.drawable.ic_icon_yahoo));
                        break;
                    case 4:
                        items.add(new MultiItem(4, R.drawable.ic_icon_email));
                        break;
                    case 5:
                        items.add(new MultiItem(5, R.drawable.ic_icon_phone));
                        break;

                }
            }
        }

        // The adapter gets both the items to offer and the full row list.
        adapter = new MultiAdapter(items);
        adapter.setRelativeLayouts(layouts);
        recyclerView.setAdapter(adapter);
        // Two columns; the margin and spacing are given in dp and converted to pixels for the
        // current display.
        final GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new GridItemDecoration.Builder(requireActivity())
                .margin( DensityUtil.dpToPx(requireActivity(),15.0),0)
                .horSize( DensityUtil.dpToPx(requireActivity(),20.0))
                .verSize( DensityUtil.dpToPx(requireActivity(),71.3))
                .isExistHead(false)
                .showHeadDivider(false)
                .showLastDivider(false)

                .build());
        // Registers the button ids inside grid items for child clicks; ChildClickListener receives
        // this fragment to act on them.
        adapter.addChildClickViewIds(R.id.btn_next, R.id.btn_verify_email, R.id.btn_unbind, R.id.btn_alert, R.id.btn_next_phone);
        adapter.setOnItemClickListener(new ChildClickListener(this));

        return view;
    }




    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }



}
