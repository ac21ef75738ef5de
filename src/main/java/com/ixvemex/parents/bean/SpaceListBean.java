/*
 * Models one page of class circle posts and, nested inside, each post with its likes and comments.
 * A post's like flag and liker list can be changed after loading, and comments and likers have
 * setters for every field, so the client can build or adjust them without a new page. The other
 * post fields have getters only.
 */
package com.ixvemex.parents.bean;

import java.util.List;

/**
 * One page of class circle posts.
 */
public class SpaceListBean {
    /**
     * With no constructor or setter, list starts null and totalPage 0 until something fills them,
     * so a reader must allow for a null list.
     */
    private List<ListBean> list;
    private int totalPage;

    public List<ListBean> getList() { return list; }
    public int getTotalPage() { return totalPage; }

    /**
     * One post. isLike true means the current user has not liked it yet. picUrlList is a single
     * string of image URLs that MyUtils.StringORlist splits.
     */
    public static class ListBean {
        private String pid;
        private String userId;
        private String code;
        private String classId;
        private String nickName;
        private String studentParentName;
        private String pic;
        private String dynamicContent;
        private String createDate;
        private String picUrlList;
        /**
         * The getter and setter are named isIsLike and setIsLike because the field itself is named
         * isLike.
         */
        private boolean isLike;
        private boolean isMyDynamic;
        private List<LikePersonListBean> likePersonList;
        private List<CommentDtoListBean> commentDtoList;

        public String getPid() { return pid; }
        public String getUserId() { return userId; }
        public String getCode() { return code; }
        public String getClassId() { return classId; }
        public String getNickName() { return nickName; }
        public String getStudentParentName() { return studentParentName; }
        public String getPic() { return pic; }
        public String getDynamicContent() { return dynamicContent; }
        public String getCreateDate() { return createDate; }
        public String getPicUrlList() { return picUrlList; }
        public boolean isIsLike() { return isLike; }
        /**
         * Keeps the inverted meaning: pass false once the current user has liked the post, true
         * once they have unliked it.
         */
        public void setIsLike(boolean isLike) { this.isLike = isLike; }
        public boolean isIsMyDynamic() { return isMyDynamic; }
        public List<LikePersonListBean> getLikePersonList() { return likePersonList; }
        /**
         * Replaces the whole liker list rather than adding to it, so pass the complete list of
         * likers.
         */
        public void setLikePersonList(List<LikePersonListBean> likePersonList) { this.likePersonList = likePersonList; }
        public List<CommentDtoListBean> getCommentDtoList() { return commentDtoList; }

        /**
         * A like; andStudentRelation is the liker's label, e.g. the child's name and relation.
         */
        public static class LikePersonListBean {
            /**
             * Both fields have setters, so a liker entry for the current user can be built locally
             * and put into the post's list.
             */
            private String userId;
            private String andStudentRelation;

            public String getUserId() { return userId; }
            public void setUserId(String userId) { this.userId = userId; }
            public String getAndStudentRelation() { return andStudentRelation; }
            public void setAndStudentRelation(String andStudentRelation) { this.andStudentRelation = andStudentRelation; }
        }

        /**
         * A comment. commentType "1" comments on the post, "2" replies to author; commenter is
         * the writer's name and creatorId the writer's user id.
         */
        public static class CommentDtoListBean {
            /**
             * pid identifies the comment itself, while creatorId identifies its writer; authorId
             * can be set but this class gives no getter for it.
             */
            private String pid;
            private String commentType;
            private String author;
            private String authorId;
            private String commenter;
            private String content;
            private String creatorId;

            public String getPid() { return pid; }
            public void setPid(String pid) { this.pid = pid; }
            public String getCommentType() { return commentType; }
            /**
             * Only the values "1" and "2" are described; any other value is not given a meaning
             * here.
             */
            public void setCommentType(String commentType) { this.commentType = commentType; }
            public String getAuthor() { return author; }
            public void setAuthor(String author) { this.author = author; }
            public void setAuthorId(String authorId) { this.authorId = authorId; }
            public String getCommenter() { return commenter; }
            public void setCommenter(String commenter) { this.commenter = commenter; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getCreatorId() { return creatorId; }
            public void setCreatorId(String creatorId) { this.creatorId = creatorId; }
        }
    }
}
