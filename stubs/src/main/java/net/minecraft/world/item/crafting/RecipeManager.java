// Stand-in for Minecraft's RecipeManager: reads recipe JSON through the registered serializers and finds matches.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    /** Reads every data/<namespace>/recipes/<path>.json as the recipe <namespace>:<path>. */
    public void reload(ResourceManager resources) {
        recipes.clear();
        resources.listResources("recipes", ".json").forEach((file, url) -> {
            String path = file.m_135815_();
            ResourceLocation id = new ResourceLocation(file.getNamespace(), path.substring("recipes/".length(), path.length() - ".json".length()));
            try (Reader reader = new InputStreamReader(url.openStream())) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                String type = GsonHelper.m_289747_(json, "type").getAsString();
                RecipeSerializer<?> serializer = Registries.f_256764_.get(new ResourceLocation(type));
                // A bad recipe throws and stops the whole reload, whereas the game logs the parse
                // error and skips just that recipe.
                if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
                recipes.put(id, serializer.m_6729_(id, json));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public Optional<Recipe<?>> byKey(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }

    /** getRecipeFor: the first recipe of the type that matches the container. */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C container, Level level) {
        return recipes.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r)
                .filter(r -> r.m_5818_(container, level)).findFirst();
    }
}
