/*
 * Gson-mapped model of one feed media item, with nested classes for the author, image, caption,
 * likes and comment counts; every field is read only through getters.
 */
package cc.calraria.ct.activity.cloud.vo;

/**
 * One media item of the feed; a missing caption stays null.
 */
public class DataVO {
    /**
     * An object missing from the JSON leaves its field null, so chains such as
     * getImages().getStandard_resolution().getUrl() need a null check at each step.
     */
    private UserVO user;
    private ImagesVO images;
    private CaptionVO caption;
    private LikesVO likes;
    private CommentsVO comments;
    /**
     * Field names use underscores because Gson matches them to the JSON keys by name; renaming one
     * breaks its mapping unless a serialized name is added.
     */
    private long created_time;
    private String link;

    public UserVO getUser() {
        return user;
    }

    public ImagesVO getImages() {
        return images;
    }

    public CaptionVO getCaption() {
        return caption;
    }

    public LikesVO getLikes() {
        return likes;
    }

    public CommentsVO getComments() {
        return comments;
    }

    public long getCreated_time() {
        return created_time;
    }

    public String getLink() {
        return link;
    }

    public static class UserVO {
        private String profile_picture;
        private String username;

        public String getProfile_picture() {
            return profile_picture;
        }

        public String getUsername() {
            return username;
        }
    }

    public static class ImagesVO {
        private StandardResolutionVO standard_resolution;

        public StandardResolutionVO getStandard_resolution() {
            return standard_resolution;
        }

        public static class StandardResolutionVO {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    public static class CaptionVO {
        private String text;
        private FromVO from;

        public String getText() {
            return text;
        }

        public FromVO getFrom() {
            return from;
        }

        public static class FromVO {
            private String username;

            public String getUsername() {
                return username;
            }
        }
    }

    public static class LikesVO {
        /**
         * A missing count stays at the int default of zero, as does created_time.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }

    public static class CommentsVO {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
