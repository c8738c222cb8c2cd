package com.talnoria.onlineapq.callbacks;

import java.util.ArrayList;
import java.util.List;

/** The comments of a post; a comment carries the fields that the comment calls send. */
public class CallbackComments {

    public String status = "";
    public List<Comment> comments = new ArrayList<>();

    public static class Comment {
        public String comment_id;
        public String user_id;
        public String content;
        public String date_time;
        public String name_rus;
    }
}
