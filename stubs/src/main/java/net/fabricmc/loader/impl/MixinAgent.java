// Stand-in for Fabric Loader's mixin bootstrap, run as a Java agent (not the real class).
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

/**
 * {@code -javaagent}: starts Mixin, adds every mixin config that {@code fabric.mod.json} lists (this
 * stand-in is a client, so client configs too), moves Mixin to its DEFAULT phase and hands the bytes
 * of every {@code net/minecraft/**} class to Mixin's transformer as the class loads.
 */
public final class MixinAgent {
    private MixinAgent() {
    }

    public static void premain(String agentArgs, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        JsonArray configs = FabricLoader.getInstance().getModJson().getAsJsonArray("mixins");
        if (configs != null) {
            for (JsonElement config : configs) {
                Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((MixinServiceStandIn) MixinService.getService()).getTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                String className = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // The JVM ignores a transformer's exception and would load the class unchanged: report
                    // it and hand back bytes that cannot be defined, so the load fails (ClassFormatError).
                    System.err.println("Mixin could not transform " + className + ":");
                    t.printStackTrace();
                    return new byte[4];
                }
            }
        });
    }
}
