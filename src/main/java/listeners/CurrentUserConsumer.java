package listeners;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.ParagraphTitleType;
import cc.calraria.ct.activity.epoxy.adapter.NewsArticleAdapter;
import cc.calraria.ct.activity.epoxy.view.new_page.sections.AlignItemModel;
import cc.calraria.ct.activity.fragments.someClass.MemberWallMarker;

import com.airbnb.epoxy.EpoxyModel;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.function.Consumer;

/**
 * Takes the web API's member state of an article ({"MemberWall": true} for an article that only
 * members may read whole) together with the signed-in user. A free article, or a member, gets the
 * whole text and no member wall; otherwise the first paragraph fades under its mask, the rest of
 * the text is hidden and the member wall stays. The state is kept for the analytics.
 */
public class CurrentUserConsumer implements Consumer<String> {
    private final NewsArticleAdapter adapter;
    private final FirebaseUser user;

    public CurrentUserConsumer(NewsArticleAdapter adapter, FirebaseUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void accept(String response) {
        boolean memberWall = false;
        try {
            JsonObject state = JsonParser.parseString(response).getAsJsonObject();
            memberWall = state.has("MemberWall") && state.get("MemberWall").getAsBoolean();
        } catch (RuntimeException ignored) {
        }
        final boolean locked = memberWall && user == null;
        MyApp.encryptStorageHelper.saveData("memberwall", String.valueOf(memberWall));
        MyApp.encryptStorageHelper.saveData("memberwallstatus", locked ? "locked" : "open");
        adapter.activity.runOnUiThread(() -> {
            List<EpoxyModel<?>> models = adapter.getEpoxyModels();
            boolean masked = false;
            for (int i = 0; i < models.size(); i++) {
                EpoxyModel<?> model = models.get(i);
                if (model instanceof MemberWallMarker) {
                    if (!locked) {
                        model.hide();
                        adapter.notifyItemChanged(i);
                    }
                    break;
                }
                if (!locked || i == 0) {
                    continue;
                }
                if (!masked && model instanceof AlignItemModel && ((AlignItemModel) model).paragraphTitle == ParagraphTitleType.NONE) {
                    ((AlignItemModel) model).showMask = true;
                    masked = true;
                } else if (masked) {
                    model.hide();
                }
                adapter.notifyItemChanged(i);
            }
        });
    }
}
