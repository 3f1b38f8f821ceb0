/*
 * Fabric data generation entry point that registers no providers, so running data generation
 * writes nothing.
 */
package com.seldenix.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class SeldeNixDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // No data is generated
    }
}
