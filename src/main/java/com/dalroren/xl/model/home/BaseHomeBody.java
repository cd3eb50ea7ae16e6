/*
 * Parses one home feed entry from JSON into the subclass named by its type code, and turns such an
 * entry back into a JSON tree. buildBody first parses the JSON as the base class to read type. It
 * then parses the same JSON again as GroupBody, MsgBody, StarBody, TopicBody, ActionsBody or
 * ArticleBody. toJson switches on the same type to pick the class whose fields are written. Each
 * subclass constructor presets type, so objects built in code switch correctly.
 */
package com.dalroren.xl.model.home;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.dalroren.xl.net.model.BaseObject;

import java.lang.reflect.Type;
import java.util.Date;

public class BaseHomeBody implements BaseObject {
    public String title;
    public String logo;
    public String content_ids;
    public String jump_url;
    public String content;
    protected BodyType type;

    public static BaseHomeBody buildBody(String json) {
        // A new Gson is built on each call, and Dates are read from JSON as epoch milliseconds.
        Gson gson = new GsonBuilder().setExclusionStrategies(new SpannableExclusionStrategy()).registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        }).registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
            public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
                return new JsonPrimitive((date == null) ? -1 : date.getTime());
            }
        }).create();
        // Stays null when json is null or the first parse throws, and that null is returned.
        BaseHomeBody body = null;
        if (json != null) {
            try {
                body = gson.fromJson(json, BaseHomeBody.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // A missing type, or UN_RECOGNIZE, leaves the base-class parse as the result. For
            // example, a JSON entry with type 5 is parsed again as ActionsBody, so its item list
            // gets filled.
            if (body != null && body.getType() != null) {
                switch (body.getType()) {
                    case TYPE_GROUP:
                        return gson.fromJson(json, GroupBody.class);
                    case TYPE_MSG:
                        return gson.fromJson(json, MsgBody.class);
                    case TYPE_STAR:
                        return gson.fromJson(json, StarBody.class);
                    case TYPE_TOPIC:
                        return gson.fromJson(json, TopicBody.class);
                    case TYPE_ACTION:
                        return gson.fromJson(json, ActionsBody.class);
                    case TYPE_ARTICLE:
                        return gson.fromJson(json, ArticleBody.class);
                }
            }
        }
        return body;
    }

    /**
     * The body and its type must not be null, because switching on a null enum throws
     * NullPointerException. UN_RECOGNIZE matches no case and returns null.
     */
    public static JsonElement toJson(BaseHomeBody body) {
        Gson gson = new GsonBuilder().setExclusionStrategies(new ToJsonExclusionStrategy()).create();
        // Passing the subclass as the type makes Gson write subclass fields such as item, not just
        // the base fields.
        switch (body.getType()) {
            case TYPE_GROUP:
                return gson.toJsonTree(body, GroupBody.class);
            case TYPE_MSG:
                return gson.toJsonTree(body, MsgBody.class);
            case TYPE_STAR:
                return gson.toJsonTree(body, StarBody.class);
            case TYPE_TOPIC:
                return gson.toJsonTree(body, TopicBody.class);
            case TYPE_ACTION:
                return gson.toJsonTree(body, ActionsBody.class);
            case TYPE_ARTICLE:
                return gson.toJsonTree(body, ArticleBody.class);
        }
        return null;
    }

    public BodyType getType() {
        return type;
    }
}
