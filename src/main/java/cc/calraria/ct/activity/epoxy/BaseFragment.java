package cc.calraria.ct.activity.epoxy;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the androidx list fragments of this package (HostNewsListFragment,
 * NewsArticleListFragment, PushNewsListFragment, VideoAlbumNewsListFragment): the host's floating
 * button, which stays null while the host has none, and the list it scrolls. The support-library
 * pages of this package use fragment.BaseFragment.
 */
public abstract class BaseFragment extends Fragment {

    public FloatingActionButton mFloatingActionButton = null;

    public abstract RecyclerView getRecyclerView();
}
