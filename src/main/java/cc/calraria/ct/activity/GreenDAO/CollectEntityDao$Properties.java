/*
 * Describes each COLLECT_ENTITY column as a greenDAO Property: its ordinal, Java type, entity
 * field name, primary-key flag and column name. Check and Operation build their where and order
 * clauses from these constants.
 */
package cc.calraria.ct.activity.GreenDAO;

import org.greenrobot.greendao.Property;

public class CollectEntityDao$Properties {
  /**
   * Ordinal 0 with the true flag marks _id as the primary key. The ordinals must match the cursor
   * offsets in CollectEntityDao.readEntity.
   */
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");
  public static final Property NewsId = new Property(1, String.class, "NewsId", false, "NEWS_ID");
  public static final Property NewsType = new Property(2, String.class, "NewsType", false, "NEWS_TYPE");
  public static final Property NewsTagId = new Property(3, String.class, "NewsTagId", false, "NEWS_TAG_ID");
  public static final Property NewsTitle = new Property(4, String.class, "NewsTitle", false, "NEWS_TITLE");
  public static final Property NewsCreateed = new Property(5, Long.class, "NewsCreateed", false, "NEWS_CREATEED");
  public static final Property NewsImgUrl = new Property(6, String.class, "NewsImgUrl", false, "NEWS_IMG_URL");
  public static final Property NewsImgType = new Property(7, String.class, "NewsImgType", false, "NEWS_IMG_TYPE");
}
