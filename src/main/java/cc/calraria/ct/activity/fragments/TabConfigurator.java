package cc.calraria.ct.activity.fragments;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tabs of the read-aloud screen (ReadNewsFragment): one per category, named after it, drawn with
 * the tab view (item_read_news_tab), which shows the name at once and which ReadNewsFragment
 * colours once the tab is in the bar.
 */
public class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final ReadNewsFragment fragment;

    public TabConfigurator(ReadNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(((SubCategoryVO) fragment.cats.get(position)).getName());
        tab.setCustomView(R.layout.item_read_news_tab);
        ((TextView) tab.getCustomView().findViewById(R.id.textView)).setText(tab.getText());
    }
}
