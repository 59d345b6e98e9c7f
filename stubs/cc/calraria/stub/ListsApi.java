package cc.calraria.stub;

import cc.calraria.stub.NewsApiServer.Request;
import cc.calraria.stub.NewsApiServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in endpoints of the news lists, computed from the articles of articles.json (newest first)
 * and the categories of appinfo.json:
 * - GET /api/homepage                 home page: fast list, carousel, news, albums (type 7), videos (type 2),
 *                                     the activity pill (homepageActivity of articles.json)
 * - GET /api/latestnews?cat=&n=       the n newest articles of a category; past = time of the last one
 * - GET /api/pastnews?cat=&time=&n=   the n articles of a category older than time; past "0" when none
 * - GET /api/pushlist/{cat}           the pushed articles of a category (both list shapes the app reads)
 * - GET /api/articlelist?cat=&page=, /api/albumlist?cat=&categoryId=&page=, /api/hotnews?cat=&page=&limit=
 *                                     the newer article list, a page at a time (cat: id or code; an
 *                                     album's cat is its own id, and it lists its categoryId's articles)
 * - GET /api/videoalbum?cat=          the videos of a category as album entries
 * An article: id, cats (its first one is its category), type (1 news, 2 video, 6 outside link,
 * 7 album: a topic whose id is its category), title, created ("yyyy-MM-dd HH:mm", Taipei time),
 * image, push, srclink, body (paragraphs). Article ids have 14 digits and category ids 6 (the first
 * 2 the site, the first 4 the channel), as the newer article pages and analytics read them.
 */
public final class ListsApi {

    /**
     * Articles a page of the newer lists holds.
     */
    static final int PAGE_SIZE = 20;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final ZoneId TAIPEI = ZoneId.of("Asia/Taipei");

    private ListsApi() {
    }

    public static void register() {
        String api = NewsApiServer.API + "/api/";
        NewsApiServer.route(api + "homepage", ListsApi::homepage);
        NewsApiServer.route(api + "latestnews", request -> newsPage(request, Long.MAX_VALUE));
        NewsApiServer.route(api + "pastnews", request -> newsPage(request, parseLong(request.param("time", "0"))));
        NewsApiServer.route(api + "pushlist/", ListsApi::pushList);
        NewsApiServer.route(api + "articlelist", request -> articlePage(request, request.param("cat", ""), PAGE_SIZE));
        NewsApiServer.route(api + "albumlist", request -> articlePage(request, request.param("categoryId", ""), PAGE_SIZE));
        NewsApiServer.route(api + "hotnews", request -> articlePage(request, request.param("cat", ""), (int) parseLong(request.param("limit", "" + PAGE_SIZE))));
        NewsApiServer.route(api + "videoalbum", ListsApi::videoAlbum);
    }

    /**
     * The articles of articles.json, newest first.
     */
    public static List<JsonObject> articles() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : NewsApiServer.data("articles.json").getAsJsonObject().getAsJsonArray("articles")) {
            list.add(element.getAsJsonObject());
        }
        list.sort((a, b) -> Long.compare(created(b), created(a)));
        return list;
    }

    /**
     * The article with an id, or null.
     */
    public static JsonObject article(String id) throws IOException {
        for (JsonObject article : articles()) {
            if (article.get("id").getAsString().equals(id)) {
                return article;
            }
        }
        return null;
    }

    public static long created(JsonObject article) {
        return LocalDateTime.parse(article.get("created").getAsString(), TIME).atZone(TAIPEI).toInstant().toEpochMilli();
    }

    public static String category(JsonObject article) {
        return article.getAsJsonArray("cats").get(0).getAsString();
    }

    static boolean inCategory(JsonObject article, String cat) {
        for (JsonElement c : article.getAsJsonArray("cats")) {
            if (c.getAsString().equals(cat)) {
                return true;
            }
        }
        return false;
    }

    static String string(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    /**
     * Name and colour of a category: the sub-categories of appinfo.json, then the topics of
     * articles.json. Null when unknown.
     */
    static JsonObject categoryInfo(String id) throws IOException {
        for (JsonElement group : NewsApiServer.data("appinfo.json").getAsJsonObject().getAsJsonArray("catlist")) {
            JsonObject g = group.getAsJsonObject();
            if (g.has("cats")) {
                for (JsonElement cat : g.getAsJsonArray("cats")) {
                    if (cat.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return cat.getAsJsonObject();
                    }
                }
            }
        }
        for (JsonElement topic : NewsApiServer.data("articles.json").getAsJsonObject().getAsJsonArray("topics")) {
            if (topic.getAsJsonObject().get("id").getAsString().equals(id)) {
                return topic.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The id of a category given by id or by code (the headline list asks by code, e.g. politics).
     */
    static String categoryId(String idOrCode) throws IOException {
        for (JsonElement group : NewsApiServer.data("appinfo.json").getAsJsonObject().getAsJsonArray("catlist")) {
            JsonObject g = group.getAsJsonObject();
            if (g.has("cats")) {
                for (JsonElement cat : g.getAsJsonArray("cats")) {
                    if (string(cat.getAsJsonObject(), "code").equals(idOrCode)) {
                        return cat.getAsJsonObject().get("id").getAsString();
                    }
                }
            }
        }
        return idOrCode;
    }

    /**
     * An article as the older lists' NewsVO.
     */
    public static JsonObject newsVO(JsonObject article) throws IOException {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", article.get("id").getAsString());
        vo.addProperty("type", article.get("type").getAsString());
        vo.addProperty("title", article.get("title").getAsString());
        vo.addProperty("created", created(article));
        vo.add("catShowIds", article.getAsJsonArray("cats").deepCopy());
        JsonArray images = new JsonArray();
        if (article.has("image")) {
            JsonObject image = new JsonObject();
            image.addProperty("type", "png");
            image.addProperty("url", article.get("image").getAsString());
            image.addProperty("width", 160);
            image.addProperty("height", 90);
            images.add(image);
        }
        vo.add("imgContents", images);
        JsonObject info = categoryInfo(category(article));
        if (info != null) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", info.get("name").getAsString());
            tag.addProperty("color", string(info, "color"));
            vo.add("catShowTag", tag);
        }
        vo.addProperty("bVideo", "2".equals(article.get("type").getAsString()) ? 1 : 0);
        vo.addProperty("bCaptionOnPic", 0);
        if (article.has("srclink")) {
            vo.addProperty("srclink", article.get("srclink").getAsString());
            vo.addProperty("srctitle", article.get("title").getAsString());
        }
        return vo;
    }

    static JsonArray newsVOs(List<JsonObject> articles) throws IOException {
        JsonArray array = new JsonArray();
        for (JsonObject article : articles) {
            array.add(newsVO(article));
        }
        return array;
    }

    static List<JsonObject> select(Predicate<JsonObject> keep, int max) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject article : articles()) {
            if (list.size() < max && keep.test(article)) {
                list.add(article);
            }
        }
        return list;
    }

    /**
     * The older lists' data: {list: [content], past, now}; an empty list when there is no content.
     */
    static Response newsData(JsonObject content, String past) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        if (content != null) {
            list.add(content);
        }
        data.add("list", list);
        data.addProperty("past", past);
        data.addProperty("now", String.valueOf(System.currentTimeMillis()));
        return Response.api(data);
    }

    static Response homepage(Request request) throws IOException {
        JsonObject content = new JsonObject();
        JsonObject cat = new JsonObject();
        cat.addProperty("id", request.param("cat", "1"));
        content.add("cat", cat);
        content.add("fastlist", newsVOs(select(a -> "1".equals(string(a, "type")), 5)));
        JsonArray carousel = newsVOs(select(a -> "1".equals(string(a, "type")) && a.has("image"), 4));
        for (JsonElement item : carousel) {
            // the carousel writes the title over the picture
            item.getAsJsonObject().addProperty("bCaptionOnPic", 1);
        }
        content.add("imgNewsList", carousel);
        content.add("list", newsVOs(select(a -> "1".equals(string(a, "type")), 10)));
        content.add("albumlist", newsVOs(select(a -> "7".equals(string(a, "type")), 4)));
        content.add("tubelist", newsVOs(select(a -> "2".equals(string(a, "type")), 4)));
        content.add("homepageActivity", NewsApiServer.data("articles.json").getAsJsonObject().get("homepageActivity"));
        return newsData(content, "0");
    }

    /**
     * The n newest articles of the category older than the given time. The past cursor is the
     * time of the last one, or "0" when nothing is left.
     */
    static Response newsPage(Request request, long olderThan) throws IOException {
        String cat = request.param("cat", "");
        int n = (int) parseLong(request.param("n", "25"));
        List<JsonObject> page = select(a -> inCategory(a, cat) && created(a) < olderThan, n);
        if (page.isEmpty() && olderThan == Long.MAX_VALUE) {
            return newsData(null, "0");
        }
        JsonObject content = new JsonObject();
        content.add("list", newsVOs(page));
        return newsData(content, page.isEmpty() ? "0" : String.valueOf(created(page.get(page.size() - 1))));
    }

    /**
     * The pushed articles of a category, in the older lists' data and as the newer push list
     * ({list: [PushListContentVO], articleCount}) beside it, since both ask this path.
     */
    static Response pushList(Request request) throws IOException {
        String cat = request.path.substring(request.path.lastIndexOf('/') + 1);
        List<JsonObject> pushed = select(a -> a.has("push") && a.get("push").getAsBoolean() && inCategory(a, cat), Integer.MAX_VALUE);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.addProperty("message", "");
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        if (!pushed.isEmpty()) {
            JsonObject content = new JsonObject();
            content.add("list", newsVOs(pushed));
            list.add(content);
        }
        data.add("list", list);
        data.addProperty("past", "0");
        envelope.add("data", data);
        JsonArray items = new JsonArray();
        for (JsonObject article : pushed) {
            items.add(listContentVO(article));
        }
        envelope.add("list", items);
        envelope.addProperty("articleCount", pushed.size());
        return Response.json(envelope.toString());
    }

    /**
     * An article as the newer lists' ArticleListContentVO (and PushListContentVO).
     */
    public static JsonObject listContentVO(JsonObject article) throws IOException {
        JsonObject vo = new JsonObject();
        String cat = category(article);
        JsonObject info = categoryInfo(cat);
        vo.addProperty("id", article.get("id").getAsString());
        vo.addProperty("type", article.get("type").getAsString());
        vo.addProperty("title", article.get("title").getAsString());
        vo.addProperty("created", created(article));
        vo.addProperty("publishDatetime", created(article));
        vo.addProperty("publishDatetimeGMT", created(article));
        vo.addProperty("categoryID", cat);
        vo.addProperty("categoryName", info == null ? "" : info.get("name").getAsString());
        vo.addProperty("categoryEngName", info == null ? "" : string(info, "code"));
        vo.addProperty("imgUrl", string(article, "image"));
        vo.addProperty("haveVideo", "2".equals(article.get("type").getAsString()) ? 1 : 0);
        vo.addProperty("hyperLink", string(article, "srclink"));
        vo.addProperty("srctitle", "");
        JsonArray body = article.getAsJsonArray("body");
        vo.addProperty("content", body == null || body.size() == 0 ? "" : body.get(0).getAsString());
        return vo;
    }

    /**
     * A page (1 = newest) of a category's articles as NewsArticleListVO.
     */
    static Response articlePage(Request request, String catOrCode, int size) throws IOException {
        String cat = categoryId(catOrCode);
        int page = Math.max(1, (int) parseLong(request.param("page", "1")));
        List<JsonObject> all = select(a -> inCategory(a, cat), Integer.MAX_VALUE);
        JsonObject info = categoryInfo(cat);
        JsonObject data = new JsonObject();
        data.addProperty("articleCount", all.size());
        data.addProperty("categoryID", cat);
        data.addProperty("categoryName", info == null ? "" : info.get("name").getAsString());
        data.addProperty("categoryEngName", info == null ? "" : string(info, "code"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(listContentVO(all.get(i)));
        }
        data.add("list", list);
        return Response.api(data);
    }

    /**
     * The videos of a category as VideoAlbumListVO entries.
     */
    static Response videoAlbum(Request request) throws IOException {
        String cat = request.param("cat", "");
        JsonArray list = new JsonArray();
        int albumId = 1;
        for (JsonObject article : select(a -> "2".equals(string(a, "type")) && (cat.isEmpty() || inCategory(a, cat)), Integer.MAX_VALUE)) {
            JsonObject info = categoryInfo(category(article));
            JsonObject vo = new JsonObject();
            vo.addProperty("albumID", albumId++);
            vo.addProperty("title", article.get("title").getAsString());
            vo.addProperty("content", article.getAsJsonArray("body").get(0).getAsString());
            vo.addProperty("categoryID", (int) parseLong(category(article)));
            vo.addProperty("categoryCName", info == null ? "" : info.get("name").getAsString());
            vo.addProperty("categoryEngName", info == null ? "" : string(info, "code"));
            vo.addProperty("articleID", article.get("id").getAsString());
            vo.addProperty("articleUrl", string(article, "srclink"));
            vo.addProperty("location", string(article, "srclink"));
            vo.addProperty("publishDatetime", article.get("created").getAsString().replace(' ', 'T') + ":00");
            vo.addProperty("articleDate", article.get("created").getAsString().substring(0, 10));
            vo.addProperty("haveVideo", true);
            vo.addProperty("havePhoto", article.has("image"));
            vo.addProperty("imageUrl", string(article, "image"));
            list.add(vo);
        }
        return Response.api(list);
    }

    static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
