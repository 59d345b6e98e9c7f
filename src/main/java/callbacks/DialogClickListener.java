package callbacks;

import android.content.DialogInterface;

import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;

/**
 * First button of the read-aloud list's error dialogs (ReadNewsListFragment), by index:
 * 3 the list could not load (network): the fragment's own dialog handling loads the list again;
 * 6 the article to read could not load (network): loads that article again;
 * 4, 5 the article or category id is wrong: closes the dialog.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {

    public final ReadNewsListFragment fragment;
    public final int type;

    public DialogClickListener(ReadNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 3:
                fragment.onClick(dialog, which);
                break;
            case 6: {
                BundleListContentVO item = ReadNewsListFragment.mBundleListContentVOs.get(ReadNewsListFragment.position);
                fragment.loadArticle(item.getId(), item.getCategoryID());
                break;
            }
            case 4:
            case 5:
                dialog.dismiss();
                break;
        }
    }
}
