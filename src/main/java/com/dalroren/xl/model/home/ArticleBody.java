/*
 * Home body of type TYPE_ARTICLE that carries its item as a single string.
 */
package com.dalroren.xl.model.home;

public class ArticleBody extends BaseHomeBody {
    public String item;

    public ArticleBody() {
        this.type = BodyType.TYPE_ARTICLE;
    }
}
