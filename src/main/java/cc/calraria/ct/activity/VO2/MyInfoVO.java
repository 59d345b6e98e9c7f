/*
 * Response holding a uuid and a score; score reads "0" unless the input sets it.
 */
package cc.calraria.ct.activity.VO2;

public class MyInfoVO
{
    String uuid;
    String score="0";

    public String getUuid()
    {
        return uuid;
    }

    public String getScore()
    {
        return score;
    }
}
