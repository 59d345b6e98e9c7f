/*
 * Keeps comments, emotions, votes and favourites in static maps for the life of the process; every
 * handler and decorate() is static synchronized, so they run one at a time. A new comment takes
 * the next counter value as its id and a time at least one millisecond past the previous
 * comment's. It goes to the front of its news list or of its parent's replies, and is indexed in
 * COMMENT_BY_ID for replies, parentCommentId pages and myCommand. Emotions keep a reader's latest
 * choice, while votes keep the first through putIfAbsent. Votes are reread from votes.json on each
 * call and tallied from VOTES when answered.
 */
package cc.calraria.stub;

import cc.calraria.stub.NewsApiServer.Request;
import cc.calraria.stub.NewsApiServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of what readers post about news: comments with replies, emotions, votes,
 * favourites and "my comments". They are kept in memory while the server runs, per news id and
 * per reader (the member id when the app sends one, else the device uuid; emotions and votes, whose
 * posts carry no member id, per device uuid):
 * - GET  /api/treecomment?newsId=&pageIndex=&pageSize=&start=[&parentCommentId=]
 *                              a page (newest first, created no later than start) of the main
 *                              comments of a news item, or of the replies to one comment
 * - POST /api/treecomment      form newsId, content, ownerName or memberId, uuid[, parentCommentId];
 *                              answers the first page of the list the comment joined
 * - POST /api/feel             form newsId, uuid, cmt (emotion id "1" to "6"); a reader's later
 *                              choice replaces the earlier one
 * - POST /api/vote             form id (vote id), optionId, uuid; a reader's first vote counts
 * - GET  /api/votelist         the votes of votes.json
 * - GET  /api/news/{voteId}    a vote of votes.json as its news page, with the tallies
 * - POST /api/mykeep           JSON {uuid, memberId, newsId, act: ADD | DEL}
 * - POST /api/mycommand        JSON {uuid, memberId}: the news the reader commented on, newest first
 * Comment replies are {"code":200,"data":{"code":200,"comments":[...],"pageInfo":{...}}}.
 * The article pages' /api/news/{id} shows the counts through decorate().
 */
public final class InteractApi {

    private static final int PAGE_SIZE = 30;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final ZoneId TAIPEI = ZoneId.of("Asia/Taipei");

    /**
     * One comment or reply.
     */
    static final class Comment {
        final String id;
        final String newsId;
        final String content;
        final long created;
        final String ownerName;
        final String memberId;
        final String reader;
        final List<Comment> replies = new ArrayList<>();

        Comment(String id, String newsId, String content, long created, String ownerName, String memberId, String reader) {
            this.id = id;
            this.newsId = newsId;
            this.content = content;
            this.created = created;
            this.ownerName = ownerName;
            this.memberId = memberId;
            this.reader = reader;
        }
    }

    /**
     * Main comments per news id, newest first.
     */
    private static final Map<String, List<Comment>> COMMENTS = new HashMap<>();
    private static final Map<String, Comment> COMMENT_BY_ID = new HashMap<>();
    /**
     * Emotion id per reader, per news id.
     */
    private static final Map<String, Map<String, String>> FEELINGS = new HashMap<>();
    /**
     * Option id per reader, per vote id.
     */
    private static final Map<String, Map<String, String>> VOTES = new HashMap<>();
    /**
     * Favourite news ids per reader.
     */
    private static final Map<String, LinkedHashSet<String>> KEEPS = new HashMap<>();

    private static long lastCommentTime = 0;
    private static long commentCount = 0;

    private InteractApi() {
    }

    public static void register() {
        String api = NewsApiServer.API + "/api/";
        NewsApiServer.route(api + "treecomment", InteractApi::treeComment);
        NewsApiServer.route(api + "feel", InteractApi::feel);
        NewsApiServer.route(api + "vote", InteractApi::vote);
        NewsApiServer.route(api + "votelist", InteractApi::voteList);
        NewsApiServer.route(api + "mykeep", InteractApi::myKeep);
        NewsApiServer.route(api + "mycommand", InteractApi::myCommand);
        try {
            for (JsonObject vote : votes()) {
                NewsApiServer.route(api + "news/" + vote.get("id").getAsString(), InteractApi::voteNews);
            }
        } catch (IOException e) {
            System.out.println("[stand-in] votes.json: " + e);
        }
    }

    /**
     * Adds to a news item of /api/news/{id} ({cache, noCache}) what readers posted: cache.cmtInfo
     * (the first page of comments), cache.feelsum and cache.feelscales (counts of the emotions
     * chosen; an empty list while there are none), noCache.feelingId (the device's emotion).
     */
    public static synchronized void decorate(JsonObject cache, JsonObject noCache, String newsId, String uuid) {
        cache.add("cmtInfo", commentPage(COMMENTS.getOrDefault(newsId, new ArrayList<>()), 0, PAGE_SIZE, Long.MAX_VALUE));
        Map<String, String> feelings = FEELINGS.getOrDefault(newsId, new HashMap<>());
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String feeling : feelings.values()) {
            counts.merge(feeling, 1, Integer::sum);
        }
        JsonArray scales = new JsonArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            JsonObject scale = new JsonObject();
            scale.addProperty("id", count.getKey());
            scale.addProperty("count", count.getValue());
            scales.add(scale);
        }
        cache.addProperty("feelsum", feelings.size());
        cache.add("feelscales", scales);
        String own = feelings.get(uuid);
        if (own != null) {
            noCache.addProperty("feelingId", Integer.parseInt(own));
        } else {
            noCache.remove("feelingId");
        }
    }

    /**
     * The reader of a request: its member id when not empty, else its uuid.
     */
    public static String reader(Map<String, String> fields) {
        String memberId = fields.get("memberId");
        return memberId != null && !memberId.isEmpty() ? memberId : fields.getOrDefault("uuid", "");
    }

    static synchronized Response treeComment(Request request) throws IOException {
        if ("POST".equals(request.method)) {
            Map<String, String> form = form(request.body);
            String newsId = form.getOrDefault("newsId", "");
            String parentId = form.get("parentCommentId");
            Comment parent = parentId == null ? null : COMMENT_BY_ID.get(parentId);
            if (parentId != null && parent == null) {
                return error(404, "找不到這則留言");
            }
            String memberId = form.getOrDefault("memberId", "");
            String ownerName = form.containsKey("ownerName") ? form.get("ownerName") : OtherVersionsApi.byId(memberId).get("realname").getAsString();
            lastCommentTime = Math.max(System.currentTimeMillis(), lastCommentTime + 1);
            Comment comment = new Comment(String.valueOf(++commentCount), newsId, form.getOrDefault("content", ""),
                    lastCommentTime, ownerName, memberId, reader(form));
            List<Comment> list = parent == null ? COMMENTS.computeIfAbsent(newsId, k -> new ArrayList<>()) : parent.replies;
            list.add(0, comment);
            COMMENT_BY_ID.put(comment.id, comment);
            return page(list, 0, PAGE_SIZE, Long.MAX_VALUE);
        }
        String parentId = request.query.get("parentCommentId");
        List<Comment> list;
        if (parentId != null) {
            Comment parent = COMMENT_BY_ID.get(parentId);
            list = parent == null ? new ArrayList<>() : parent.replies;
        } else {
            list = COMMENTS.getOrDefault(request.param("newsId", ""), new ArrayList<>());
        }
        long start = ListsApi.parseLong(request.param("start", "0"));
        return page(list, (int) ListsApi.parseLong(request.param("pageIndex", "0")),
                (int) Math.max(1, ListsApi.parseLong(request.param("pageSize", String.valueOf(PAGE_SIZE)))),
                start > 0 ? start : Long.MAX_VALUE);
    }

    static synchronized Response feel(Request request) {
        Map<String, String> form = form(request.body);
        String cmt = form.getOrDefault("cmt", "");
        if (!cmt.matches("[1-6]")) {
            return error(400, "未知的心情");
        }
        FEELINGS.computeIfAbsent(form.getOrDefault("newsId", ""), k -> new HashMap<>()).put(reader(form), cmt);
        return ok();
    }

    static synchronized Response vote(Request request) throws IOException {
        Map<String, String> form = form(request.body);
        JsonObject vote = voteData(form.getOrDefault("id", ""));
        if (vote == null) {
            return error(404, "找不到這個投票");
        }
        if (!"start".equals(vote.get("status").getAsString())) {
            return error(400, "投票未開放");
        }
        String optionId = form.getOrDefault("optionId", "");
        boolean known = false;
        for (JsonElement option : vote.getAsJsonArray("options")) {
            known |= option.getAsJsonObject().get("id").getAsString().equals(optionId);
        }
        if (!known) {
            return error(400, "未知的選項");
        }
        VOTES.computeIfAbsent(vote.get("id").getAsString(), k -> new HashMap<>()).putIfAbsent(reader(form), optionId);
        return ok();
    }

    static synchronized Response voteList(Request request) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonObject vote : votes()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", vote.get("id").getAsString());
            item.addProperty("type", "4");
            item.addProperty("title", vote.get("title").getAsString());
            item.addProperty("hit", 0);
            item.addProperty("score", 0);
            JsonArray images = new JsonArray();
            JsonObject image = new JsonObject();
            image.addProperty("type", "png");
            image.addProperty("detailType", "full");
            image.addProperty("url", vote.get("image").getAsString());
            image.addProperty("width", 160);
            image.addProperty("height", 90);
            images.add(image);
            item.add("imgContents", images);
            item.add("vote", voteBlock(vote));
            list.add(item);
        }
        return Response.api(list);
    }

    /**
     * GET /api/news/{voteId}: {code, data: [{cache, noCache}]} as the vote page reads it.
     */
    static synchronized Response voteNews(Request request) throws IOException {
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonObject vote = voteData(id);
        if (vote == null) {
            return error(404, "找不到這個投票");
        }
        String reader = request.query.getOrDefault("uuid", "");
        JsonObject cache = new JsonObject();
        cache.addProperty("id", id);
        cache.addProperty("type", "4");
        cache.addProperty("title", vote.get("title").getAsString());
        cache.addProperty("created", time(vote.get("created").getAsString()));
        cache.addProperty("intro", "");
        cache.add("authors", new JsonArray());
        cache.add("htags", new JsonArray());
        JsonArray contents = new JsonArray();
        JsonObject cover = new JsonObject();
        cover.addProperty("type", "png");
        cover.addProperty("url", vote.get("image").getAsString());
        cover.addProperty("width", 160);
        cover.addProperty("height", 90);
        contents.add(cover);
        for (JsonElement paragraph : vote.getAsJsonArray("body")) {
            JsonObject section = new JsonObject();
            section.addProperty("type", "section");
            section.addProperty("content", paragraph.getAsString());
            contents.add(section);
        }
        cache.add("contents", contents);
        cache.add("imgContents", new JsonArray());
        cache.add("catIds", vote.getAsJsonArray("cats").deepCopy());
        cache.add("catShowIds", vote.getAsJsonArray("cats").deepCopy());
        cache.add("rels", new JsonArray());
        cache.add("voteRels", new JsonArray());
        JsonObject block = voteBlock(vote);
        block.addProperty("id", id);
        cache.add("vote", block);
        cache.addProperty("bAdDoc", 0);
        JsonObject noCache = new JsonObject();
        noCache.addProperty("srclink", "http://127.0.0.1/vote/" + id);
        noCache.addProperty("score", 0);
        String own = VOTES.getOrDefault(id, new HashMap<>()).get(reader);
        if (own != null) {
            noCache.addProperty("voteOptionId", own);
        }
        decorate(cache, noCache, id, reader);
        JsonObject item = new JsonObject();
        item.add("cache", cache);
        item.add("noCache", noCache);
        JsonArray data = new JsonArray();
        data.add(item);
        return Response.api(data);
    }

    static synchronized Response myKeep(Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Map<String, String> fields = new HashMap<>();
        for (String key : new String[]{"uuid", "memberId", "newsId", "act"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                fields.put(key, body.get(key).getAsString());
            }
        }
        LinkedHashSet<String> keeps = KEEPS.computeIfAbsent(reader(fields), k -> new LinkedHashSet<>());
        String newsId = fields.getOrDefault("newsId", "");
        if ("ADD".equals(fields.get("act"))) {
            keeps.add(newsId);
        } else if ("DEL".equals(fields.get("act"))) {
            keeps.remove(newsId);
        } else {
            return error(400, "未知的動作");
        }
        return ok();
    }

    static synchronized Response myCommand(Request request) throws IOException {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Map<String, String> fields = new HashMap<>();
        for (String key : new String[]{"uuid", "memberId"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                fields.put(key, body.get(key).getAsString());
            }
        }
        String reader = reader(fields);
        List<Comment> mine = new ArrayList<>();
        for (Comment comment : COMMENT_BY_ID.values()) {
            if (comment.reader.equals(reader)) {
                mine.add(comment);
            }
        }
        mine.sort((a, b) -> Long.compare(b.created, a.created));
        LinkedHashSet<String> newsIds = new LinkedHashSet<>();
        for (Comment comment : mine) {
            newsIds.add(comment.newsId);
        }
        JsonArray list = new JsonArray();
        for (String newsId : newsIds) {
            JsonObject article = ListsApi.article(newsId);
            if (article != null) {
                list.add(ListsApi.newsVO(article));
            } else if (voteData(newsId) != null) {
                JsonObject vote = voteData(newsId);
                JsonObject vo = new JsonObject();
                vo.addProperty("id", newsId);
                vo.addProperty("type", "4");
                vo.addProperty("title", vote.get("title").getAsString());
                vo.addProperty("created", time(vote.get("created").getAsString()));
                vo.add("catShowIds", vote.getAsJsonArray("cats").deepCopy());
                vo.add("imgContents", new JsonArray());
                list.add(vo);
            }
        }
        return Response.api(list);
    }

    /**
     * The vote block of a vote: status, options with their tallies, voter count, start and end.
     */
    private static JsonObject voteBlock(JsonObject vote) {
        Map<String, String> ballots = VOTES.getOrDefault(vote.get("id").getAsString(), new HashMap<>());
        JsonObject block = new JsonObject();
        block.addProperty("catName", vote.get("catName").getAsString());
        block.addProperty("status", vote.get("status").getAsString());
        block.addProperty("optionType", vote.get("optionType").getAsString());
        block.addProperty("voter", ballots.size());
        block.addProperty("start", time(vote.get("start").getAsString()));
        block.addProperty("end", time(vote.get("end").getAsString()));
        JsonArray options = new JsonArray();
        for (JsonElement element : vote.getAsJsonArray("options")) {
            JsonObject option = element.getAsJsonObject().deepCopy();
            int count = 0;
            for (String ballot : ballots.values()) {
                count += ballot.equals(option.get("id").getAsString()) ? 1 : 0;
            }
            option.addProperty("count", count);
            option.addProperty("percentage", String.valueOf(ballots.isEmpty() ? 0 : count * 100f / ballots.size()));
            options.add(option);
        }
        block.add("options", options);
        return block;
    }

    private static List<JsonObject> votes() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : NewsApiServer.data("votes.json").getAsJsonObject().getAsJsonArray("votes")) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject voteData(String id) throws IOException {
        for (JsonObject vote : votes()) {
            if (vote.get("id").getAsString().equals(id)) {
                return vote;
            }
        }
        return null;
    }

    /**
     * A page of a comment list, as TreeCommentInfoVO: only comments created no later than start.
     */
    private static JsonObject commentPage(List<Comment> list, int pageIndex, int pageSize, long start) {
        List<Comment> shown = new ArrayList<>();
        for (Comment comment : list) {
            if (comment.created <= start) {
                shown.add(comment);
            }
        }
        JsonArray comments = new JsonArray();
        for (int i = pageIndex * pageSize; i >= 0 && i < shown.size() && i < (pageIndex + 1) * pageSize; i++) {
            comments.add(commentJson(shown.get(i)));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("pageCount", (shown.size() + pageSize - 1) / pageSize);
        pageInfo.addProperty("pageIndex", pageIndex);
        pageInfo.addProperty("totalCount", shown.size());
        JsonObject info = new JsonObject();
        info.addProperty("code", 200);
        info.add("comments", comments);
        info.add("pageInfo", pageInfo);
        return info;
    }

    private static Response page(List<Comment> list, int pageIndex, int pageSize, long start) {
        return Response.api(commentPage(list, pageIndex, pageSize, start));
    }

    /**
     * A comment as TreeCommentVO; childComments holds its three newest replies.
     */
    private static JsonObject commentJson(Comment comment) {
        JsonObject json = new JsonObject();
        json.addProperty("commentId", comment.id);
        json.addProperty("content", comment.content);
        json.addProperty("created", comment.created);
        json.addProperty("ownerName", comment.ownerName);
        json.addProperty("ownerPhotoUrl", "");
        json.addProperty("memberId", comment.memberId);
        json.addProperty("childCommentCount", comment.replies.size());
        JsonArray children = new JsonArray();
        for (Comment reply : comment.replies.subList(0, Math.min(3, comment.replies.size()))) {
            JsonObject child = new JsonObject();
            child.addProperty("memberId", reply.memberId);
            child.addProperty("time", reply.created);
            child.addProperty("content", reply.content);
            child.addProperty("realname", reply.ownerName);
            child.addProperty("imgUrl", "");
            children.add(child);
        }
        json.add("childComments", children);
        return json;
    }

    private static Response ok() {
        JsonObject json = new JsonObject();
        json.addProperty("code", 200);
        json.addProperty("message", "");
        return Response.json(json.toString());
    }

    private static Response error(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        return Response.json(json.toString());
    }

    private static long time(String text) {
        return LocalDateTime.parse(text, TIME).atZone(TAIPEI).toInstant().toEpochMilli();
    }

    /**
     * The fields of a form body (application/x-www-form-urlencoded).
     */
    static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return fields;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
