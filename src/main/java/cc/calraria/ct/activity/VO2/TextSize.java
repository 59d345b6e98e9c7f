package cc.calraria.ct.activity.VO2;

/**
 * Each constant carries a float size, returned by getCode, in ascending order from 16 to 24.
 */
public enum TextSize
{
    TEXT_SIZE_EXTRA_SMALL(16f),
    TEXT_SIZE_SMALL(18f),
    TEXT_SIZE_MEDIUM(19f),
    TEXT_SIZE_LARGE(20f),
    TEXT_SIZE_MORE_LARGE(22f),
    TEXT_SIZE_EXTRA_LARGE(24f);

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
