/*
 * Keeps one shared settings object that Gson reads from and writes to a JSON file in the platform
 * config folder. init resolves the path, loads the file, then saves straight back, so the file on
 * disk holds the repaired values and any keys it lacked. Loading parses into a fresh Config,
 * repairs it and builds its loot-table lookup set before swapping it into the volatile field that
 * get() returns. A file that fails to read or parse is copied aside and replaced by defaults.
 */
package com.zalmemex.config;

import com.zalmemex.GlowUp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ResourceLocationException;
import net.minecraft.resources.ResourceLocation;

public class GlowUpConfig {
    private static final String CONFIG_FILE_NAME = "glow_up.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final DateTimeFormatter BACKUP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH.mm.ss");
    private static Path configPath;
    /**
     * Volatile so get() sees each swap; readers get the old or the fully validated new object,
     * because load assigns only after validateAndFix.
     */
    private static volatile Config config = new Config();
    /**
     * Until init sets configPath, reload only warns and returns.
     */
    private static boolean initialized = false;

    public static void init() {
        if (initialized) return;
        configPath = Platform.getConfigFolder().resolve(CONFIG_FILE_NAME);
        load();
        // When parsing failed, load has already tried to copy the broken file aside before this
        // overwrites it with defaults.
        save();
        initialized = true;
    }

    public static Config get() {
        return config;
    }

    public static synchronized void reload() {
        if (!initialized) {
            GlowUp.LOGGER.warn("Attempted to reload config before initialization");
            return;
        }
        load();
    }

    private static void load() {
        // A missing file skips validateAndFix, so the lookup set is built lazily on first use.
        if (!Files.exists(configPath)) {
            config = new Config();
            return;
        }
        try (Reader reader = Files.newBufferedReader(configPath)) {
            Config loaded = GSON.fromJson(reader, Config.class);
            // An empty file makes Gson return null and is treated like a missing one; absent keys
            // keep their field initializer values.
            loaded = (loaded == null) ? new Config() : loaded;
            loaded.validateAndFix();
            config = loaded;
        } catch (IOException | JsonParseException e) {
            GlowUp.LOGGER.error("Failed to load config {}, using defaults", configPath, e);
            backupBrokenConfig();
            config = new Config();
        }
    }

    public static void save() {
        try {
            if (!Files.exists(configPath.getParent())) {
                Files.createDirectories(configPath.getParent());
            }
            try (Writer writer = Files.newBufferedWriter(configPath)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            GlowUp.LOGGER.error("Failed to save config {}", configPath, e);
        }
    }

    private static void backupBrokenConfig() {
        try {
            if (!Files.exists(configPath)) {
                return;
            }

            String stamp = LocalDateTime.now().format(BACKUP_FORMAT);
            // The name carries a timestamp to the second; Files.copy without options throws if
            // that backup already exists, which is logged like any other I/O failure.
            Path backup = configPath.resolveSibling("glow_up.broken-" + stamp + ".json");
            Files.copy(configPath, backup);
        } catch (IOException e) {
            GlowUp.LOGGER.error("Failed to backup broken config {}", configPath, e);
        }
    }

    public static final class Config {
        // --- Glowing armor trims ---
        public boolean enableGlowingArmorTrims = true;

        // Echo trims pulse by default:
        public boolean enableEchoArmorTrims = true;
        // How fast the pulse moves (cycles/sec). Lower = slower. Clamped to 0.001–0.5
        public double echoTrimPulseFrequency = 0.07;

        // Chance that a "template" item can spawn from loot tables
        // Set to 0.0 to disable, lower = more rare.
        public double glowTrimLootChance = 0.10;
        // Tables eligible for custom glow-ink template loot.
        public List<String> glowTrimLootTables = new ArrayList<>(List.of(
                "minecraft:chests/shipwreck_treasure",
                "minecraft:chests/underwater_ruin_big",
                "minecraft:chests/underwater_ruin_small"
        ));

        // --- Glowing banners/pots ---
        public boolean enableGlowingBanners = true;
        public boolean enableGlowingDecoratedPots = true;

        // --- Temporary light blocks ---
        public boolean enableGlowPaste = true;
        public int glowPasteLightLevel = 8;
        public int glowPasteRevealRadius = 10;

        public boolean enableGlowTorch = true;
        public int glowTorchLightLevel = 15;

        public boolean enableRevealingPotion = true;

        // --- Glow ink sac on sheep ---
        public boolean enableGlowingSheep = true;

        // Runtime-only cache for faster loot table lookups.
        @SerializedName("_ignored")
        private transient Set<ResourceLocation> glowTrimLootTableIds;

        /**
         * The set is only built when null, so later edits to glowTrimLootTables aren't seen here.
         */
        public boolean isGlowTrimLootTable(ResourceLocation id) {
            if (glowTrimLootTableIds == null) {
                buildLootTableIdCache();
            }
            return glowTrimLootTableIds.contains(id);
        }

        private void validateAndFix() {
            // Clamps into 0.001–0.5: 0.0 becomes 0.001 and 2.0 becomes 0.5.
            echoTrimPulseFrequency = Math.max(0.001, Math.min(0.5, echoTrimPulseFrequency));

            // NaN is reset first because Math.min and Math.max would keep it; then 1.5 becomes 1.0
            // and -0.2 becomes 0.0.
            if (Double.isNaN(glowTrimLootChance)) {
                glowTrimLootChance = 0.10;
            }
            glowTrimLootChance = Math.max(0.0, Math.min(1.0, glowTrimLootChance));

            // Out-of-range light levels reset to their defaults rather than the nearest bound: a
            // paste level of 20 becomes 8, not 15.
            glowPasteLightLevel = clampInt(glowPasteLightLevel, 0, 15, 8);
            glowTorchLightLevel = clampInt(glowTorchLightLevel, 0, 15, 15);

            glowPasteRevealRadius = Math.max(0, glowPasteRevealRadius);

            if (glowTrimLootTables == null) {
                glowTrimLootTables = new ArrayList<>();
            }
            buildLootTableIdCache();
        }

        private void buildLootTableIdCache() {
            // Entries are trimmed, null or blank ones skipped, and ids that ResourceLocation
            // rejects are logged at debug and dropped without discarding the rest; duplicates
            // collapse in the set.
            glowTrimLootTableIds = new HashSet<>();
            for (String s : glowTrimLootTables) {
                if (s == null || s.isBlank()) {
                    continue;
                }
                try {
                    glowTrimLootTableIds.add(new ResourceLocation(s.trim()));
                } catch (ResourceLocationException e) {
                    GlowUp.LOGGER.debug("Invalid loot table ID in config: {}", s, e);
                }
            }
        }

        private static int clampInt(int value, int min, int max, int fallback) {
            if (value >= min && value <= max) {
                return value;
            }
            return fallback;
        }
    }
}
