// Stand-in for Fabric API's DataGeneratorEntrypoint (not the real interface).
package net.fabricmc.fabric.api.datagen.v1;

/** The {@code fabric-datagen} entrypoint. */
public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
