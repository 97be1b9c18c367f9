// Stand-in for Minecraft's GsonHelper: required JSON members.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class GsonHelper {
    private GsonHelper() {}

    /** getNonNull: the member, which must be present. */
    public static JsonElement m_289747_(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null || element.isJsonNull()) throw new JsonSyntaxException("Missing " + key);
        return element;
    }
}
