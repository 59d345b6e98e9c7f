package cc.calraria.stub;

import cc.calraria.stub.NewsApiServer.Request;
import cc.calraria.stub.NewsApiServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stand-in endpoints of the search, video, Instagram and staff-page screens:
 * - GET  /api/searchnews?keyword=&num=     the articles (articles.json) whose title or text holds the
 *                                          keyword, newest first, at most num, in the older list shape
 * - GET  /api/news/{videoId}               a video article (a longer route than /api/news/ for each
 *                                          id of videos.json): the article of ArticleApi with the
 *                                          video of videos.json (type youtube, fb or akamai; content =
 *                                          the video's id, url = a stream's address) as its first
 *                                          content. Its htags are the page's keywords; a video with
 *                                          "comments": false carries no comment info (cmtInfo).
 * - GET  /v1/users/self/media/recent/      the Instagram media list (instagram.json; app.ig.host)
 * - POST /api/activity/getActivity         the staff page's current form (employee.json; app.employee.host)
 */
public final class SearchVideoApi {

    private SearchVideoApi() {
    }

    public static void register() {
        String api = NewsApiServer.API + "/api/";
        NewsApiServer.route(api + "searchnews", SearchVideoApi::search);
        try {
            for (String id : videos().keySet()) {
                NewsApiServer.route(api + "news/" + id, SearchVideoApi::videoNews);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        NewsApiServer.route("/v1/users/self/media/recent", request -> Response.json(NewsApiServer.data("instagram.json").toString()));
        NewsApiServer.route("/api/activity/getActivity", request -> Response.api(NewsApiServer.data("employee.json")));
    }

    static JsonObject videos() throws IOException {
        return NewsApiServer.data("videos.json").getAsJsonObject().getAsJsonObject("videos");
    }

    /**
     * The video page's address of an article of videos.json ("" when it has none).
     */
    public static String location(String articleId) throws IOException {
        JsonElement video = videos().get(articleId);
        return video == null ? "" : ListsApi.string(video.getAsJsonObject(), "location");
    }

    static Response search(Request request) throws IOException {
        String keyword = request.param("keyword", "").trim().toLowerCase(Locale.ROOT);
        int num = (int) ListsApi.parseLong(request.param("num", "200"));
        JsonObject content = new JsonObject();
        content.add("list", ListsApi.newsVOs(ListsApi.select(a -> !keyword.isEmpty() && contains(a, keyword), num)));
        return ListsApi.newsData(content, "0");
    }

    static boolean contains(JsonObject article, String keyword) {
        if (article.get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
            return true;
        }
        if (article.has("body")) {
            for (JsonElement paragraph : article.getAsJsonArray("body")) {
                if (paragraph.getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    static Response videoNews(Request request) throws IOException {
        Response article = ArticleApi.news(request);
        JsonObject envelope = JsonParser.parseString(new String(article.body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject video = videos().get(ArticleApi.lastSegment(request.path)).getAsJsonObject();
        for (JsonElement news : envelope.getAsJsonArray("data")) {
            JsonObject cache = news.getAsJsonObject().getAsJsonObject("cache");
            JsonArray contents = new JsonArray();
            JsonObject first = video.deepCopy();
            first.remove("location");
            first.remove("htags");
            first.remove("comments");
            contents.add(first);
            contents.addAll(cache.getAsJsonArray("contents"));
            cache.add("contents", contents);
            if (video.has("htags")) {
                cache.add("htags", video.getAsJsonArray("htags").deepCopy());
            }
            if (video.has("comments") && !video.get("comments").getAsBoolean()) {
                cache.remove("cmtInfo");
            }
        }
        return Response.json(envelope.toString());
    }
}
