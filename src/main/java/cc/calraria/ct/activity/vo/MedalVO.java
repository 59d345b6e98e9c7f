/*
 * Mutable holder for a medal's display data: a score, a name, a prompt and its description, plus
 * int resource ids for an image and a prompt color. Each setter returns the same instance, so
 * values can be chained in one expression. The no-argument constructor leaves the ints at zero and
 * the objects null.
 */
package cc.calraria.ct.activity.vo;

public class MedalVO {
    /**
     * Boxed Float, so it stays null until setScore is called, unlike the int ids, which default to
     * zero.
     */
    private Float score;

    private String medalName;
    private int medalImgResourceId;
    private String medalPrompt;
    private int medalPromptColorId;
    private String medalPromptDesc;

    public MedalVO() {
    }

    public String getMedalName() {
        return medalName;
    }

    public MedalVO setMedalName(String medalName) {
        this.medalName = medalName;
        return this;
    }

    public int getMedalImgResourceId() {
        return medalImgResourceId;
    }

    public MedalVO setMedalImgResourceId(int medalImgResourceId) {
        this.medalImgResourceId = medalImgResourceId;
        return this;
    }

    public String getMedalPrompt() {
        return medalPrompt;
    }

    public MedalVO setMedalPrompt(String medalPrompt) {
        this.medalPrompt = medalPrompt;
        return this;
    }

    public int getMedalPromptColorId() {
        return medalPromptColorId;
    }

    public MedalVO setMedalPromptColorId(int medalPromptColorId) {
        this.medalPromptColorId = medalPromptColorId;
        return this;
    }

    public String getMedalPromptDesc() {
        return medalPromptDesc;
    }

    public MedalVO setMedalPromptDesc(String medalPromptDesc) {
        this.medalPromptDesc = medalPromptDesc;
        return this;
    }

    public Float getScore() {
        return score;
    }

    public MedalVO setScore(Float score) {
        this.score = score;
        return this;
    }
}
