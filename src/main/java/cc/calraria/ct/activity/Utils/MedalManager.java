/*
 * Maps a numeric score to medal tiers. Two five-element arrays describe the tiers from lowest to
 * highest, and the name and drawable id at the same position belong to one medal. setMedalVO
 * returns the current tier with a congratulation line and, below the top tier, the points still
 * needed for the next one. getMedalList returns every tier reached so far. Both methods repeat the
 * same score ranges, so changing a bound means changing it in both.
 */
package cc.calraria.ct.activity.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.vo.MedalVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MedalManager {
    private static MedalManager instance;
    private String[] medalNames = {"石牌", "鐵牌", "銅牌", "銀牌", "金牌"};

    /**
     * score must not be null, because the comparisons unbox it. The ranges are [0,31), [31,60),
     * [60,70) and [70,79]. A score that matches none of them, such as 79.5 or 95, falls through to
     * the top tier, whose result has no prompt description.
     */
    public MedalVO setMedalVO(Float score) {
        // Rebuilt on each call; position i pairs with medalNames[i].
        int[] medalImgResourceIds = {R.drawable.ic_medal_bronze, R.drawable.ic_medal_iron,
                R.drawable.ic_medal_copper, R.drawable.ic_medal_silver, R.drawable.ic_medal_gold};

        // The gap to the next bound is written as (bound - 1) - score + 1 and rounded half up to
        // one decimal place: score 25.3 gives "5.7", and score 20 gives "11.0", since the scale is
        // always one place.
        if (score >= 0.0f && score < 31) {
            return new MedalVO()
                    .setMedalName(medalNames[0])
                    .setMedalImgResourceId(medalImgResourceIds[0])
                    .setMedalPrompt(String.format(Locale.getDefault(), "恭喜您已獲得%s", medalNames[0]))
                    .setMedalPromptDesc(
                            String.format(Locale.getDefault(), "還差%s分就%s喔！",
                                    String.valueOf(new BigDecimal(30 - score + 1)
                                            .setScale(1, BigDecimal.ROUND_HALF_UP)),
                                    medalNames[1])
                    )
                    .setScore(score);
        }
        // Same pattern one tier up: score 45 gives 59 - 45 + 1, which is "15.0" points to the next
        // medal.
        if (score >= 31f && score < 60) {
            return new MedalVO()
                    .setMedalName(medalNames[1])
                    .setMedalImgResourceId(medalImgResourceIds[1])
                    .setMedalPrompt(String.format(Locale.getDefault(), "恭喜您已獲得%s", medalNames[1]))
                    .setMedalPromptDesc(
                            String.format(Locale.getDefault(), "還差%s分就%s喔！",
                                    String.valueOf(new BigDecimal(59 - score + 1)
                                            .setScale(1, BigDecimal.ROUND_HALF_UP)),
                                    medalNames[2])
                    )
                    .setScore(score);
        }
        // Score 65.25 gives 69 - 65.25 + 1 = 4.75, which rounds half up to "4.8".
        if (score >= 60f && score < 70) {
            return new MedalVO()
                    .setMedalName(medalNames[2])
                    .setMedalImgResourceId(medalImgResourceIds[2])
                    .setMedalPrompt(String.format(Locale.getDefault(), "恭喜您已獲得%s", medalNames[2]))
                    .setMedalPromptDesc(
                            String.format(Locale.getDefault(), "還差%s分就%s喔！",
                                    String.valueOf(new BigDecimal(69 - score + 1)
                                            .setScale(1, BigDecimal.ROUND_HALF_UP)),
                                    medalNames[3])
                    )
                    .setScore(score);
        }
        // This range includes 79 itself, so score 79 reports "1.0" point to the top tier, while
        // 79.5 goes straight to the top tier.
        if (score >= 70f && score <= 79f) {
            return new MedalVO()
                    .setMedalName(medalNames[3])
                    .setMedalImgResourceId(medalImgResourceIds[3])
                    .setMedalPrompt(String.format(Locale.getDefault(), "恭喜您已獲得%s", medalNames[3]))
                    .setMedalPromptDesc(
                            String.format(Locale.getDefault(), "還差%s分就%s喔！",
                                    String.valueOf(new BigDecimal(79 - score + 1)
                                            .setScale(1, BigDecimal.ROUND_HALF_UP)),
                                    medalNames[4])
                    )
                    .setScore(score);
        }

        // Top tier: only the name, image, congratulation line and score are set.
        return new MedalVO()
                .setMedalName(medalNames[4])
                .setMedalImgResourceId(medalImgResourceIds[4])
                .setMedalPrompt(String.format(Locale.getDefault(), "恭喜您已獲得%s", medalNames[4]))
                .setScore(score);
    }

    /**
     * Returns one entry per tier reached, lowest first, with only the name and image set. Score 65
     * gives the first three medals, score 31 gives two, and any score outside the four ranges
     * gives all five. score must not be null.
     */
    public List<MedalVO> getMedalList(Float score) {
        int[] medalImgResourceIds = {R.drawable.ic_medal_bronze, R.drawable.ic_medal_iron,
                R.drawable.ic_medal_copper, R.drawable.ic_medal_silver, R.drawable.ic_medal_gold};

        List<MedalVO> medalList = new ArrayList<>();
        if (score >= 0.0f && score < 31) {
            medalList.add(new MedalVO().setMedalName(medalNames[0]).setMedalImgResourceId(medalImgResourceIds[0]));
        } else if (score >= 31f && score < 60) {
            medalList.add(new MedalVO().setMedalName(medalNames[0]).setMedalImgResourceId(medalImgResourceIds[0]));
            medalList.add(new MedalVO().setMedalName(medalNames[1]).setMedalImgResourceId(medalImgResourceIds[1]));
        } else if (score >= 60f && score < 70) {
            medalList.add(new MedalVO().setMedalName(medalNames[0]).setMedalImgResourceId(medalImgResourceIds[0]));
            medalList.add(new MedalVO().setMedalName(medalNames[1]).setMedalImgResourceId(medalImgResourceIds[1]));
            medalList.add(new MedalVO().setMedalName(medalNames[2]).setMedalImgResourceId(medalImgResourceIds[2]));
        } else if (score >= 70f && score <= 79f) {
            medalList.add(new MedalVO().setMedalName(medalNames[0]).setMedalImgResourceId(medalImgResourceIds[0]));
            medalList.add(new MedalVO().setMedalName(medalNames[1]).setMedalImgResourceId(medalImgResourceIds[1]));
            medalList.add(new MedalVO().setMedalName(medalNames[2]).setMedalImgResourceId(medalImgResourceIds[2]));
            medalList.add(new MedalVO().setMedalName(medalNames[3]).setMedalImgResourceId(medalImgResourceIds[3]));
        } else {
            medalList.add(new MedalVO().setMedalName(medalNames[0]).setMedalImgResourceId(medalImgResourceIds[0]));
            medalList.add(new MedalVO().setMedalName(medalNames[1]).setMedalImgResourceId(medalImgResourceIds[1]));
            medalList.add(new MedalVO().setMedalName(medalNames[2]).setMedalImgResourceId(medalImgResourceIds[2]));
            medalList.add(new MedalVO().setMedalName(medalNames[3]).setMedalImgResourceId(medalImgResourceIds[3]));
            medalList.add(new MedalVO().setMedalName(medalNames[4]).setMedalImgResourceId(medalImgResourceIds[4]));
        }

        return medalList;
    }

    public static MedalManager getInstance() {
        if (instance == null) {
            instance = new MedalManager();
        }
        return instance;
    }
}
