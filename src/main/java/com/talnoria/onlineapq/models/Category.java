/*
 * Holds one category record with an id, name, image reference and post count; id and count start
 * at -1 and the strings start empty.
 */
package com.talnoria.onlineapq.models;

import java.io.Serializable;

public class Category implements Serializable {
    public long cid = -1;

    public String category_name = "";

    public String category_image = "";

    public long post_count = -1;

    public String getCategory_name() {
        return category_name;
    }
}
