/*
 * Supplies two pages to a ViewPager2, an email form at position 0 and a mobile form at position 1,
 * and records each fragment it creates so callers can look it up by position.
 */
package cc.calraria.ct.activity.fragments;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPagerAdapter extends FragmentStateAdapter {

    public final SparseArray<Fragment> fragmentMap = new SparseArray<>();

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 2; // Number of tabs
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = switch (position) {
            case 0 -> new EmailFormFragment();
            case 1 -> new MobileFormFragment();
            default -> throw new IllegalArgumentException("Invalid tab position");
        };
        // Only fragments created here are recorded. getFragment returns null for a position not
        // yet created, and a recreated page replaces the earlier entry.
        fragmentMap.put(position, fragment);
        return fragment;
    }

    public Fragment getFragment(int position) {
        return fragmentMap.get(position);
    }
}
