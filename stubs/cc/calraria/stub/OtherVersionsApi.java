/*
 * Serves the app's account, keyword-following and video-list calls from JSON files and two static
 * maps that requests share, with the handlers that change them synchronized on the class. Members
 * load lazily from members.json into a map keyed by account on first use; new ones get ids from
 * "m" plus 1001 plus the current member count, and lookups by id scan that map in order. Keyword
 * POST and PUT append only words the device does not already follow. Video answers filter
 * ListsApi's articles to type "2" and either group them by category for the home page or page them
 * by creation time.
 */
package cc.calraria.stub;

import cc.calraria.stub.NewsApiServer.Request;
import cc.calraria.stub.NewsApiServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in endpoints of the screens of the app's other versions.
 *
 * The tab screens' activity score, keywords and category subscriptions; the keywords a device
 * (uuid) follows are kept in memory:
 * - POST /api/myinfo                 the activity score of myinfo.json:
 *                                    {"code":200,"data":{"uuid":...,"score":...}}
 * - GET  /api/keyinfo?uuid=          the keywords of keywords.json with the device's own keywords:
 *                                    {"code":200,"data":{"keyWeightList","keyCountList","keyUserList"}}
 * - POST /portrait/keylist/{uuid}    JSON array of keywords: adds them (PUT replaces the list,
 *                                    DELETE removes them); {"code":200}
 * - PUT  /portrait/catlist/{uuid}    JSON array of category ids; {"code":200}
 * - GET  /api/latestvideo?cat=3      the video home: a carousel of the videos of articles.json
 *                                    with a picture, then one section per category of the
 *                                    videos: {"list":[{"cat","imgNewsList","list"}, ...]}
 * - GET  /api/latestvideo?cat=&n=    the n newest videos of a category, and
 *   GET  /api/pastvideo?cat=&time=&n= those older than time, in the older lists' data as
 *                                    /api/latestnews answers
 *
 * The older member screens (login, register, account, password, photo).
 * Members start from members.json ("members"); what clients register or change is kept in
 * memory while the server runs. Answers are
 * {"code":"...","data":{memberId, account, realname, mark, reg3rd}} with the codes the screens
 * tell apart:
 * - POST /member/login           JSON {account, password}: 200, 4030101 wrong password,
 *                                4030102 no such account
 * - POST /member/register        JSON {realname, account, password}: 200, 4030201 already a member
 * - POST /member/register3rd     JSON {account, realname, email, reg3rd}: 200 (a new account the
 *                                first time)
 * - POST /member/forgotpassword  JSON {account}: 200, 4030701 no such account
 * - POST /member/updatedata      JSON {memberId[, realname, email, ...]}: 2000101 when fields were
 *                                given and stored, 2000102 when only the data was asked for,
 *                                4030301 no such member
 * - POST /member/updatepassword  JSON {memberId, spw, tpw}: 200, 9010101 empty password,
 *                                4030401 no such member, 4030402 wrong old password
 * - POST /member/uploadphoto     multipart memberId, photo: 200 (the new photo is the "photo" of
 *                                members.json), 4030301 no such member
 */
public final class OtherVersionsApi {

    private static final Map<String, JsonObject> MEMBERS = new LinkedHashMap<>();
    private static final Map<String, List<String>> KEYWORDS = new HashMap<>();

    private OtherVersionsApi() {
    }

    public static void register() {
        NewsApiServer.route(NewsApiServer.API + "/api/myinfo", OtherVersionsApi::myInfo);
        NewsApiServer.route(NewsApiServer.API + "/api/keyinfo", OtherVersionsApi::keyInfo);
        NewsApiServer.route(NewsApiServer.API + "/portrait/keylist/", OtherVersionsApi::keyList);
        NewsApiServer.route(NewsApiServer.API + "/portrait/catlist/", OtherVersionsApi::catList);
        NewsApiServer.route(NewsApiServer.API + "/api/latestvideo", request -> videos(request, Long.MAX_VALUE));
        NewsApiServer.route(NewsApiServer.API + "/api/pastvideo", request -> videos(request, ListsApi.parseLong(request.param("time", "0"))));
        String member = NewsApiServer.API + "/member/";
        NewsApiServer.route(member + "login", OtherVersionsApi::login);
        NewsApiServer.route(member + "register", OtherVersionsApi::registerMember);
        NewsApiServer.route(member + "register3rd", OtherVersionsApi::registerThirdParty);
        NewsApiServer.route(member + "forgotpassword", OtherVersionsApi::forgotPassword);
        NewsApiServer.route(member + "updatedata", OtherVersionsApi::updateData);
        NewsApiServer.route(member + "updatepassword", OtherVersionsApi::updatePassword);
        NewsApiServer.route(member + "uploadphoto", OtherVersionsApi::uploadPhoto);
    }

    private static Response code200(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        if (data != null) {
            reply.add("data", data);
        }
        return Response.json(reply.toString());
    }

    static Response myInfo(Request request) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("uuid", text(JsonParser.parseString(request.body).getAsJsonObject(), "uuid"));
        data.addProperty("score", NewsApiServer.data("myinfo.json").getAsJsonObject().get("score").getAsString());
        return code200(data);
    }

    static synchronized Response keyInfo(Request request) throws IOException {
        JsonObject data = NewsApiServer.data("keywords.json").getAsJsonObject();
        JsonArray own = new JsonArray();
        for (String keyword : KEYWORDS.getOrDefault(request.param("uuid", ""), new ArrayList<>())) {
            own.add(keyword);
        }
        data.add("keyUserList", own);
        return code200(data);
    }

    static synchronized Response keyList(Request request) {
        String uuid = request.path.substring(request.path.lastIndexOf('/') + 1);
        List<String> own = KEYWORDS.computeIfAbsent(uuid, key -> new ArrayList<>());
        List<String> sent = new ArrayList<>();
        for (JsonElement keyword : JsonParser.parseString(request.body).getAsJsonArray()) {
            sent.add(keyword.getAsString());
        }
        if (request.method.equals("PUT")) {
            own.clear();
        }
        if (request.method.equals("DELETE")) {
            own.removeAll(sent);
        } else {
            sent.removeAll(own);
            own.addAll(sent);
        }
        return code200(null);
    }

    static Response catList(Request request) {
        JsonParser.parseString(request.body).getAsJsonArray();
        return code200(null);
    }

    static boolean isVideo(JsonObject article) {
        return "2".equals(ListsApi.string(article, "type"));
    }

    static Response videos(Request request, long olderThan) throws IOException {
        String cat = request.param("cat", "");
        if (cat.equals("3")) {
            JsonArray list = new JsonArray();
            JsonObject carousel = new JsonObject();
            JsonObject home = new JsonObject();
            home.addProperty("id", "3");
            home.addProperty("name", "影音");
            carousel.add("cat", home);
            carousel.add("imgNewsList", ListsApi.newsVOs(ListsApi.select(a -> isVideo(a) && a.has("image"), 5)));
            carousel.add("list", new JsonArray());
            list.add(carousel);
            Map<String, List<JsonObject>> sections = new LinkedHashMap<>();
            for (JsonObject article : ListsApi.select(OtherVersionsApi::isVideo, Integer.MAX_VALUE)) {
                sections.computeIfAbsent(ListsApi.category(article), key -> new ArrayList<>()).add(article);
            }
            for (Map.Entry<String, List<JsonObject>> section : sections.entrySet()) {
                JsonObject info = ListsApi.categoryInfo(section.getKey());
                JsonObject category = new JsonObject();
                category.addProperty("id", section.getKey());
                category.addProperty("name", info == null ? section.getKey() : info.get("name").getAsString());
                JsonObject content = new JsonObject();
                content.add("cat", category);
                content.add("imgNewsList", new JsonArray());
                content.add("list", ListsApi.newsVOs(section.getValue()));
                list.add(content);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Response.api(data);
        }
        int n = (int) ListsApi.parseLong(request.param("n", "25"));
        List<JsonObject> page = ListsApi.select(a -> isVideo(a) && ListsApi.inCategory(a, cat) && ListsApi.created(a) < olderThan, n);
        if (page.isEmpty()) {
            return ListsApi.newsData(null, "0");
        }
        JsonObject content = new JsonObject();
        content.add("list", ListsApi.newsVOs(page));
        return ListsApi.newsData(content, String.valueOf(ListsApi.created(page.get(page.size() - 1))));
    }

    private static synchronized Map<String, JsonObject> members() throws IOException {
        if (MEMBERS.isEmpty()) {
            for (JsonElement element : NewsApiServer.data("members.json").getAsJsonObject().getAsJsonArray("members")) {
                JsonObject member = element.getAsJsonObject();
                MEMBERS.put(member.get("account").getAsString(), member);
            }
        }
        return MEMBERS;
    }

    static JsonObject byId(String memberId) throws IOException {
        for (JsonObject member : members().values()) {
            if (member.get("memberId").getAsString().equals(memberId)) {
                return member;
            }
        }
        return null;
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Response answer(String code, JsonObject member) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        if (member != null) {
            JsonObject data = new JsonObject();
            for (String field : new String[]{"memberId", "account", "realname", "mark", "reg3rd"}) {
                data.addProperty(field, text(member, field));
            }
            reply.add("data", data);
        }
        return Response.json(reply.toString());
    }

    private static JsonObject newMember(String account, String realname, String password, String reg3rd) throws IOException {
        JsonObject member = new JsonObject();
        member.addProperty("memberId", "m" + (1001 + members().size()));
        member.addProperty("account", account);
        member.addProperty("password", password);
        member.addProperty("realname", realname);
        member.addProperty("mark", "");
        member.addProperty("reg3rd", reg3rd);
        members().put(account, member);
        return member;
    }

    static synchronized Response login(Request request) throws IOException {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject member = members().get(text(body, "account"));
        if (member == null) {
            return answer("4030102", null);
        }
        return text(member, "password").equals(text(body, "password")) ? answer("200", member) : answer("4030101", null);
    }

    static synchronized Response registerMember(Request request) throws IOException {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (members().containsKey(text(body, "account"))) {
            return answer("4030201", null);
        }
        return answer("200", newMember(text(body, "account"), text(body, "realname"), text(body, "password"), ""));
    }

    static synchronized Response registerThirdParty(Request request) throws IOException {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject member = members().get(text(body, "account"));
        if (member == null) {
            member = newMember(text(body, "account"), text(body, "realname"), "", text(body, "reg3rd"));
        }
        return answer("200", member);
    }

    static synchronized Response forgotPassword(Request request) throws IOException {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        return answer(members().containsKey(text(body, "account")) ? "200" : "4030701", null);
    }

    static synchronized Response updateData(Request request) throws IOException {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject member = byId(text(body, "memberId"));
        if (member == null) {
            return answer("4030301", null);
        }
        if (body.size() == 1) {
            return answer("2000102", member);
        }
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getKey().equals("memberId") && !field.getKey().equals("password")) {
                member.add(field.getKey(), field.getValue());
            }
        }
        return answer("2000101", member);
    }

    static synchronized Response updatePassword(Request request) throws IOException {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (text(body, "spw").isEmpty() || text(body, "tpw").isEmpty()) {
            return answer("9010101", null);
        }
        JsonObject member = byId(text(body, "memberId"));
        if (member == null) {
            return answer("4030401", null);
        }
        if (!text(member, "password").equals(text(body, "spw"))) {
            return answer("4030402", null);
        }
        member.addProperty("password", text(body, "tpw"));
        return answer("200", null);
    }

    static synchronized Response uploadPhoto(Request request) throws IOException {
        Matcher memberId = Pattern.compile("name=\"memberId\"\\r?\\n(?:[^\\r\\n]*\\r?\\n)*?\\r?\\n([^\\r\\n]*)").matcher(request.body);
        JsonObject member = memberId.find() ? byId(memberId.group(1)) : null;
        if (member == null) {
            return answer("4030301", null);
        }
        member.addProperty("mark", NewsApiServer.data("members.json").getAsJsonObject().get("photo").getAsString());
        return answer("200", member);
    }
}
