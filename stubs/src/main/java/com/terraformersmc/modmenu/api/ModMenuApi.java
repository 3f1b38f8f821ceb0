// Stand-in for Mod Menu's ModMenuApi (not the real class): the type of the `modmenu` entrypoint.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /** The factory Mod Menu calls to open this mod's config screen. */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
