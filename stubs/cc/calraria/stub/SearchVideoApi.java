package cc.calraria.stub;

import cc.calraria.stub.NewsApiServer.Response;

/**
 * Stand-in endpoints of the search, video, Instagram and staff-page screens:
 * - GET  /v1/users/self/media/recent/   the Instagram media list (instagram.json; app.ig.host)
 * - POST /api/activity/getActivity      the staff page's current form (employee.json; app.employee.host)
 */
public final class SearchVideoApi {

    private SearchVideoApi() {
    }

    public static void register() {
        NewsApiServer.route("/v1/users/self/media/recent", request -> Response.json(NewsApiServer.data("instagram.json").toString()));
        NewsApiServer.route("/api/activity/getActivity", request -> Response.api(NewsApiServer.data("employee.json")));
    }
}
