// Stand-in for Minecraft's ResourceManager: finds "assets" (client) or "data" (server) files on the class path.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    private final String root;

    public ResourceManager(String root) { this.root = root; }

    /** getResource: <root>/<namespace>/<path>. */
    public Optional<URL> m_213713_(ResourceLocation id) {
        // Looks only on the system class path, not through resource or data packs as Minecraft
        // does.
        return Optional.ofNullable(ClassLoader.getSystemResource(root + "/" + id.getNamespace() + "/" + id.m_135815_()));
    }

    /** Every file <root>/<namespace>/<dir>/...<suffix>, by the id <namespace>:<dir>/... */
    public Map<ResourceLocation, URL> listResources(String dir, String suffix) {
        Map<ResourceLocation, URL> found = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources(root))) {
                Path base = pathOf(url.toURI());
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Path rel = base.relativize(file);
                        // Compares only the first folder below the namespace with dir, so a dir
                        // holding a slash never matches; Minecraft matches dir as a path prefix.
                        if (rel.getNameCount() > 2 && rel.getName(1).toString().equals(dir) && file.toString().endsWith(suffix)) {
                            String path = rel.subpath(1, rel.getNameCount()).toString().replace('\\', '/');
                            found.put(new ResourceLocation(rel.getName(0).toString(), path), file.toUri().toURL());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** A class path location as a path, inside its jar where it is in one. */
    public static Path pathOf(URI uri) throws IOException {
        if (uri.getScheme().equals("jar")) {
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException ignored) {
                // opened by an earlier look-up
            }
        }
        return Path.of(uri);
    }
}
