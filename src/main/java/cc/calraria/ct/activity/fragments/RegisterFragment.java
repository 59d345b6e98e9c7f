/*
 * Registration screen inside LoginActivity. onCreateView inflates the layout and gets the
 * activity-scoped SharedViewModel. It looks up the three inputs, two cards and password toggle,
 * and takes FirebaseAuth from the Firebase app named "auth". One InputWatcher2 listens to all
 * three inputs, and updateButtonState posts RegisterRunnable in mode 1 or 2 depending on whether
 * every field has text. The register card goes to LoginClickListener, and the toggle and login
 * cards go to RegisterClickListener modes 0 and 1. RegisterRunnable mode 0 is started off the main
 * thread.
 */
package cc.calraria.ct.activity.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.LoginActivity;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.CompletableFuture;

public class RegisterFragment extends Fragment {


    public EditText emailInput, passwordInput, confirmPasswordInput;

    public MaterialCardView registerCard, loginCard;
    public LoginActivity loginActivity;
    public FirebaseAuth auth;
    public ImageView passwordToggleView;
    public boolean isRegistering = false;
    public boolean isPasswordVisible = false;
    public boolean isEmailValid = false;

    /**
     * Taken from requireActivity(), so it is shared with every fragment of the same activity that
     * asks for SharedViewModel.
     */
    public SharedViewModel sharedViewModel;
    public Bundle extras;

    public RegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty arguments bundle; it takes no parameters.
     */
    public static  RegisterFragment newInstance(){
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);


        emailInput = view.findViewById(R.id.customEmailInput);
        passwordInput = view.findViewById(R.id.customPasswordInput);
        confirmPasswordInput = view.findViewById(R.id.customConfirmPasswordInput);
        registerCard = view.findViewById(R.id.cardEnabled);
        loginCard = view.findViewById(R.id.cancelBtnCard);
        ProgressBar loading = view.findViewById(R.id.loading);
        passwordToggleView = view.findViewById(R.id.togglePasswordVisibility);
        // The host context is cast directly, so attaching this fragment to any activity other than
        // LoginActivity throws ClassCastException.
        loginActivity = (LoginActivity) requireContext();
        // FirebaseApp.getInstance throws IllegalStateException when no Firebase app named "auth"
        // has been initialized before this view is created.
        auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("auth"));
        extras = new Bundle();

        EditHelper.setIsPasswordVisible(true);

        Log.e("eieeeeeeeeeeeeee", "mAuth = " + auth.getApp().getName());

        // One watcher instance is shared by all three inputs, so it reacts to edits in any of
        // them.
        InputWatcher2 watcher = new InputWatcher2(this, 1);

        emailInput.addTextChangedListener(watcher);
        passwordInput.addTextChangedListener(watcher);
        confirmPasswordInput.addTextChangedListener(watcher);
        updateButtonState();
        registerCard.setOnClickListener(new LoginClickListener(this));
        passwordToggleView.setOnClickListener(new RegisterClickListener(this,0));
        loginCard.setOnClickListener(new RegisterClickListener(this,1));
        // runAsync runs the task on the common ForkJoinPool, not on the main thread, and its
        // result is not awaited.
        CompletableFuture.runAsync(new RegisterRunnable(this, 0));
        return view;
    }

    /**
     * Chooses mode 2 when any input is empty and mode 1 when all have text; text made only of
     * spaces counts as filled. The work goes through runOnUiThread, so this method can be called
     * from a background thread while the fragment is attached.
     */
    public final void updateButtonState() {
        if (emailInput.getText().toString().isEmpty() || passwordInput.getText().toString().isEmpty() || confirmPasswordInput.getText().toString().isEmpty()) {
            requireActivity().runOnUiThread(new RegisterRunnable(this,2));
        } else
            requireActivity().runOnUiThread(new RegisterRunnable(this,1));

    }


}
