/*
 * Each handler finds its article through ListsApi by the last path segment (cut at the first '-'
 * where the path joins id and category), reads that id's extras from pages.json on every call, and
 * builds the JSON or HTML reply. Paragraphs from the extras replace the article's own body, and
 * the image, quote and videos follow the first paragraph, so an empty body drops them. The source
 * link is srclink when present, else the site of pages.json plus id, '-' and category. news()
 * passes its cache and noCache parts to InteractApi.decorate, and share, coin and sheet posts
 * append to the synchronized CALLS list.
 */
package cc.calraria.stub;

import cc.calraria.stub.NewsApiServer.Request;
import cc.calraria.stub.NewsApiServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in endpoints of the article pages, computed from the articles of articles.json (through
 * ListsApi) and the extras of pages.json (subtitle, authors, paragraphs, quote, video link,
 * photo caption, Dailymotion video, member wall, site address):
 * - GET /api/news/{id}                   the older article (NewsVO: cache and noCache parts); an
 *                                        unknown id gives an empty list
 * - GET /api/article/{id}?cat=           the newer article (NewsArticleVO: title, subtitle, date,
 *                                        authors, contents Text/Image/Quote/Video/VideoDM/ArticleSource,
 *                                        related articles, site setting); an unknown id gives a
 *                                        Message
 * - GET /api/embedcode?id=&cat=&n=       the n-th embedded code of an article (none here: 404)
 * - POST /api/share, GET /api/coin       recorded in CALLS, answered {"code":200}
 * - GET /api/article/{id}-{cat}/app      the web API's member state of an article (app.webapi.host)
 * - GET /v2.4/?fields=share...&id=URL    the comment count of a page (app.graph.host)
 * - GET /news/{id}-{cat}                 the article's web page (its source link)
 * - POST /sheet                          the content report sheet (recorded in CALLS)
 * A PDF for the web screen is the data file files/report.pdf (/files/report.pdf).
 */
public final class ArticleApi {

    /**
     * Calls recorded: "share <body>", "coin <query>", "sheet <body>".
     */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.of("Asia/Taipei"));

    private ArticleApi() {
    }

    public static void register() {
        String api = NewsApiServer.API + "/api/";
        NewsApiServer.route(api + "news/", ArticleApi::news);
        NewsApiServer.route(api + "article/", ArticleApi::article);
        NewsApiServer.route(api + "embedcode", request -> Response.notFound());
        NewsApiServer.route(api + "share", request -> record("share " + request.body));
        NewsApiServer.route(api + "coin", request -> record("coin " + request.query));
        NewsApiServer.route("/api/article/", ArticleApi::memberState);
        NewsApiServer.route("/v2.4/", ArticleApi::commentCount);
        NewsApiServer.route("/news/", ArticleApi::page);
        NewsApiServer.route("/sheet", request -> record("sheet " + request.body));
    }

    static Response record(String call) {
        CALLS.add(call);
        JsonObject ok = new JsonObject();
        ok.addProperty("code", 200);
        ok.addProperty("message", "");
        return Response.json(ok.toString());
    }

    static JsonObject pages() throws IOException {
        return NewsApiServer.data("pages.json").getAsJsonObject();
    }

    /**
     * The article's extras from pages.json (an empty object when it has none).
     */
    static JsonObject extras(String id) throws IOException {
        JsonObject pages = pages().getAsJsonObject("pages");
        return pages.has(id) ? pages.getAsJsonObject(id) : new JsonObject();
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static JsonArray paragraphs(JsonObject article, JsonObject extras) {
        return extras.has("body") ? extras.getAsJsonArray("body") : article.getAsJsonArray("body");
    }

    static String srcLink(JsonObject article) throws IOException {
        if (article.has("srclink")) {
            return article.get("srclink").getAsString();
        }
        return pages().get("site").getAsString() + article.get("id").getAsString() + "-" + ListsApi.category(article);
    }

    /**
     * Up to three other articles of the article's category, newest first.
     */
    static List<JsonObject> related(JsonObject article) throws IOException {
        String id = article.get("id").getAsString();
        String cat = ListsApi.category(article);
        return ListsApi.select(a -> !a.get("id").getAsString().equals(id) && ListsApi.inCategory(a, cat)
                && ("1".equals(ListsApi.string(a, "type")) || "2".equals(ListsApi.string(a, "type"))), 3);
    }

    static Response news(Request request) throws IOException {
        JsonObject article = ListsApi.article(lastSegment(request.path));
        JsonArray data = new JsonArray();
        if (article != null) {
            JsonObject extras = extras(article.get("id").getAsString());
            JsonObject cache = ListsApi.newsVO(article);
            cache.addProperty("type", Integer.parseInt(article.get("type").getAsString()));
            cache.add("authors", extras.has("authors") ? extras.getAsJsonArray("authors") : new JsonArray());
            cache.addProperty("srctitle", pages().get("source").getAsString());
            cache.addProperty("srcLink", srcLink(article));
            cache.addProperty("srclinkm", srcLink(article));
            cache.add("htags", new JsonArray());
            JsonArray contents = new JsonArray();
            JsonArray body = paragraphs(article, extras);
            for (int i = 0; i < body.size(); i++) {
                contents.add(oldContent("section", body.get(i).getAsString(), null, null));
                if (i == 0 && article.has("image")) {
                    contents.add(oldContent("png", null, article.get("image").getAsString(), ListsApi.string(extras, "photoCaption")));
                }
            }
            cache.add("contents", contents);
            JsonArray rels = new JsonArray();
            for (JsonObject other : related(article)) {
                rels.add(ListsApi.newsVO(other));
            }
            cache.add("rels", rels);
            JsonObject noCache = new JsonObject();
            noCache.addProperty("srclink", srcLink(article));
            InteractApi.decorate(cache, noCache, article.get("id").getAsString(), request.query.getOrDefault("uuid", ""));
            JsonObject news = new JsonObject();
            news.add("cache", cache);
            news.add("noCache", noCache);
            data.add(news);
        }
        return Response.api(data);
    }

    static JsonObject oldContent(String type, String content, String url, String title) {
        JsonObject vo = new JsonObject();
        vo.addProperty("type", type);
        if (content != null) {
            vo.addProperty("content", content);
        }
        if (url != null) {
            vo.addProperty("url", url);
            vo.addProperty("width", 640);
            vo.addProperty("height", 360);
        }
        if (title != null) {
            vo.addProperty("title", title);
        }
        return vo;
    }

    static JsonObject content(String type, String content, String url, String title) {
        JsonObject vo = new JsonObject();
        vo.addProperty("Type", type);
        if (content != null) {
            vo.addProperty("Content", content);
        }
        if (url != null) {
            vo.addProperty("Url", url);
        }
        if (title != null) {
            vo.addProperty("Title", title);
        }
        return vo;
    }

    static Response article(Request request) throws IOException {
        JsonObject article = ListsApi.article(lastSegment(request.path));
        if (article == null) {
            JsonObject error = new JsonObject();
            error.addProperty("Message", "找不到這篇文章");
            return Response.json(error.toString());
        }
        String id = article.get("id").getAsString();
        String cat = ListsApi.category(article);
        JsonObject extras = extras(id);
        JsonObject pages = pages();
        long created = ListsApi.created(article);
        JsonObject vo = new JsonObject();
        vo.addProperty("ArticleID", Long.parseLong(id));
        vo.addProperty("Title", article.get("title").getAsString());
        vo.addProperty("SubTitle", ListsApi.string(extras, "subtitle"));
        vo.addProperty("PublishDatetime", created);
        vo.addProperty("ArticleDate", DAY.format(Instant.ofEpochMilli(created)));
        vo.addProperty("SrcName", pages.get("source").getAsString());
        JsonArray authors = new JsonArray();
        if (extras.has("authors")) {
            for (JsonElement name : extras.getAsJsonArray("authors")) {
                JsonObject author = new JsonObject();
                author.addProperty("Name", name.getAsString());
                authors.add(author);
            }
        }
        vo.add("Authors", authors);
        vo.addProperty("CategoryID", cat);
        vo.add("CategoryIDs", article.getAsJsonArray("cats").deepCopy());
        JsonObject info = ListsApi.categoryInfo(cat);
        if (info != null) {
            vo.addProperty("CategoryName", info.get("name").getAsString());
            JsonObject tag = new JsonObject();
            tag.addProperty("Name", info.get("name").getAsString());
            tag.addProperty("Color", ListsApi.string(info, "color"));
            vo.add("CatShowTag", tag);
        }
        vo.addProperty("ContentTypeID", Integer.parseInt(article.get("type").getAsString()));
        vo.addProperty("Status", 1);
        vo.addProperty("SrcLink", srcLink(article));
        vo.addProperty("SrcLinkm", srcLink(article));

        JsonArray contents = new JsonArray();
        JsonArray body = paragraphs(article, extras);
        for (int i = 0; i < body.size(); i++) {
            contents.add(content("Text", body.get(i).getAsString(), null, null));
            if (i == 0 && article.has("image")) {
                contents.add(content("Image", ListsApi.string(extras, "photoCaption"), article.get("image").getAsString(), null));
            }
            if (i == 0 && extras.has("quote")) {
                contents.add(content("Quote", extras.get("quote").getAsString(), null, null));
            }
            if (i == 0 && extras.has("videoDM")) {
                contents.add(content("VideoDM", null, extras.get("videoDM").getAsString(), null));
            }
            if (i == 0 && extras.has("video")) {
                contents.add(content("Video", null, extras.get("video").getAsString(), null));
            }
        }
        contents.add(content("ArticleSource", null, srcLink(article), "原文連結"));
        vo.add("Contents", contents);

        JsonArray relations = new JsonArray();
        for (JsonObject other : related(article)) {
            JsonObject relation = new JsonObject();
            relation.addProperty("Title", other.get("title").getAsString());
            relation.addProperty("Srclink", srcLink(other));
            relation.addProperty("ImgUrl", ListsApi.string(other, "image"));
            relation.addProperty("PublishDatetime", ListsApi.created(other));
            relation.addProperty("ContentTypeID", "0");
            relations.add(relation);
        }
        vo.add("RelationArticles", relations);

        JsonObject wall = pages.getAsJsonObject("memberWall");
        JsonObject setting = new JsonObject();
        setting.addProperty("ID", 1);
        setting.addProperty("Name", "memberwall");
        setting.addProperty("Title", wall.get("title").getAsString());
        setting.addProperty("Content", wall.get("content").getAsString());
        setting.addProperty("Status", 1);
        JsonArray settings = new JsonArray();
        settings.add(setting);
        vo.add("SiteSetting", settings);
        return Response.json(vo.toString());
    }

    /**
     * {"MemberWall": true} only for an article whose extras say "memberOnly".
     */
    static Response memberState(Request request) throws IOException {
        String path = request.path;
        String idAndCat = path.substring("/api/article/".length(), path.lastIndexOf('/'));
        JsonObject extras = extras(idAndCat.split("-")[0]);
        JsonObject state = new JsonObject();
        state.addProperty("MemberWall", extras.has("memberOnly") && extras.get("memberOnly").getAsBoolean());
        return Response.json(state.toString());
    }

    /**
     * The Facebook comment count of an article's link (id=): its page extras' "fbComments", else 0.
     */
    static Response commentCount(Request request) throws IOException {
        JsonObject extras = extras(lastSegment(request.param("id", "")).split("-")[0]);
        JsonObject count = new JsonObject();
        count.addProperty("comment_count", extras.has("fbComments") ? extras.get("fbComments").getAsInt() : 0);
        JsonObject vo = new JsonObject();
        vo.add("share", count);
        vo.addProperty("id", request.param("id", ""));
        return Response.json(vo.toString());
    }

    /**
     * The article's web page: its title and paragraphs.
     */
    static Response page(Request request) throws IOException {
        JsonObject article = ListsApi.article(lastSegment(request.path).split("-")[0]);
        if (article == null) {
            return Response.notFound();
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(article.get("title").getAsString()).append("</title></head><body><h1>")
                .append(article.get("title").getAsString()).append("</h1>");
        for (JsonElement paragraph : paragraphs(article, extras(article.get("id").getAsString()))) {
            html.append("<p>").append(paragraph.getAsString()).append("</p>");
        }
        html.append("</body></html>");
        return new Response(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }
}
