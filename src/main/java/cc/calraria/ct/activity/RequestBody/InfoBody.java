/*
 * Builds OkHttp form-encoded request bodies for the news app's server calls: category listing,
 * emotion reactions, voting, member and visitor comments and replies, sharing and favourites. Each
 * static method creates a fresh FormBody with fixed keys, in the order shown in the query-string
 * template above it. The comment, vote and emotion builders fill the device fields themselves: the
 * UUID from MyApp, the literal "android", the app version name and Build.VERSION.RELEASE. The
 * SharedVO and MyKeepVO builders instead copy every value from the object passed in. No state is
 * kept between calls; the JSON MediaType constant is not used by any builder here.
 */
package cc.calraria.ct.activity.RequestBody;

import android.os.Build;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.VO2.MyKeepVO;
import cc.calraria.ct.activity.VO2.SharedVO;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InfoBody {
    /**
     * Parsed once and shared. The bodies built in this class are form-encoded, so callers sending
     * JSON must pair this type with their own body.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /*
     * 分類資訊:
     *   type=android&uuid=uuid&cy=TW&time=time&n=n&cat=cat
     * */
    public static RequestBody getBody(String uuid,
                                      String time,
                                      String n,
                                      String cat) {


        // TextUtils.isEmpty treats null and "" alike, so a null uuid is sent as an empty value;
        // time, n and cat are passed to add unchecked.
        if (TextUtils.isEmpty(uuid))
            uuid = "";

        FormBody fb = new FormBody.Builder()
                .add("type", "android")
                .add("uuid", uuid)
                .add("cy", "TW")
                .add("time", time)
                .add("n", n)
                .add("cat", cat)
                .build();

        return fb;
    }


    /*
     * 文章感動:
     *   newsId=newsId&uuid=uuid&cmt=cmt&type=android&version=version&osVer=osVer
     * */
    public static RequestBody getBody_Emotion(String newsId,
                                              String cmt) {

        // The caller supplies only the article id and the cmt value; uuid, version and osVer are
        // read from app and OS state at the moment the body is built.
        FormBody fb = new FormBody.Builder()
                .add("newsId", newsId)
                .add("uuid", MyApp.getUUID())
                .add("cmt", cmt)
                .add("type", "android")
                .add("version", MyApp.getAppVersionName())
                .add("osVer", Build.VERSION.RELEASE)
                .build();

        return fb;
    }


    /*
     * 投票:
     *   uuid=uuid&id=id&optionId=optionId&type=android&version=version&osVer=osVer
     * */
    public static RequestBody getBody_Voting(String id,
                                             String optionId) {

        FormBody fb = new FormBody.Builder()
                .add("uuid", MyApp.getUUID())
                .add("id", id)
                .add("optionId", optionId)
                .add("type", "android")
                .add("version", MyApp.getAppVersionName())
                .add("osVer", Build.VERSION.RELEASE)
                .build();

        return fb;
    }


    /*
     * 用戶送留言:
     *   newsId=newsId&memberId=memberId&content=content&uuid=uuid&type=android&version=version&osVer=osVer
     * */
    public static RequestBody getBody_Comment(String newsId,
                                              String sn,
                                              String content) {

        // memberId is read from the LoginManager singleton when the body is built, so it reflects
        // whichever member is logged in at that time.
        FormBody fb = new FormBody.Builder()
                .add("newsId", newsId)
                .add("memberId", LoginManager.getInstance().getMemberId())
                .add("content", content)
                .add("uuid", MyApp.getUUID())
                .add("type", "android")
                .add("version", MyApp.getAppVersionName())
                .add("osVer", Build.VERSION.RELEASE)
                .build();

        return fb;
    }


    /*
     * visitor 用戶送留言:
     *   newsId=newsId&ownerName=ownerName&content=content&uuid=uuid&type=android&version=version&osVer=osVer
     * */
    public static RequestBody getVistorSendCommentRequestBody(String newsId,
                                                              String ownerName,
                                                              String content) {

        // Visitor variant: it sends a free-text ownerName in place of memberId and never touches
        // LoginManager.
        FormBody fb = new FormBody.Builder()
                .add("newsId", newsId)
                .add("ownerName", ownerName)
                .add("content", content)
                .add("uuid", MyApp.getUUID())
                .add("type", "android")
                .add("version", MyApp.getAppVersionName())
                .add("osVer", Build.VERSION.RELEASE)
                .build();

        return fb;
    }


    /*
     * 用戶送二次留言:
     *   newsId=newsId&memberId=memberId&parentCommentId=parentCommentId&content=content&uuid=uuid&type=android&version=version&osVer=osVer
     * */
    public static RequestBody getBody_SubComment(String newsId,
                                                 String sn,
                                                 String parentCommentId,
                                                 String content) {

        // Same fields as getBody_Comment plus parentCommentId, which names the existing comment
        // this reply attaches to.
        FormBody fb = new FormBody.Builder()
                .add("newsId", newsId)
                .add("memberId", LoginManager.getInstance().getMemberId())
                .add("parentCommentId", parentCommentId)
                .add("content", content)
                .add("uuid", MyApp.getUUID())
                .add("type", "android")
                .add("version", MyApp.getAppVersionName())
                .add("osVer", Build.VERSION.RELEASE)
                .build();

        return fb;
    }


    /*
    * visitor 用戶送二次留言:
    *   newsId=newsId&ownerName=ownerName&parentCommentId=parentCommentId&content=content&uuid=uuid&type=android&version=version&osVer=osVer
    * */
    public static RequestBody getVistorSubCommentRequestBody(String newsId,
                                                             String ownerName,
                                                             String parentCommentId,
                                                             String content) {

        // Visitor reply: ownerName stands in for memberId, together with the parentCommentId of
        // the comment being answered.
        FormBody fb = new FormBody.Builder()
                .add("newsId", newsId)
                .add("ownerName", ownerName)
                .add("parentCommentId", parentCommentId)
                .add("content", content)
                .add("uuid", MyApp.getUUID())
                .add("type", "android")
                .add("version", MyApp.getAppVersionName())
                .add("osVer", Build.VERSION.RELEASE)
                .build();

        return fb;
    }




    /*
     * 分享送留言:
     *   uuid=uuid&memberId=memberId&type=type&version=version&osVer=osVer&newsId=newsId&cmt=cmt
     * */
    public static RequestBody getSharedRequestBody(SharedVO vo) {

        // Every field comes from the SharedVO, including type, version and osVer, so the caller
        // must fill them; nothing is read from MyApp or Build here.
        FormBody fb = new FormBody.Builder()
                .add("uuid", vo.getUuid())
                .add("memberId", vo.getMemberId())
                .add("type", vo.getType())
                .add("version", vo.getVersion())
                .add("osVer", vo.getOsVer())
                .add("newsId", vo.getNewsId())
                .add("cmt", vo.getCmt())
                .build();

        return fb;
    }


    /*
    * 收藏:
    *   uuid=uuid&memberId=memberId&type=type&version=version&osVer=osVer&newsId=newsId&act=act
    * */
    public static RequestBody getMyKeepRequestBody(MyKeepVO vo) {

        // Mirrors getSharedRequestBody with MyKeepVO, sending act where the share body sends cmt.
        FormBody fb = new FormBody.Builder()
                .add("uuid", vo.getUuid())
                .add("memberId", vo.getMemberId())
                .add("type", vo.getType())
                .add("version", vo.getVersion())
                .add("osVer", vo.getOsVer())
                .add("newsId", vo.getNewsId())
                .add("act", vo.getAct())
                .build();

        return fb;
    }



}
