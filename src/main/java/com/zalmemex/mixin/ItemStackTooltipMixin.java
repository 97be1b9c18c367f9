/*
 * Rewrites the tooltip list returned by getTooltipLines for two kinds of stack. For an ArmorItem
 * with a trim gate on and its NBT flag set, one aqua translatable line goes right after the first
 * line. For a BannerItem with the banner gate on, it reads BlockEntityTag, colors the first line
 * aqua when the base flag is set, and colors aqua each banner-pattern line whose matching Patterns
 * entry carries the pattern flag. Any other stack, or one with no flag set, keeps the list
 * unchanged.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackTooltipMixin {

    /**
     * Pattern lines are recognised only by a translatable key starting with
     * "block.minecraft.banner."; null, literal or other lines give false.
     */
    private static boolean glowUp$isBannerPatternLine(Component component) {
        if (component == null) return false;
        if (component.m_214077_() instanceof TranslatableContents tc) {
            String key = tc.m_237508_();
            return key != null && key.startsWith("block.minecraft.banner.");
        }
        return false;
    }

    @Inject(
            method = "getTooltipLines",
            at = @At("RETURN"),
            cancellable = true
    )
    private void glowUp$addBioluminescentTooltip(
            Player player,
            TooltipFlag flag,
            CallbackInfoReturnable<List<Component>> cir
    ) {
        ItemStack self = (ItemStack) (Object) this;
        List<Component> original = cir.getReturnValue();

        if (self.m_41720_() instanceof ArmorItem) {
            // Each gate is checked before the NBT, so with a feature off its flag is never read.
            boolean hasGlowTrim = FeatureGates.glowingArmorTrims() && NBTUtil.isGlowing(self.m_41783_(), "GlowUp_GlowingTrim");
            boolean hasEchoTrim = FeatureGates.echoArmorTrims() && NBTUtil.isGlowing(self.m_41783_(), "GlowUp_EchoTrim");
            if (!hasGlowTrim && !hasEchoTrim) return;

            // When both flags are set, the resonant line wins over the bioluminescent one.
            Component tooltipLine = hasEchoTrim
                    ? Component.m_237115_("tooltip.glow_up.resonant").m_130940_(ChatFormatting.AQUA)
                    : Component.m_237115_("tooltip.glow_up.bioluminescent").m_130940_(ChatFormatting.AQUA);

            // Insert the trim line directly below the item name
            List<Component> out = new ArrayList<>(original.size() + 1);
            // Example: [name, lore] becomes [name, trimLine, lore], while an empty list becomes
            // just [trimLine].
            if (!original.isEmpty()) {
                out.add(original.get(0));
                out.add(tooltipLine);
                out.addAll(original.subList(1, original.size()));
            } else {
                out.add(tooltipLine);
            }
            cir.setReturnValue(out);
            return;
        }

        if (!(self.m_41720_() instanceof BannerItem)) return;

        if (!FeatureGates.glowingBanners()) return;

        CompoundTag bet = self.m_41737_("BlockEntityTag");
        // No BlockEntityTag means nothing can glow, so the list stays unchanged.
        if (bet == null) return;

        boolean baseGlowing = bet.m_128471_("GlowUp_BaseGlow");
        ListTag patterns = bet.m_128437_("Patterns", 10);

        // The scan runs before any copy so that an unflagged banner returns early without building
        // a new list.
        boolean anyPatternGlowing = false;
        for (int i = 0; i < patterns.size(); i++) {
            if (patterns.m_128728_(i).m_128471_("GlowUp_PatternGlow")) {
                anyPatternGlowing = true;
                break;
            }
        }

        if (!baseGlowing && !anyPatternGlowing) return;
        // Edits a copy, so the list returned by the original method is not changed in place.
        List<Component> out = new ArrayList<>(original);

        if (baseGlowing && !out.isEmpty()) {
            out.set(0, out.get(0).m_6881_().m_130940_(ChatFormatting.AQUA));
        }

        // Pattern lines appear in the same order as the Patterns list
        if (anyPatternGlowing && !out.isEmpty()) {
            int patternIdx = 0;
            for (int i = 1; i < out.size() && patternIdx < patterns.size(); i++) {
                Component line = out.get(i);
                if (glowUp$isBannerPatternLine(line)) {
                    if (patterns.m_128728_(patternIdx).m_128471_("GlowUp_PatternGlow")) {
                        out.set(i, line.m_6881_().m_130940_(ChatFormatting.AQUA));
                    }
                    patternIdx++;
                }
            }
        }

        cir.setReturnValue(out);
    }
}
