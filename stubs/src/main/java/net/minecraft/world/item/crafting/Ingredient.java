// Stand-in for Minecraft's Ingredient: the items a recipe slot takes, from JSON (items or item tags) or the network.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    /**
     * An ingredient with no items never matches here; the game's empty ingredient matches an empty
     * stack.
     */
    @Override
    public boolean test(ItemStack stack) { return stack != null && !stack.m_41619_() && items.contains(stack.m_41720_()); }

    /** fromJson: {"item": id}, {"tag": id} (read from data/<ns>/tags/items/), or an array of them. */
    public static Ingredient m_43917_(JsonElement json) {
        JsonArray entries = new JsonArray();
        if (json.isJsonArray()) entries.addAll(json.getAsJsonArray());
        else entries.add(json);
        List<Item> items = new ArrayList<>();
        for (JsonElement entry : entries) {
            JsonObject object = entry.getAsJsonObject();
            // An entry with both keys is read as an item, where the game's reader throws.
            if (object.has("item")) {
                items.add(item(object.get("item").getAsString()));
            } else if (object.has("tag")) {
                for (JsonElement value : tag(new ResourceLocation(object.get("tag").getAsString())).getAsJsonArray("values")) {
                    // Each value is read as an item id; the game's tags may also hold #tag
                    // references and optional entries.
                    items.add(item(value.getAsString()));
                }
            } else {
                throw new JsonSyntaxException("Expected item or tag in " + entry);
            }
        }
        return new Ingredient(items);
    }

    /** fromNetwork */
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> items = new ArrayList<>();
        for (int n = buf.readInt(); n > 0; n--) items.add(item(buf.readUtf()));
        return new Ingredient(items);
    }

    /** toNetwork */
    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeInt(items.size());
        items.forEach(item -> buf.writeUtf(BuiltInRegistries.f_257033_.m_7981_(item).toString()));
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    private static JsonObject tag(ResourceLocation id) {
        URL url = new ResourceManager("data").m_213713_(new ResourceLocation(id.getNamespace(), "tags/items/" + id.m_135815_() + ".json"))
                .orElseThrow(() -> new JsonSyntaxException("Unknown item tag '" + id + "'"));
        try (Reader reader = new InputStreamReader(url.openStream())) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
