/*
 * Exercises glowing banners: the loom marks a pattern or the base as glowing, the block entity
 * reads old and new flag keys, the renderer lights flagged layers, and the tooltip tints flagged
 * lines. The helpers build white banner stacks with red patterns, feed them through the loom's
 * slots and place block entities from their tags. Each test boots through GameTest, which restores
 * the default config file after every test, so a gate switched off late in a test does not carry
 * into the next.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.zalmemex.api.GlowingBannerAccess;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BannerBlockEntity;

import org.junit.jupiter.api.Test;

class BannerTest extends GameTest {
    /**
     * Adds one red pattern compound per name, keeping the order given; with no names no
     * BlockEntityTag is written at all, so banner() yields a bare banner, which is what the
     * base-glow case below relies on.
     */
    private static ItemStack banner(String... patterns) {
        ItemStack banner = new ItemStack(Items.WHITE_BANNER);
        ListTag list = new ListTag();
        for (String name : patterns) {
            CompoundTag pattern = new CompoundTag();
            pattern.putString("Pattern", name);
            pattern.putString("Color", "red");
            list.add(pattern);
        }
        if (patterns.length > 0) banner.m_41698_("BlockEntityTag").put("Patterns", list);
        return banner;
    }

    /**
     * Slot 0 takes the banner and slot 3 is read back as the result; slot 1 receives dye and slot
     * 2 receives Items.f_151056_ in the test.
     */
    private static ItemStack loom(LoomMenu menu, ItemStack banner) {
        menu.m_38853_(0).m_5852_(banner);
        return menu.m_38853_(3).m_7993_();
    }

    /**
     * The block entity sits at the origin with the white banner's default state, and the whole tag
     * is loaded through m_142466_.
     */
    private static BannerBlockEntity placed(CompoundTag tag) {
        BannerBlockEntity banner = new BannerBlockEntity(new BlockPos(0, 0, 0), Blocks.WHITE_BANNER.m_49966_());
        banner.m_142466_(tag);
        return banner;
    }

    /**
     * Slot 2 accepts Items.f_151056_ but refuses Items.f_42460_, and three are loaded. A
     * two-pattern banner comes out with GlowUp_PatternGlow on index 1 only, the last pattern.
     * Taking it drops the slot-2 count from 3 to 2 and empties slot 0.
     */
    @Test
    void loomMarksTheLastPatternAndTakingItUsesOneInk() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, Items.f_151056_, 1);
        LoomMenu menu = new LoomMenu();
        player.f_36096_ = menu;
        assertTrue(menu.m_38853_(2).mayPlace(new ItemStack(Items.f_151056_)));
        assertFalse(menu.m_38853_(2).mayPlace(new ItemStack(Items.f_42460_)));
        menu.m_38853_(2).m_5852_(new ItemStack(Items.f_151056_, 3));

        ItemStack result = loom(menu, banner("stripe_top", "border"));
        ListTag patterns = result.m_41737_("BlockEntityTag").m_128437_("Patterns", 10);
        assertFalse(patterns.m_128728_(0).m_128471_("GlowUp_PatternGlow"));
        assertTrue(patterns.m_128728_(1).m_128471_("GlowUp_PatternGlow"));
        menu.m_38853_(3).onTake(player, result);
        assertEquals(2, menu.m_38853_(2).m_7993_().getCount());
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());

        // A banner whose last pattern is already marked gives no result, and a banner without
        // patterns is marked through GlowUp_BaseGlow on its tag instead.
        assertTrue(loom(menu, result).m_41619_());
        assertTrue(loom(menu, banner()).m_41737_("BlockEntityTag").m_128471_("GlowUp_BaseGlow"));
        // A stack of two banners yields one marked banner, and taking it leaves the other one in
        // slot 0.
        ItemStack one = loom(menu, new ItemStack(Items.WHITE_BANNER, 2));
        assertEquals(1, one.getCount());
        menu.m_38853_(3).onTake(player, one);
        assertEquals(1, menu.m_38853_(0).m_7993_().getCount());

        // Slot 2 still holds one item here (3 minus two takes), yet with a pattern selected and
        // dye in slot 1 the loom appends "cross" after "border" at index 1 without a glow flag, so
        // dyeing takes precedence over marking.
        menu.selectPattern("cross");
        menu.m_38853_(1).m_5852_(new ItemStack(Items.RED_DYE));
        ListTag dyed = loom(menu, banner("border")).m_41737_("BlockEntityTag").m_128437_("Patterns", 10);
        assertEquals("cross", dyed.m_128728_(1).getString("Pattern"));
        assertFalse(dyed.m_128728_(1).m_128471_("GlowUp_PatternGlow"));
    }

    /**
     * The legacy keys GlowUpBaseGlow and GlowUpGlow read as base glow and glow on pattern 1, and
     * index 2, past the end of the two-pattern list, reads false. Saving writes the new keys and
     * drops GlowUpGlow.
     */
    @Test
    void bannerBlockEntityReadsFlagsMigratesLegacyKeysAndSavesTheBase() {
        CompoundTag tag = banner("stripe_top", "border").m_41737_("BlockEntityTag");
        tag.m_128379_("GlowUpBaseGlow", true);
        tag.m_128437_("Patterns", 10).m_128728_(1).m_128379_("GlowUpGlow", true);
        BannerBlockEntity banner = placed(tag);
        GlowingBannerAccess access = (GlowingBannerAccess) banner;
        assertEquals(List.of(true, false, true, false),
                List.of(access.glowUp$isBaseGlowing(), access.glowUp$isPatternGlowing(0), access.glowUp$isPatternGlowing(1),
                        access.glowUp$isPatternGlowing(2)));

        CompoundTag saved = banner.saveWithoutMetadata();
        assertTrue(saved.m_128471_("GlowUp_BaseGlow"));
        assertTrue(saved.m_128437_("Patterns", 10).m_128728_(1).m_128471_("GlowUp_PatternGlow"));
        assertFalse(saved.m_128437_("Patterns", 10).m_128728_(1).m_128441_("GlowUpGlow"));
    }

    /**
     * Layers are drawn as base, then patterns in list order. The flagged base and border get
     * 0xF000F0, while stripe_top keeps the light of 77 passed to render.
     */
    @Test
    void rendererDrawsGlowingLayersAtFullLightInOrder() throws Exception {
        CompoundTag tag = banner("stripe_top", "border").m_41737_("BlockEntityTag");
        tag.m_128379_("GlowUp_BaseGlow", true);
        tag.m_128437_("Patterns", 10).m_128728_(1).m_128379_("GlowUp_PatternGlow", true);
        BannerBlockEntity banner = placed(tag);

        MultiBufferSource buffer = new MultiBufferSource();
        new BannerRenderer().render(banner, 0, null, buffer, 77, 0);
        assertEquals(List.of("entity/banner/base_white", "entity/banner/stripe_top_red", "entity/banner/border_red"),
                buffer.drawn().stream().map(d -> d.texture().m_135815_()).toList());
        assertEquals(List.of(0xF000F0, 77, 0xF000F0), buffer.drawn().stream().map(MultiBufferSource.Draw::light).toList());

        // The same block entity still carries its flags, so all three layers at 77 show that the
        // gate alone switches the lighting off.
        config("{\"enableGlowingBanners\": false}");
        MultiBufferSource plain = new MultiBufferSource();
        new BannerRenderer().render(banner, 0, null, plain, 77, 0);
        assertEquals(List.of(77, 77, 77), plain.drawn().stream().map(MultiBufferSource.Draw::light).toList());
    }

    /**
     * Three lines are checked as lists of formatting: the name is AQUA because the base glows, the
     * stripe_top line has none, and the flagged border line is AQUA.
     */
    @Test
    void tooltipTintsTheNameAndGlowingPatternLines() {
        ItemStack stack = banner("stripe_top", "border");
        stack.m_41737_("BlockEntityTag").m_128379_("GlowUp_BaseGlow", true);
        stack.m_41737_("BlockEntityTag").m_128437_("Patterns", 10).m_128728_(1).m_128379_("GlowUp_PatternGlow", true);

        List<Component> lines = stack.getTooltipLines(null, TooltipFlag.NORMAL);
        assertEquals(List.of(List.of(ChatFormatting.AQUA), List.of(), List.of(ChatFormatting.AQUA)),
                lines.stream().map(line -> ((MutableComponent) line).getStyle()).toList());
    }
}
