// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with a given probability.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.util.RandomSource;

/**
 * Tests a bare RandomSource, where Minecraft's condition takes the random from a loot context.
 */
public class LootItemRandomChanceCondition implements LootItemCondition {
    private final float probability;

    private LootItemRandomChanceCondition(float probability) { this.probability = probability; }

    @Override
    public boolean test(RandomSource random) { return random.nextFloat() < probability; }

    /** randomChance */
    public static LootItemCondition.Builder m_81927_(float probability) {
        return () -> new LootItemRandomChanceCondition(probability);
    }
}
