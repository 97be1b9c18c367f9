// Stand-in for Minecraft's LootPool: rolls its entries a number of times, each roll under its conditions.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    private final ConstantValue rolls;
    private final List<LootItemCondition> conditions;
    private final List<LootItem> entries;

    private LootPool(ConstantValue rolls, List<LootItemCondition> conditions, List<LootItem> entries) {
        this.rolls = rolls;
        this.conditions = conditions;
        this.entries = entries;
    }

    /** lootPool */
    public static Builder m_79043_() { return new Builder(); }

    public void addRandomItems(List<ItemStack> items, RandomSource random) {
        for (int roll = 0; roll < rolls.getInt(); roll++) {
            // The conditions are tested on every roll and every entry is added when they pass,
            // whereas the game tests a pool's conditions once and picks one weighted entry per
            // roll.
            if (conditions.stream().allMatch(c -> c.test(random))) {
                entries.forEach(entry -> items.add(entry.createItemStack()));
            }
        }
    }

    public static class Builder {
        private ConstantValue rolls = ConstantValue.m_165692_(1.0f);
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItem> entries = new ArrayList<>();

        /** setRolls */
        public Builder m_165133_(ConstantValue rolls) {
            this.rolls = rolls;
            return this;
        }

        /** when */
        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        /** add */
        public Builder m_79076_(LootItem.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        /** build */
        public LootPool m_79082_() { return new LootPool(rolls, List.copyOf(conditions), List.copyOf(entries)); }
    }
}
