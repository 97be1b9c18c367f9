// Stand-in for Forge's Mixin launch: a java agent that starts Mixin with each MixinConfigs manifest entry on the
// class path and applies the mixins to classes as they load. Failures are kept, since the JVM drops them.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Applies mixins from a JVM agent's class file transformer, not through ModLauncher's
 * transformation service as Forge does. A class whose transform throws still loads, unchanged,
 * with the error printed and kept in failures(). Both Mixin phases are entered at once, before any
 * class is transformed.
 */
public final class MixinAgent {
    private static final List<String> NOT_TRANSFORMED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "org/objectweb/", "com/google/", "org/junit/", "org/opentest4j/", "org/apiguardian/",
            "org/apache/maven/", "org/slf4j/", "net/minecraftforge/fml/loading/");
    private static final List<String> FAILURES = Collections.synchronizedList(new ArrayList<>());

    private MixinAgent() {}

    public static List<String> failures() { return FAILURES; }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs != null) {
                    for (String config : configs.split(",")) Mixins.addConfiguration(config.trim());
                }
            } catch (IOException e) {
                FAILURES.add("manifest " + url + ": " + e);
            }
        }
        // The stand-in game is client and integrated server in one JVM, so client mixins apply too.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || NOT_TRANSFORMED.stream().anyMatch(name::startsWith)) return null;
                try {
                    String className = name.replace('/', '.');
                    return MixinService.transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    FAILURES.add(name + ": " + t);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
