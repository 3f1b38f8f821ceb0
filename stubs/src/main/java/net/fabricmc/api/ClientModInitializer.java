// Stand-in for Fabric Loader's ClientModInitializer (not the real interface).
package net.fabricmc.api;

/** The {@code client} entrypoint: called once after every {@code main} entrypoint on a client. */
public interface ClientModInitializer {
    void onInitializeClient();
}
