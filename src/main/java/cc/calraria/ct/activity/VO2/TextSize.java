package cc.calraria.ct.activity.VO2;

/**
 * Each constant carries a float size, returned by getCode, in ascending order from 18 to 22.
 */
public enum TextSize
{
    TEXT_SIZE_SMALL(18f),
    TEXT_SIZE_MEDIUM(19f),
    TEXT_SIZE_LARGE(20f),
    TEXT_SIZE_MORE_LARGE(22f);

    private final float code;

    private TextSize(float code)
    {
        this.code = code;
    }
    public final float getCode()
    {
        return code;
    }
}
