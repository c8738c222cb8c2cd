package com.talnoria.onlineapq.callbacks;

import com.talnoria.onlineapq.models.Category;

import java.util.ArrayList;
import java.util.List;

/** The reply to the category index call. */
public class CallbackCategories {

    public String status = "";
    public List<Category> categories = new ArrayList<>();
}
