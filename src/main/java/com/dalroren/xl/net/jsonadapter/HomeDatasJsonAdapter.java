package com.dalroren.xl.net.jsonadapter;

import com.dalroren.xl.model.home.BaseHomeBody;
import com.dalroren.xl.net.GsonProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the home feed's mixed items: each one becomes the BaseHomeBody subclass its "type" names
 * (group, star, msg, topic, action, article). Items of a type the feed cannot show are left out.
 */
public class HomeDatasJsonAdapter extends TypeAdapter<List<BaseHomeBody>> {

    @Override
    public List<BaseHomeBody> read(JsonReader in) throws IOException {
        List<BaseHomeBody> list = new ArrayList<>();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return list;
        }
        JsonElement array = JsonParser.parseReader(in);
        if (!array.isJsonArray()) {
            return list;
        }
        for (JsonElement item : array.getAsJsonArray()) {
            BaseHomeBody body;
            try {
                body = BaseHomeBody.buildBody(item.toString());
            } catch (Exception e) {
                // a malformed entry is skipped
                continue;
            }
            if (body != null && body.getClass() != BaseHomeBody.class) {
                list.add(body);
            }
        }
        return list;
    }

    @Override
    public void write(JsonWriter out, List<BaseHomeBody> value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (BaseHomeBody body : value) {
            JsonElement element = body == null ? null : BaseHomeBody.toJson(body);
            if (element != null) {
                GsonProvider.getGson().toJson(element, out);
            }
        }
        out.endArray();
    }
}
