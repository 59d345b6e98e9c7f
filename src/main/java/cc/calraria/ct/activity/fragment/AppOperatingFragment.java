/*
 * Shows a single image whose drawable resource id arrives in the fragment's arguments. The id is
 * read when the view is created, not in onCreate.
 */
package cc.calraria.ct.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.calraria.melmerio.activity.R;

public class AppOperatingFragment extends Fragment {

    public static final String BUNDLE_INT_IMAGE_RESOURCE_ID = "BUNDLE_INT_IMAGE_RESOURCE_ID";

    private int imageResourceId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments must be non-null. A missing key makes getInt return 0, and that value goes
        // straight to setImageResource.
        imageResourceId = getArguments().getInt(BUNDLE_INT_IMAGE_RESOURCE_ID);
        View rootView = inflater.inflate(R.layout.fragment_app_operating, container, false);

        ImageView imageView = rootView.findViewById(R.id.imageView);
        imageView.setImageResource(imageResourceId);

        return rootView;
    }


}
