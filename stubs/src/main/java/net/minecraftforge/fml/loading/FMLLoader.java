// Stand-in for Forge's mod loader: finds the mod's @Mod class and event subscribers, constructs the mod, then runs
// common and client setup. Run under MixinAgent; main() prints what the mod registered.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import dev.architectury.event.events.common.LifecycleEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.Registry;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class FMLLoader {
    private static final String MOD = Type.getDescriptor(Mod.class);
    private static final String SUBSCRIBER = Type.getDescriptor(Mod.EventBusSubscriber.class);
    private static boolean loaded;

    private FMLLoader() {}

    public static void main(String[] args) throws Exception {
        load();
        for (Registry<?> registry : Registry.ALL) {
            registry.entries().forEach((id, entry) -> {
                if (!id.getNamespace().equals("minecraft")) System.out.println(registry.name() + " " + id);
            });
        }
        ItemBlockRenderTypes.layers().forEach((block, layer) -> System.out.println("render layer " + block + " " + layer.name()));
    }

    /** Loads the mods on the class path once: the game's bootstrap, then each mod as Forge loads it. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        PotionBrewing.bootStrap();
        for (URL modsToml : java.util.Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            List<ClassNode> classes = scan(modsToml);
            IEventBus modBus = new IEventBus();
            for (ClassNode node : classes) {
                AnnotationNode subscriber = annotation(node, SUBSCRIBER);
                // Only MOD-bus subscribers are registered, so FORGE-bus subscribers get no events
                // here, unlike in Forge, which registers both.
                if (subscriber != null && value(subscriber, "bus", "FORGE").equals("MOD") && onClient(subscriber)) {
                    modBus.register(Class.forName(Type.getObjectType(node.name).getClassName()));
                }
            }
            for (ClassNode node : classes) {
                if (annotation(node, MOD) != null) {
                    FMLJavaModLoadingContext.begin(modBus);
                    Class.forName(Type.getObjectType(node.name).getClassName()).getConstructor().newInstance();
                }
            }
            // No FMLCommonSetupEvent goes to the mod bus, though Forge posts it before client
            // setup.
            LifecycleEvent.SETUP.invoker().run();
            FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
            modBus.post(clientSetup);
            clientSetup.runEnqueuedWork();
        }
    }

    /** Every class beside the mods.toml, read without loading it (mixin classes must never be loaded). */
    private static List<ClassNode> scan(URL modsToml) throws Exception {
        Path root = ResourceManager.pathOf(modsToml.toURI()).getParent().getParent();
        List<ClassNode> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.toString().endsWith(".class")) continue;
                try (InputStream in = Files.newInputStream(file)) {
                    ClassNode node = new ClassNode();
                    new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                    classes.add(node);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return classes;
    }

    private static AnnotationNode annotation(ClassNode node, String descriptor) {
        if (node.visibleAnnotations == null) return null;
        return node.visibleAnnotations.stream().filter(a -> a.desc.equals(descriptor)).findFirst().orElse(null);
    }

    /** An enum value of the annotation, or the default. */
    private static String value(AnnotationNode annotation, String name, String defaultValue) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(name) && annotation.values.get(i + 1) instanceof String[] e) return e[1];
        }
        return defaultValue;
    }

    private static boolean onClient(AnnotationNode annotation) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals("value") && annotation.values.get(i + 1) instanceof List<?> sides) {
                return sides.stream().anyMatch(side -> ((String[]) side)[1].equals(Dist.CLIENT.name()));
            }
        }
        return true;
    }
}
