/*
 * Text helpers for a TextView: regex character-class tests, half-width to full-width conversion,
 * paragraph splitting, and justify. justify rebuilds a laid-out TextView's text as an HTML
 * paragraph with justified alignment and the personalized font size, turning tag keys into links.
 * It writes its per-line results to the public static fields, so those values are shared by all
 * callers and hold the last processed line after a call.
 */
package cc.calraria.ct.activity.view;

import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import cc.calraria.ct.activity.Utils.PersonalizeManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.handlers.LinkHandler;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;

public class TextJustification {

    public static int lineStart;
    public static int lineEnd;
    public static float personalizedTextSize;
    public static String lineText;

    public class Spacing {
        // 正常的行間距
        public static final float NORMAL = 0.0f;
    }

    /**
     * 半形轉全形
     *
     * @param input 任意字串
     */
    public static String bj2qj(String input) {
        if (input == null) {
            return input;
        }
        StringBuilder sb = new StringBuilder(input.length());
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Space (U+0020) becomes the ideographic space U+3000 (12288).
            if (c[i] == ' ') {
                sb.append((char) 12288);
            } else if (c[i] < '!' || c[i] > '~') {
                sb.append(c[i]);
            } else {
                // Printable ASCII shifts by 65248 (0xFEE0) into the full-width block: 'A' (65)
                // becomes 65313, U+FF21 'Ａ', and '!' (33) becomes U+FF01.
                sb.append((char) (c[i] + 65248));
            }
        }
        return sb.toString();

    }

    /**
     * 利用正則分析input
     * <p>
     * 中
     */
    public static boolean isChinese(String input) {
        String pattern = "[\\u4e00-\\u9fa5]";
        // matches() needs the whole input to be exactly one character in U+4E00–U+9FA5, so "中" is
        // true but "中文" and "" are false.
        return Pattern.compile(pattern).matcher(input).matches();
    }

    /**
     * 英
     */
    public static boolean isEnglish(String input) {
        String pattern = "[a-zA-Z]+";
        // Accepts one or more ASCII letters only: "abc" is true, while "ab1" and "" are false.
        return Pattern.compile(pattern).matcher(input).matches();
    }

    /**
     * 數
     */
    public static boolean isNumber(String input) {
        String pattern = "[0-9]*";
        // The * quantifier also accepts zero digits, so "" returns true; "12" is true and "1a" is
        // false.
        return Pattern.compile(pattern).matcher(input).matches();
    }

    /**
     * 標
     */
    public static boolean isPunctuation(String input) {
        String pattern = "\\p{Punct}";
        // Java's \p{Punct} covers ASCII punctuation only, and matches() needs exactly one such
        // character: "," is true and ",," is false.
        return Pattern.compile(pattern).matcher(input).matches();
    }

    /**
     * 超連結
     */
    public static boolean isHyperLink(String husk, String input, int start) {
        StringBuilder builder = new StringBuilder();
        // Only a husk of "<" starts the scan; any other husk returns false.
        if (husk.equals("<")) {
            int i = start;
            while (i + 1 < input.length()) {
                // Incrementing before reading skips the character at start itself. The scan
                // returns true as soon as the collected text contains "</a>" (input "<a>x</a>"
                // with start 0 collects "a>x</a>"), and false if the input ends first.
                i++;
                builder.append(input.charAt(i));
                if (builder.toString().contains("</a>")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static ArrayList<String> paraBreak(String text,TextView view){
        ArrayList<String> paragraphs = new ArrayList<>();
        // A run of newlines counts as one break, so "a\n\nb" gives ["a", "b"]; a leading newline
        // yields an empty first element, and split drops trailing empties.
        String[] parts = text.split("\\n+");//以\n分割
        for(String paragraph : parts){
        paragraphs.add(paragraph);
        }
        return paragraphs;
    }
    /**
     * 分行顯示文本與位置
     */

    public static void justify(TextView view, int lines, Map<String, String> tagsMap, int startIndex) {

        String fullText = view.getText().toString();
        String newText = "";

        personalizedTextSize = PersonalizeManager.getInstance().getPersonalizeTextSize();
        view.getTextScaleX();
        
        // view.getLayout() must be non-null, so the view has to have been laid out, and lines must
        // not exceed its line count.
        for (int i = 0; i < lines; i++) {
            //分行的start位置
            lineStart = view.getLayout().getLineStart(i);
            //分行的end位置
            lineEnd = view.getLayout().getLineEnd(i);
            //分行完的字
            lineText = fullText.substring(lineStart, lineEnd).replaceAll("\\s+","");
            /* 以下是計算字符長度與邊界
             *
             */
            Layout.getDesiredWidth(fullText, lineStart, lineEnd, view.getPaint());
            // All whitespace inside each line is removed, not only line-ending breaks, so lines
            // "ab cd\n" and "ef" join to "abcdef".
            newText += lineText;
        }
        if (tagsMap != null && tagsMap.size() > 0) {
            for (Map.Entry<String, String> entry : tagsMap.entrySet()) {
                if (newText.contains(entry.getKey())) {
                    // Every occurrence of the key is wrapped in a link; the key is matched as
                    // literal text.
                    newText = newText.replace(entry.getKey(), "<a href=" + entry.getValue() + ">" + entry.getKey() + "</a>");
                }
            }
        }
        //建立CSS標籤
        String startTag = "<p style=\"font-size:" + personalizedTextSize + "px;text-align:justify;\">";
        // The float size prints with a decimal point, so 18f gives font-size:18.0px.
        newText = startTag + newText + " " + "</p>";
        CharSequence styledString;
        HtmlSpanner htmlSpanner = new HtmlSpanner();
        htmlSpanner.registerHandler("style", new StyledTextHandler());
        htmlSpanner.registerHandler("href", new LinkHandler());
        styledString = htmlSpanner.fromHtml(newText);
        view.setText(styledString);
        // LinkMovementMethod makes taps on the link spans in the new text reach their click
        // handlers.
        view.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
