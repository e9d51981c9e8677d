/*
 * Keeps one process-wide selected category, created lazily through double-checked locking in
 * getInstance, and decides whether a requested category matches it. The field starts at
 * DEFAULT_CATEGORY and anyone can overwrite it. matchesCategory reads it on each call, so a match
 * result depends on whatever value was last written.
 */
package com.sdk.poibase;

import android.text.TextUtils;

/**
 * 已选中的类别
 */
public class ConfirmedProductCategory {
    private static ConfirmedProductCategory instance;
    public static String DEFAULT_CATEGORY = "default";
    public static String ALL = "all";

    public String category = DEFAULT_CATEGORY;

    private ConfirmedProductCategory() {

    }

    public static ConfirmedProductCategory getInstance() {
        if (instance == null) {
            synchronized (ConfirmedProductCategory.class) {
                if (instance == null) {
                    instance = new ConfirmedProductCategory();
                }
            }
        }
        return instance;
    }

    /**
     * Empty or default input matches only when the current category is not "default"; any other
     * input needs exact equality. For example, with category "all", matchesCategory(null) and
     * matchesCategory("default") return true, while matchesCategory("x") returns false.
     */
    public boolean matchesCategory(String pCategory) {
        if (TextUtils.isEmpty(pCategory)) {
            // 未传类别时，当前类别不是默认类别才匹配
            return !DEFAULT_CATEGORY.equals(category);
        }
        if (DEFAULT_CATEGORY.equals(pCategory)) {
            return ! pCategory.equals(category);
        }

        return pCategory.equals(category);
    }

    public String toString() {
        return "ConfirmedProductCategory{" +
                "category=" + category +
                '}';
    }
}
