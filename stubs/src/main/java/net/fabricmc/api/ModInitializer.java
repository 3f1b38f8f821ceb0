// Stand-in for Fabric Loader's ModInitializer (not the real interface).
package net.fabricmc.api;

/** The {@code main} entrypoint: called once when the game starts. */
public interface ModInitializer {
    void onInitialize();
}
