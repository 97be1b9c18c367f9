package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.zalmemex.config.GlowUpConfig;

import dev.architectury.platform.Platform;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.MixinAgent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/** Boots the mod once through the loader stand-in, with the game directory in a temporary folder. */
public abstract class GameTest {
    @BeforeAll
    static void boot() throws Exception {
        // A gameDir set from outside is kept. Otherwise a fresh temporary folder keeps tests away
        // from any real config.
        if (System.getProperty("gameDir") == null) {
            System.setProperty("gameDir", Files.createTempDirectory("glow_up-game").toString());
        }
        FMLLoader.load();
    }

    /** The JVM drops what a class transformer throws, so the agent keeps each failure to apply a mixin. */
    @AfterAll
    static void noMixinFailed() {
        assertEquals(List.of(), MixinAgent.failures());
    }

    /** As at start-up: a missing file loads the defaults, which are then saved. */
    @AfterEach
    void defaultConfig() throws Exception {
        Files.deleteIfExists(configFile());
        GlowUpConfig.reload();
        GlowUpConfig.save();
    }

    protected static Path configFile() {
        return Platform.getConfigFolder().resolve("glow_up.json");
    }

    /**
     * Replaces the whole file, so keys left out fall back to their defaults. reload() makes the
     * change take effect.
     */
    protected static void config(String json) throws Exception {
        Files.writeString(configFile(), json);
        GlowUpConfig.reload();
    }

    /**
     * The player is added to the level so that level ticks can see it, for example for the paste
     * reveal.
     */
    protected static Player player(ServerLevel level, Item item, int count) {
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Uses the main-hand item on the given face of pos and reports whether anything happened.
     */
    protected static boolean use(Player player, BlockPos pos, Direction face) {
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(pos, face));
    }
}
