/*
 * Client start-up hook that ties the mod's entities and one block to their visuals.
 * onInitializeClient registers renderer factories for the Source, minion and boss entity types. It
 * registers the minion's model layer with EmpoweredMinion's model data and puts the trial spawner
 * block in the render layer class_11515.field_60925. The minion renderer looks up the same
 * class_5601 that is registered here.
 */
package com.seldenix.client;

import com.seldenix.block.ModBlocks;
import com.seldenix.client.entity.EmpoweredBossRenderer;
import com.seldenix.client.entity.EmpoweredMinion;
import com.seldenix.client.entity.EmpoweredMinionRenderer;
import com.seldenix.client.entity.EmpoweredSourceRenderer;
import com.seldenix.entity.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class SeldeNixClient implements ClientModInitializer {
    /**
     * Key pairing the ID seldenix:empowered_boss_minion with the layer name main; the registration
     * below and the lookup inside the minion factory both use this one constant.
     */
    public static final class_5601 EMPOWERED_MINION_LAYER = new class_5601(
            class_2960.method_60655("seldenix", "empowered_boss_minion"),
            "main"
    );
    @Override
    public void onInitializeClient() {

        EntityRendererRegistry.register(ModEntities.EMPOWERED_SOURCE,
                context -> new EmpoweredSourceRenderer(context));

        EntityModelLayerRegistry.registerModelLayer(EMPOWERED_MINION_LAYER,
                EmpoweredMinion::getTexturedModelData);

        // The factory runs later, when renderers are built, so the lookup finds the layer
        // registered just above; it only works for a key that was registered.
        EntityRendererRegistry.register(ModEntities.EMPOWERED_BOSS_MINION, context -> {
            // Get the root part using our registered EMPOWERED_MINION_LAYER
            class_630 minionRootPart = context.method_32167(EMPOWERED_MINION_LAYER);
            // Create an instance of the EmpoweredMinion model with this root part
            EmpoweredMinion minionModel = new EmpoweredMinion(minionRootPart);

            return new EmpoweredMinionRenderer(context, minionModel);
        });

        EntityRendererRegistry.register(ModEntities.EMPOWERED_BOSS,
                context -> new EmpoweredBossRenderer(context));

        BlockRenderLayerMap.putBlock(
                ModBlocks.EMPOWERED_TRIAL_SPAWNER,
                class_11515.field_60925
        );
    }
}
