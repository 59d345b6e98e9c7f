package cc.calraria.ct.activity.cloud.vo;

/**
 * Every object getter here, including the nested ones, returns null, and the numeric ones return
 * zero. Callers must check each step for null before chaining.
 */
public class DataVO {
    public UserVO getUser() {
        return null;
    }

    public ImagesVO getImages() {
        return null;
    }

    public CaptionVO getCaption() {
        return null;
    }

    public LikesVO getLikes() {
        return null;
    }

    public CommentsVO getComments() {
        return null;
    }

    public long getCreated_time() {
        return 0L;
    }

    public String getLink() {
        return null;
    }

    /**
     * The inner classes are non-static, so each instance needs an enclosing DataVO.
     */
    public class UserVO {
        public String getProfile_picture() {
            return null;
        }

        public String getUsername() {
            return null;
        }
    }

    public class ImagesVO {
        public StandardResolutionVO getStandard_resolution() {
            return null;
        }

        public class StandardResolutionVO {
            public String getUrl() {
                return null;
            }
        }
    }

    public class CaptionVO {
        public String getText() {
            return null;
        }

        public FromVO getFrom() {
            return null;
        }

        public class FromVO {
            public String getUsername() {
                return null;
            }
        }
    }

    public class LikesVO {
        public int getCount() {
            return 0;
        }
    }

    public class CommentsVO {
        public int getCount() {
            return 0;
        }
    }
}
