/*
 * Holds string constants shared by the news value objects: content block type names, digit-string
 * article type codes, image file extensions, video provider names, paragraph title styles and ad
 * network names. Callers compare incoming fields against these values with equals, so each value
 * must match the exact text the data carries, including case.
 */
package cc.calraria.ct.activity.vo.news_v1;

/**
 * 這個類別專用來做為此專案新聞相關常數
 */

public class NewsConstants {

    /**
     * Values are case-sensitive, and the casing is mixed: "dfp" here is lower case while "Html",
     * "Text" and the names below are capitalised.
     */
    public static final String TYPE_DFP = "dfp";
    public static final String TYPE_HTML = "Html";
    public static final String TYPE_TEXT = "Text";//純文字

    /**
     * Article type codes are digit strings, not integers. RelationArticlesVO maps a ContentTypeID
     * equal to TYPE_WEB_USED onto TYPE_NEW, and SearchListContentVO defaults its Type to "1", the
     * same text as TYPE_NEW.
     */
    public static final String TYPE_WEB_USED = "0";
    public static final String TYPE_NEW = "1";//一般
    public static final String TYPE_VIDEO = "2";
    public static final String TYPE_AD = "3";
    public static final String TYPE_VOTE = "4";//網路民調
    public static final String TYPE_PUSH = "5";//推播
    public static final String TYPE_SELL = "6";
    public static final String TYPE_LIST = "7";
    public static final String TYPE_WEBVIEW = "9";


    public static final String TYPE_QUOTE = "Quote";
    public static final String TYPE_LINK = "Link";
    public static final String TYPE_EMBED_CODE = "EmbedCode";
    //圖片
    public static final String TYPE_IMAGE = "Image";
    /**
     * Extensions carry the leading dot, so a suffix test against a file name or URL needs no extra
     * dot.
     */
    public static final String TYPE_IMAGE_PNG = ".png";
    public static final String TYPE_IMAGE_JPEG = ".jpg";
    public static final String TYPE_IMAGE_GIF = ".gif";
    public static final String TYPE_IMAGE_BMP = ".bmp";
    //音檔
    public static final String TYPE_VOICE = "Voice";
//    影片
    public static final String TYPE_VIDEO_YOUTUBE = "Video";
    public static final String TYPE_VIDEO_DM = "VideoDM";
    public static final String TYPE_VIDEO_HTML5 = "VideoHtml5";
    public static final String TYPE_VIDEO_AKAMAI = "AkamaiLiveVideo";
    public static final String TYPE_VIDEO_FB = "VideoFB";
    public static final String TYPE_VIDEO_ANVATO = "Anvato";
    public static final String TYPE_VIDEO_BRIGHTCOVE = "Brightcove";

    public static final String TYPE_MPEG = "mpeg";
    public static final String TYPE_DAILYMOTION = "DAILYMOTION";
    public static final String CatShowId_To_WebActivity = "33";

    public static final String TAG_NAME_SPONSOR = "贊助";
//    paragraph
    public static final String TYPE_PARAGRAPHTITLE_BLACK = "ParagraphTitleBlack";
    public static final String TYPE_PARAGRAPHTITLE_RED = "ParagraphTitleRed";
//ARTICLE SOURCE
    public static final String TYPE_ARTICLE_SOURCE = "ArticleSource";

    /**
     * RelationArticlesVO repeats these three ad network names as its own constants with the same
     * values.
     */
    public static final String AD_TYPE_DFP = "DFP";
    public static final String AD_TYPE_VPON = "VPON";
    public static final String AD_TYPE_ADMOB = "ADMOB";

}
