// Stand-in for Minecraft's AbstractFurnaceBlockEntity (not the real class): input, fuel and output slots; burns fuel and
// cooks the input by the server's recipes of its recipe type.
package net.minecraft;

import java.util.Map;
import net.minecraft.server.MinecraftServer;

public abstract class class_2609 extends class_2586 implements class_1263, class_3908 {
    /** Burn ticks each fuel gives. */
    public static final Map<class_1792, Integer> FUEL_TIMES = Map.of(class_1802.COAL, 1600);

    private final class_3956<?> recipeType;
    private final class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    private int litTimeRemaining;
    private int litTotalTime;
    private int cookingTimeSpent;
    private int cookingTotalTime;
    protected final class_3913 field_17374 = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> litTimeRemaining;
                case 1 -> litTotalTime;
                case 2 -> cookingTimeSpent;
                case 3 -> cookingTotalTime;
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> litTimeRemaining = value;
                case 1 -> litTotalTime = value;
                case 2 -> cookingTimeSpent = value;
                case 3 -> cookingTotalTime = value;
                default -> { }
            }
        }

        @Override
        public int size() {
            return 4;
        }
    };

    protected class_2609(class_2591<?> type, class_2338 pos, class_2680 state, class_3956<?> recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }

    protected abstract class_2561 method_17823();

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    @Override
    public class_2561 method_5476() {
        return method_17823();
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return method_5465(syncId, playerInventory);
    }

    private MinecraftServer.SmeltingRecipe recipeFor(class_1937 world, class_1799 input) {
        MinecraftServer server = world == null ? null : world.method_8503();
        return server == null || input.method_7960() ? null : server.getRecipe(recipeType.id(), input.method_7909());
    }

    public static void method_31651(class_3218 world, class_2338 pos, class_2680 state, class_2609 furnace) {
        boolean wasLit = furnace.litTimeRemaining > 0;
        if (wasLit) {
            furnace.litTimeRemaining--;
        }
        class_1799 input = furnace.inventory.get(0);
        class_1799 fuel = furnace.inventory.get(1);
        MinecraftServer.SmeltingRecipe recipe = furnace.recipeFor(world, input);
        class_1799 output = furnace.inventory.get(2);
        boolean canCook = recipe != null && (output.method_7960()
                || output.method_31574(recipe.result()) && output.method_7947() < output.method_7914());
        if (furnace.litTimeRemaining == 0 && canCook && FUEL_TIMES.containsKey(fuel.method_7909())) {
            furnace.litTimeRemaining = furnace.litTotalTime = FUEL_TIMES.get(fuel.method_7909());
            fuel.method_7934(1);
        }
        if (furnace.litTimeRemaining > 0 && canCook) {
            if (++furnace.cookingTimeSpent >= furnace.cookingTotalTime) {
                furnace.cookingTimeSpent = 0;
                furnace.cookingTotalTime = recipe.cookingTime();
                if (output.method_7960()) {
                    furnace.inventory.set(2, new class_1799(recipe.result()));
                } else {
                    output.method_7939(output.method_7947() + 1);
                }
                input.method_7934(1);
            }
        } else if (!canCook) {
            furnace.cookingTimeSpent = 0;
        }
        boolean lit = furnace.litTimeRemaining > 0;
        // The tick never marks the block entity changed here, whereas Minecraft's does when the
        // lit state flips or an item is cooked.
        if (wasLit != lit) {
            world.method_8652(pos, state.method_11657(class_2363.field_11105, lit), 3);
        }
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        return inventory.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(inventory, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    /** Putting a new kind of item in the input slot restarts the cooking, timed by its recipe (200 without one). */
    @Override
    public void method_5447(int slot, class_1799 stack) {
        boolean sameItem = !stack.method_7960() && stack.method_7909() == inventory.get(slot).method_7909();
        inventory.set(slot, stack);
        if (slot == 0 && !sameItem) {
            MinecraftServer.SmeltingRecipe recipe = recipeFor(world, stack);
            cookingTotalTime = recipe == null ? 200 : recipe.cookingTime();
            cookingTimeSpent = 0;
            method_5431();
        }
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        inventory.clear();
    }

    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == 2) {
            return false;
        }
        return slot != 1 || FUEL_TIMES.containsKey(stack.method_7909());
    }
}
